/*
 * Handles a click on a NormalAdapter row. The row's data index is selected in the adapter's list,
 * and the adapter's clickListener runs only when that selection does not consume the click. The
 * whole list is then redrawn, and the click is tracked last.
 */
package app.base.adapter.click;

import android.view.View;

import com.raldezo.base.aac.ui.adapter.NormalAdapter;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击时更新选中项，未被选中处理消耗时转发给adapter设置的点击监听，然后刷新列表
 */
public final class NormalAdapterClickListener implements View.OnClickListener{
    
    public final NormalAdapter adapter;
    public final MyViewHolder holder;
    
    public NormalAdapterClickListener(NormalAdapter adapter, MyViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view){
    
        FZDLogUtil.logDebug("listener:" + adapter.clickListener);
    
        // Selection uses the index from getDataPosition, not the raw adapter position; when select
        // returns true the clickListener is skipped.
        if(!adapter.list.select(adapter.getDataPosition(holder.getAdapterPosition()))){//获取实际的位置来修改被选中事项，返回true时不执行以下监听
            if(adapter.clickListener != null){
                adapter.clickListener.onClick(view);
            }
        }
    
        // Runs whatever select returned, so a consumed click still redraws every row.
        adapter.notifyDataSetChanged();
    
    
    
        //神策点击事件埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
    }
}
