/*
 * Base RecyclerView adapter whose holders come from overridable factory methods and whose rows get
 * click handlers on every bind. onCreateViewHolder uses createViewHolder and falls back to the
 * deprecated createDefaultViewHolder only when the first returns null; both return null unless a
 * subclass overrides them.
 */
package com.raldezo.dividedroad.wiget.headrv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 封装的基础RecyclerView的Adapter
 * 泛型T为ViewHolder类型，D为数据类型
 */
public abstract class BaseRecyclerAdapter<T extends BaseRecyclerAdapter.BaseRecyclerViewHolder, D>
        extends RecyclerView.Adapter {

    /**
     * Returning null here makes onCreateViewHolder fall back to createDefaultViewHolder.
     */
    public BaseRecyclerViewHolder createViewHolder() {
        return null;
    }

    @Deprecated
    public BaseRecyclerViewHolder createDefaultViewHolder() {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext());
        BaseRecyclerViewHolder holder = createViewHolder();
        if (holder == null) {
            LayoutInflater.from(parent.getContext());
            holder = createDefaultViewHolder();
        }

        return holder;
    }



    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders passed in must extend BaseRecyclerViewHolder, or this cast throws
        // ClassCastException.
        BaseRecyclerViewHolder baseHolder = (BaseRecyclerViewHolder) holder;

        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Each click is only reported to the Sensors Data auto-tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        baseHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long click unconsumed, so the view's default
                // long-press handling still runs.
                return false;
            }
        });

        throw null;
    }

    public interface OnItemClickListener{


    }

    public interface OnItemLongClickListener {

    }

    public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        protected BaseRecyclerViewHolder() {
            super(null);
        }
    }
}
