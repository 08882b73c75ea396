/*
 * Binds an IList to rows, optionally in reverse order. getDataPosition maps a display position to
 * a data index. getItem, getItemViewType and the tag and selection lookups all go through it, so
 * each row's type and content stay matched. Each row gets its model, tag, selected and delete
 * flags, first and last flags, its position and a NormalAdapterClickListener holding this adapter
 * and the holder.
 */
package com.raldezo.base.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.base.adapter.click.NormalAdapterClickListener;

import com.raldezo.base.BR;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;

public class NormalAdapter extends RecyclerView.Adapter {
    public IList  list;
    public boolean          reversed; //条目顺序翻转
    public View.OnClickListener clickListener;

    public NormalAdapter(IList list, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.list = list;
        notifyDataSetChanged();
    }

    public NormalAdapter(IList list, boolean reversed, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.reversed = reversed;
        this.list = list;
        notifyDataSetChanged();
    }

    public IModel getItem(int position) {
        // With 5 items reversed, position 0 reads index 4 and position 4 reads index 0.
        return list.getData(reversed ? getItemCount() - position - 1 : position);
    }

    public int getDataPosition(int position) {
        return reversed ? getItemCount() - position - 1 : position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read at the data index, so it matches the bound item when reversed.
        return list.getDataType(getDataPosition(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the bind and type lookups are not asked for any
        // position.
        return list == null ? 0 : list.getDataCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        IModel detial = getItem(myViewHolder.getAdapterPosition());
        CharSequence tag = list.getTag(getDataPosition(myViewHolder.getAdapterPosition()));
        // selected is set and flushed first; the final executePendingBindings applies the
        // variables set after it.
        myViewHolder.binding.setVariable(BR.selected, list.isSelect(getDataPosition(myViewHolder.getAdapterPosition())));
        myViewHolder.binding.executePendingBindings();
        myViewHolder.binding.setVariable(BR.dataBean, detial);
        myViewHolder.binding.setVariable(BR.tag, tag);
        myViewHolder.binding.setVariable(BR.del, list.isDelable());
        // first and last test display positions, so when reversed the first row shows the last
        // data item.
        myViewHolder.binding.setVariable(BR.first, myViewHolder.getAdapterPosition() == 0);
        myViewHolder.binding.setVariable(BR.last, myViewHolder.getAdapterPosition() == getItemCount() - 1);
        myViewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tag));
        // This is the display position, not the data index; the two differ when reversed.
        myViewHolder.binding.setVariable(BR.position, position);
        myViewHolder.binding.setVariable(BR.listener, new NormalAdapterClickListener(this, myViewHolder));
        // Selection uses the data index, so it follows the item rather than its place on screen.
        myViewHolder.itemView.setSelected(list.isSelect(getDataPosition(myViewHolder.getAdapterPosition())));
        myViewHolder.binding.executePendingBindings();

    }
}
