/*
 * Records the clicked row as SelectAdapter.selectedPosition and redraws the list, then forwards
 * the click to the adapter's clickListener and tracks it.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.SelectAdapter;
import com.raldezo.base.base.MyViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击时记录选中位置并刷新列表，然后转发给adapter设置的点击监听
 */

public final class SelectAdapterClickListener implements View.OnClickListener{
    
    public final SelectAdapter adapter;
    public final MyViewHolder holder;
    
    public SelectAdapterClickListener(SelectAdapter adapter, MyViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view){
        
        adapter.selectedPosition = holder.getAdapterPosition();//保存点击位置
        
        // Refreshing before the listener means the listener already sees the new selectedPosition.
        // Each click rebinds every row, not only the old and the new selected row.
        adapter.notifyDataSetChanged();
    
        if(adapter.clickListener != null){
            adapter.clickListener.onClick(view);
        }
    
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
    }
    
}
