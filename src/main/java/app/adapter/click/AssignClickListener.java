/*
 * Handles a click on an AssignAdapter row. It marks the clicked row's position in the adapter's
 * list, forwards the click to the adapter's outer listener if one is set, then redraws the whole
 * list and logs the click for analytics.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.aac.ui.adapter.AssignAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * holder click listener
 *
 * @see AssignAdapter
 */
public final class AssignClickListener implements View.OnClickListener {

    public final AssignAdapter adapter;

    public final MyViewHolder holder;

    public AssignClickListener(AssignAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Selection runs before the outer listener, so that listener already sees the new
        // selection.
        adapter.list.select(holder.getAdapterPosition());
        if (adapter.clickListener != null)
            adapter.clickListener.onClick(v);

        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
