/*
 * Handles a click on a RobotShowImgNormalAdapter item. It logs the current outer listener at debug
 * level and passes the holder's position to the list's select. It calls the outer listener only
 * when select returns false, then logs the click for analytics.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.aac.ui.adapter.RobotShowImgNormalAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * chat img click listener
 *
 * @see RobotShowImgNormalAdapter
 */
public final class RobotShowImgClickListener implements View.OnClickListener {

    public final RobotShowImgNormalAdapter adapter;

    public final MyViewHolder holder;

    public RobotShowImgClickListener(RobotShowImgNormalAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FZDLogUtil.logDebug("listener:" + adapter.clickListener);
        if (!adapter.list.select(holder.getAdapterPosition())) {
            if (adapter.clickListener != null)
                adapter.clickListener.onClick(v);
        }
        // No redraw is requested here, so any change made by select shows only when rows are next
        // rebound.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
