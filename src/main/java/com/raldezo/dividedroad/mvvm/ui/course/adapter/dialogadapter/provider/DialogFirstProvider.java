/*
 * Binds the first-level header rows of an expandable list in a dialog, using
 * BaseRecyclerViewAdapterHelper's node-provider model, where the adapter picks this provider for
 * view type 1. A full bind sets the title, its colour and the arrow angle in one pass. A click
 * asks the adapter to expand or collapse the row and to refresh it with payload 110, and the
 * payload bind turns that into an animated arrow turn. The arrow angle always follows the node's
 * expanded flag: 0° when open and 180° when closed.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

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

public class DialogFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_knobble_header;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, @NotNull BaseNode o) {
        BaseNode baseNode = (BaseNode) o;
        final FirstNode entity = (FirstNode) baseNode;

        android.widget.TextView tvKnobble = baseViewHolder.getView(R.id.tv_knobble);

        tvKnobble.setText(entity.title);

        // Only status 0 and status 1 pick a colour; any other status leaves the text colour the
        // view already had.
        switch (entity.status) {
            case 0:
                tvKnobble.setTextColor(ResourceUtils.getColor(getContext(), R.color.cl_3));
                break;
            case 1:
                tvKnobble.setTextColor(ResourceUtils.getColor(getContext(), R.color.cl44cfc9));
                break;
        }

        // A full bind does not animate, so a row scrolled into view shows its final angle straight
        // away.
        rotateArrow(baseViewHolder, baseNode, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode o, @NotNull List payloads) {
        for (Object payload : payloads) {
            // Payload 110 matches the value toggleExpand hands to expandOrCollapse. Other payloads
            // are ignored, and the title is not rebound on this path.
            if (payload instanceof Integer && (int) payload == 110) {
                BaseNode baseNode = (BaseNode) o;
                rotateArrow(helper, baseNode, true);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode o,
                        int position) {
        BaseNode baseNode = (BaseNode) o;
        toggleExpand(helper, position);
    }

    public void toggleExpand(@NotNull BaseViewHolder holder, int position) {
        // The two true flags ask for animation and a change notification; 110 is the payload that
        // comes back to the payload convert above.
        getAdapter().expandOrCollapse(position, true, true, 110);
        android.widget.TextView tvKnobble = holder.getView(R.id.tv_knobble);
    }


    public final void rotateArrow(BaseViewHolder helper, BaseNode item, boolean animate) {
        FirstNode entity = (FirstNode) item;
        AppCompatTextView arrow = helper.getView(R.id.tv_second_catalog);
        if (entity.isExpanded()) {
            if (animate) {
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(arrow);
                animator.setDuration(200);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.rotation(0);
                animator.start();
            } else {
                arrow.setRotation(0);
            }
        } else {
            if (animate) {
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(arrow);
                animator.setDuration(200);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.rotation(180f);
                animator.start();
            } else {
                arrow.setRotation(180);
            }
        }
    }
}
