/*
 * Binds second-level header rows (view type 2) of the dialog's expandable list for
 * BaseRecyclerViewAdapterHelper's node adapter. Each bind sets the title, chooses between a
 * highlight colour and the layout's own colour by status, and sets the arrow from the node's
 * expanded flag. A click expands or collapses the row through the adapter, reading the flag first
 * to choose the call. The payload bind animates the arrow when payload 110 arrives.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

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

public class DialogSecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dialog_second_header;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, @NotNull final BaseNode o) {
        BaseNode baseNode = (BaseNode) o;
        final SecondNode entity = (SecondNode) baseNode;

        android.widget.TextView tvKnobble = baseViewHolder.getView(R.id.tv_second_catalog);
        tvKnobble.setText(entity.title);

        // Keep the layout's own text colours on first bind so other states can restore them.
        if (tvKnobble.getTag(R.id.tv_second_catalog) == null) {
            // The tag lives on the view itself, so it is taken once, before any setTextColor call,
            // and it stays when the holder is reused for another node.
            tvKnobble.setTag(R.id.tv_second_catalog, tvKnobble.getTextColors());
        }
        // State 0 sets the highlight colour; other states restore the layout's colour.
        switch (entity.status) {
            case 0:
                tvKnobble.setTextColor(ResourceUtils.getColor(getContext(),R.color.color_2AC1AE));
                break;
            default:
                // Example: a row first bound with status 0 and then reused for a node with status
                // 1 gets the saved colour list back instead of keeping the highlight.
                tvKnobble.setTextColor((android.content.res.ColorStateList) tvKnobble.getTag(R.id.tv_second_catalog));
                break;
        }

        rotateArrow(baseViewHolder, baseNode, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode o, @NotNull List payloads) {
        for (Object payload : payloads) {
            // The payload path only turns the arrow; the title and colour stay as last bound.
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
        toggleExpand(helper, baseNode, position);
    }

    public void toggleExpand(@NotNull BaseViewHolder holder, BaseNode baseNode, int position) {

        SecondNode entity = (SecondNode) baseNode;
        // The flag is read before the call, since expanding or collapsing flips it.
        if (entity.isExpanded()) {
            // No payload is passed here, so nothing in this method sends 110 to the payload
            // convert.
            getAdapter().collapse(position);
        } else {
            getAdapter().expand(position);
        }

        android.widget.TextView tvKnobble = holder.getView(R.id.tv_second_catalog);
    }


    public final void rotateArrow(BaseViewHolder helper, BaseNode item, boolean animate) {
        SecondNode entity = (SecondNode) item;
        ImageView arrow = helper.getView(R.id.iv_second_catalog);
        if (entity.isExpanded()) {
            if (animate) {
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(arrow);
                animator.setDuration(200);
                animator.setInterpolator(new DecelerateInterpolator());
                // Both animated branches run for 200 ms with a decelerating curve; open is 0° and
                // closed is 180°, matching the unanimated angles.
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
