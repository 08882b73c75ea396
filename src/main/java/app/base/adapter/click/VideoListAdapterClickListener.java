/*
 * Calls the VideoListAdapter's clickListener, redraws every row and tracks the click.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.VideoListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击事件转发给adapter设置的点击监听，然后刷新列表
 */
public final class VideoListAdapterClickListener implements View.OnClickListener{
    
    public final VideoListAdapter adapter;
    
    public VideoListAdapterClickListener(VideoListAdapter adapter){
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View view){
    
        // Called directly, so clickListener must be set on the adapter before any item can be
        // clicked.
        adapter.clickListener.onClick(view);
        
        adapter.notifyDataSetChanged();
    
    
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
    }
}
