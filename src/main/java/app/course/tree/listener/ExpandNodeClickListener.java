/*
 * Flips the expanded state of one tree node and asks the adapter to rebind only that node's row,
 * then records the click for analytics. The node and holder are fixed when the listener is built,
 * but the row position is read from the holder on each click.
 */
package app.course.tree.listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThirdAndFourthCatalogAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ExpandNodeClickListener implements View.OnClickListener {

    public final ThirdAndFourthCatalogAdapter adapter;
    public final FirstNode node;
    public final BaseViewHolder viewHolder;


    public ExpandNodeClickListener(ThirdAndFourthCatalogAdapter adapter, FirstNode node, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.node = node;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        node.setExpanded(!node.isExpanded());
        // Reading the position now rather than at construction keeps it correct if rows have moved
        // since this holder was bound.
        adapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
