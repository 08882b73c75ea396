/*
 * Handles a click on a UserLearnCardAdapter row. The row's position is selected in the adapter's
 * list model, then the outer listener is called if any, the list is redrawn, and the click is
 * logged for analytics.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.aac.ui.adapter.UserLearnCardAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UserLearnCardClickListener implements View.OnClickListener {

    public final UserLearnCardAdapter adapter;

    public final MyViewHolder holder;

    public UserLearnCardClickListener(UserLearnCardAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The result of select is not checked, so the outer listener runs whenever it is set.
        adapter.listModel.select(holder.getAdapterPosition());
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
