/*
 * Handles a click on an OrderAdapter row. The row's position goes to the adapter's list select,
 * the list is redrawn, and the click is logged for analytics.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.aac.ui.adapter.OrderAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OrderClickListener implements View.OnClickListener {

    public final OrderAdapter adapter;

    public final MyViewHolder holder;

    public OrderClickListener(OrderAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only a false result from select lets the click reach the outer listener; the redraw
        // below happens either way.
        if (!adapter.list.select(holder.getAdapterPosition())) {
            if (adapter.clickListener != null)
                adapter.clickListener.onClick(v);
        }
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
