/*
 * Handles a click on a StatisticsAdapter row. The row's position is selected in the adapter's
 * statistics model, the outer listener is called if set, every row is redrawn, and the click is
 * logged.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.aac.ui.adapter.StatisticsAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StatisticsClickListener implements View.OnClickListener {

    public final StatisticsAdapter adapter;

    public final MyViewHolder holder;

    public StatisticsClickListener(StatisticsAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The result of select is ignored, so the outer listener runs whenever it is set.
        adapter.statistics.select(holder.getAdapterPosition());
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }

        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
