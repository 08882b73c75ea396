/*
 * Passes a click on an ImagePagerAdapter page to the adapter's clickListener when it is non-null,
 * then always records the click with Sensors Data; the pager is not refreshed here.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.ImagePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击事件外接
 */
public final class ImagePagerAdapterClickListener implements View.OnClickListener {
    
    public final ImagePagerAdapter adapter;
    
    public ImagePagerAdapterClickListener(ImagePagerAdapter adapter){
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View view){
    
        // Read at click time, so a listener set on the adapter later is still used.
        if(adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
    
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
}
