/*
 * Handles a click on a RobotCharNormalAdapter item. It translates the holder's adapter position
 * through toDisplayPosition and passes the result to the list's select. The outer listener runs
 * only when select returns false, and either way the whole list is redrawn and the click logged.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.aac.ui.adapter.RobotCharNormalAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * item click listener
 * @see RobotCharNormalAdapter
 */
public final class RobotCharClickListener implements View.OnClickListener {

    public final RobotCharNormalAdapter adapter;

    public final MyViewHolder holder;

    public RobotCharClickListener(RobotCharNormalAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.list.select(adapter.toDisplayPosition(holder.getAdapterPosition()))) {
            if (adapter.clickListener != null)
                adapter.clickListener.onClick(v);
        }

        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
