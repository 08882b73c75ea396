/*
 * Flips the expanded flag of one tree node in the dialog catalog when its row is clicked, asks the
 * adapter to rebind only that row, and reports the click to the analytics tracker.
 */
package app.dialog.catalog.click;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.DialogThirdAndFourthCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CatalogExpandClickListener implements View.OnClickListener {
    public final DialogThirdAndFourthCatalogAdapter adapter;
    public final FirstNode node;
    public final BaseViewHolder viewHolder;

    public CatalogExpandClickListener(DialogThirdAndFourthCatalogAdapter adapter, FirstNode node, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.node = node;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Toggling instead of setting a fixed value means repeated clicks alternate between
        // expanded and collapsed.
        node.setExpanded(!node.isExpanded());
        // The position is read at click time rather than at bind time, so the refresh targets the
        // row's current place in the adapter.
        adapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
