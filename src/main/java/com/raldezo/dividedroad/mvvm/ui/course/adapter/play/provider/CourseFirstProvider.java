/*
 * Binds first-level rows of a node tree list. Each row shows the node's title, colored by its
 * status, and an arrow whose rotation shows whether the node is expanded. A full bind sets that
 * rotation at once. A click toggles the node through the adapter with payload 110, and the payload
 * bind then animates the arrow to its new angle. Both paths read the expanded flag from the node
 * itself, so the arrow follows whatever state the adapter left.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.utils.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseFirstProvider extends BaseNodeProvider {
    // 一级节点的条目类型
    @Override
    public int getItemViewType() {
        // Items of type 1 are routed to this provider, while the second-level provider uses 2, so
        // the two values must stay distinct.
        return 1;
    }

    // 一级节点的布局
    @Override
    public int getLayoutId() {
        return R.layout.item_knobble_header;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        BaseNode entity = (BaseNode) data;
        // Every node routed here is assumed to be a FirstNode; any other node throws
        // ClassCastException.
        FirstNode knobble = (FirstNode) entity;
        TextView tv = helper.getView(R.id.tv_knobble);
        tv.setText(knobble.title);
        // Status 0 uses cl_3 and status 1 uses cl44cfc9; any other value leaves whatever color the
        // recycled row kept from its last bind.
        switch (knobble.status) {
            case 0:
                tv.setTextColor(ResourceUtils.getColor(getContext(),R.color.cl_3));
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
            // Only an Integer equal to 110, the payload that expandItem sends, starts the
            // animation; all other payloads are skipped.
            if (payload instanceof Integer && (int) payload == 110) {
                animateArrow(helper, item, true);
            }
        }
    }

    // 点击后展开或收起
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        BaseNode entity = (BaseNode) data;
        expandItem(helper,position);
    }

    public void expandItem(@NotNull BaseViewHolder helper, int position) {
        // Toggles the node with animation and change notification, and hands over 110 as the
        // payload that the payload bind matches.
        getAdapter().expandOrCollapse(position, true, true, 110);
        TextView tv = helper.getView(R.id.tv_knobble);
    }

    public final void animateArrow(BaseViewHolder helper, BaseNode item, boolean shouldAnimate) {
        FirstNode entity = (FirstNode) item;
        AppCompatTextView ciEnd = helper.getView(R.id.tv_second_catalog);
        // Expanded points the arrow at 0 degrees and collapsed at 180. The 200 ms decelerating
        // turn is used only on toggles, so ordinary rebinds while scrolling snap straight to the
        // angle.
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
