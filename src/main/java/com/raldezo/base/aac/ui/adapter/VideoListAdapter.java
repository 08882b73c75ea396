/*
 * Binds an IList of rows in list order, with display position used directly as the data index.
 * Each row inflates a binding for the item's dataType and gets its model, tag, selected and delete
 * flags, first and last flags and a VideoListAdapterClickListener holding only this adapter. Each
 * bind also writes the row's position and selection state to the debug log.
 */
package com.raldezo.base.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.base.adapter.click.VideoListAdapterClickListener;

import com.raldezo.base.BR;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;

/*
 * 视频列表
 *
 * */
public class VideoListAdapter extends RecyclerView.Adapter {
    public IList           list;
    public View.OnClickListener clickListener;

    public VideoListAdapter(IList list, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return list.getDataType(position);
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            int count = list.getDataCount();
        }
        // A null list gives zero rows.
        return list == null ? 0 : list.getDataCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        IModel detial = list.getData(myViewHolder.getAdapterPosition());
        CharSequence tag = list.getTag(myViewHolder.getAdapterPosition());
        // selected is flushed on its own before the other variables are set.
        myViewHolder.binding.setVariable(BR.selected, list.isSelect(myViewHolder.getAdapterPosition()));
        myViewHolder.binding.executePendingBindings();
        myViewHolder.binding.setVariable(BR.dataBean, detial);
        myViewHolder.binding.setVariable(BR.tag, tag);
        // isDelable is one flag for the whole list, so every row gets the same del value.
        myViewHolder.binding.setVariable(BR.del, list.isDelable());
        myViewHolder.binding.setVariable(BR.first, myViewHolder.getAdapterPosition() == 0);
        myViewHolder.binding.setVariable(BR.last, myViewHolder.getAdapterPosition() == getItemCount() - 1);
        myViewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tag));
        // Unlike NormalClickedAdapter, this listener gets only the adapter and not the holder.
        myViewHolder.binding.setVariable(BR.listener, new VideoListAdapterClickListener(this));
        // The row view's selected state matches the selected variable set above.
        myViewHolder.itemView.setSelected(list.isSelect(myViewHolder.getAdapterPosition()));
        // Logs the bind position and the selection state on every bind.
        FZDLogUtil.logDebug("判断是否选中:" + position + "--------" + list.isSelect(myViewHolder.getAdapterPosition()));
        myViewHolder.binding.executePendingBindings();
    }
}
