/*
 * Handles a click on a NormalClickedAdapter row. A click on a view with no tag moves the selection
 * to the holder's adapter position. The adapter's clickListener is called in every case, then all
 * rows are redrawn and the click is tracked.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.NormalClickedAdapter;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击时更新选中项，并转发给adapter设置的点击监听，然后刷新列表
 */
public final class NormalClickedAdapterClickListener implements View.OnClickListener{
    
    public final NormalClickedAdapter adapter;
    public final MyViewHolder holder;
    
    public NormalClickedAdapterClickListener(NormalClickedAdapter adapter, MyViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view){
    
        FZDLogUtil.logDebug("listener:" + adapter.clickListener);
    
        /*
         * 没有tag的view点击时才改变选中位置
         */
        if(view.getTag() == null){
            // Unlike NormalAdapterClickListener, the raw adapter position is passed here and
            // select's return value is ignored.
            adapter.list.select(holder.getAdapterPosition());
        }
    
        // Called for tagged views too, even though their clicks leave the selection unchanged.
        if(adapter.clickListener != null){
            adapter.clickListener.onClick(view);
        }
        
        adapter.notifyDataSetChanged();
    
    
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
    }
}
