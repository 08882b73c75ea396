/*
 * Binds an IList to rows in list order, with display position used directly as the data index.
 * Each row inflates a binding for the item's dataType and gets its model, tag, selected and delete
 * flags, first and last flags, its position and a NormalClickedAdapterClickListener holding this
 * adapter and the holder.
 */
package com.raldezo.base.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.base.adapter.click.NormalClickedAdapterClickListener;

import com.raldezo.base.BR;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;

public class NormalClickedAdapter extends RecyclerView.Adapter {
    public IList           list;
    public View.OnClickListener clickListener;

    public NormalClickedAdapter(IList list, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // There is no null check here; with a null list, getItemCount is zero and no position is
        // asked for.
        return list.getDataType(position);
    }

    @Override
    public int getItemCount() {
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
        // selected is set and flushed before the other variables; the last executePendingBindings
        // applies the rest.
        myViewHolder.binding.setVariable(BR.selected, list.isSelect(myViewHolder.getAdapterPosition()));
        myViewHolder.binding.executePendingBindings();
        myViewHolder.binding.setVariable(BR.dataBean, detial);
        myViewHolder.binding.setVariable(BR.tag, tag);
        myViewHolder.binding.setVariable(BR.del, list.isDelable());
        myViewHolder.binding.setVariable(BR.first, myViewHolder.getAdapterPosition() == 0);
        // With 3 rows, only position 2 is last, and one row is both first and last.
        myViewHolder.binding.setVariable(BR.last, myViewHolder.getAdapterPosition() == getItemCount() - 1);
        // A null or empty tag sets taged to false.
        myViewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tag));
        myViewHolder.binding.setVariable(BR.position, position);
        myViewHolder.binding.setVariable(BR.listener, new NormalClickedAdapterClickListener(this, myViewHolder));
        // The row view's selected state comes from the list, the same as the bound selected
        // variable.
        myViewHolder.itemView.setSelected(list.isSelect(myViewHolder.getAdapterPosition()));
        myViewHolder.binding.executePendingBindings();

    }
}
