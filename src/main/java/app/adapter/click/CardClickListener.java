/*
 * Handles a click on a CardAdapter row by passing its position to the adapter's list model, then
 * redrawing the list and logging the click for analytics.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.aac.ui.adapter.CardAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CardClickListener implements View.OnClickListener {

    public final CardAdapter adapter;

    public final MyViewHolder holder;

    public CardClickListener(CardAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The outer listener is called only when select returns false for this position; a true
        // result stops the click there, though the redraw still runs.
        if (!adapter.listModel.select(holder.getAdapterPosition())) {
            if (adapter.clickListener != null)
                adapter.clickListener.onClick(v);
        }
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
