/*
 * Binds second-level rows of the node tree list, showing the title colored by status and an
 * ImageView arrow rotated according to the node's expanded flag. A full bind sets the rotation
 * directly, and a payload bind that receives the Integer 110 animates it instead. A click calls
 * toggleNode, which reads the node's current state and asks the adapter to collapse or expand it.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.utils.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseSecondProvider extends BaseNodeProvider {
    // 二级节点的条目类型
    @Override
    public int getItemViewType() {
        // Type 2 routes second-level nodes here, distinct from the first-level provider's 1.
        return 2;
    }

    // 二级节点的布局
    @Override
    public int getLayoutId() {
        return R.layout.item_second_header;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        BaseNode entity = (BaseNode) data;
        // Assumes the node is a SecondNode; any other type throws ClassCastException.
        SecondNode secondNode = (SecondNode) entity;
        TextView tv = helper.getView(R.id.tv_second_catalog);
        tv.setText(secondNode.title);
        // Status 0 shows the grey color_ff797979 and status 1 the cl44cfc9 highlight; other values
        // keep the previous color of the recycled row.
        switch (secondNode.status) {
            case 0:
                tv.setTextColor(ResourceUtils.getColor(getContext(),R.color.color_ff797979));
                break;
            case 1:
                tv.setTextColor(ResourceUtils.getColor(getContext(),R.color.cl44cfc9));
                break;
        }
        animateArrow(helper, entity, false);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data, @NotNull List<?> payloads) {
        BaseNode item = (BaseNode) data;
        for (Object payload : payloads) {
            // Every payload except the Integer 110 is ignored, and repeats of 110 just restart the
            // same 200 ms turn.
            if (payload instanceof Integer && (int) payload == 110) {
                animateArrow(helper, item, true);
            }
        }
    }

    // 点击后展开或收起
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        BaseNode entity = (BaseNode) data;
        toggleNode(helper, entity, position);
    }

    public void toggleNode(@NotNull BaseViewHolder helper, BaseNode data, int position) {
        SecondNode secondNode = (SecondNode) data;
        // The state is read before the call, so an expanded node collapses and a collapsed one
        // expands. These calls pass only the position, without the 110 payload that the
        // first-level provider sends.
        if (secondNode.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expand(position);
        }

        TextView tv = helper.getView(R.id.tv_second_catalog);
    }

    public final void animateArrow(BaseViewHolder helper, BaseNode item, boolean shouldAnimate) {
        SecondNode entity = (SecondNode) item;
        ImageView ciEnd = helper.getView(R.id.iv_second_catalog);
        // Expanded shows the arrow at 0 degrees and collapsed at 180, turned over 200 ms with
        // deceleration when animated.
        if (entity.isExpanded()) {
            if (shouldAnimate) {
                ViewPropertyAnimatorCompat vie = ViewCompat.animate(ciEnd);
                vie.setDuration(200);
                vie.setInterpolator(new DecelerateInterpolator());
                vie.rotation(0);
                vie.start();
            } else {
                ciEnd.setRotation(0);
            }
        } else {
            if (shouldAnimate) {
                ViewPropertyAnimatorCompat vie = ViewCompat.animate(ciEnd);
                vie.setDuration(200);
                vie.setInterpolator(new DecelerateInterpolator());
                vie.rotation(180);
                vie.start();
            } else {
                ciEnd.setRotation(180);
            }
        }
    }
}
