/*
 * Forwards a click on a VideoAdapter item to the adapter's clickListener when one is set, then
 * redraws every row and tracks the click.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.VideoAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击事件转发给adapter设置的点击监听，然后刷新列表
 */
public final class VideoAdapterClickListener implements View.OnClickListener{
    
    public final VideoAdapter adapter;
    
    public VideoAdapterClickListener(VideoAdapter adapter){
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View view){
    
        if(adapter.clickListener != null){
            adapter.clickListener.onClick(view);
        }
        
        // Runs after the listener, so any data changes it made are shown; it also runs when no
        // listener is set.
        adapter.notifyDataSetChanged();
    
    
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
    }
}
