/*
 * Forwards a click on a HisAdapter item to the adapter's own clickListener when one is set, then
 * reports the click to Sensors Data tracking; nothing is selected or refreshed here.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.HisAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击事件转发给adapter设置的点击监听
 */

public final class HisAdapterClickListener implements View.OnClickListener{
    
    public final HisAdapter adapter;
    
    public HisAdapterClickListener(HisAdapter adapter){
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View view){
        
        // The field is read on every click, so a clickListener set on the adapter after this
        // object was built still takes effect.
        if(adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
        
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
