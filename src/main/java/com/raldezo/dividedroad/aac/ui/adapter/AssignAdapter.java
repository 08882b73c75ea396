/*
 * Binds each entry of an IList into a data-binding row for a RecyclerView, inflating the row from
 * the view type the list reports. onBindViewHolder hands the holder to bindItem. bindItem reads
 * the entry at the holder's adapter position and sets dataBean, a numbered index label, a click
 * listener built from this adapter and the holder, and the row's selected state, then flushes the
 * bindings.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.AssignClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;

import com.raldezo.dividedroad.BR;
// 列表适配器类
public class AssignAdapter extends RecyclerView.Adapter {
    // 点击监听器
    public View.OnClickListener clickListener;
    // 列表数据
    public IList list;

    // 构造方法
    public AssignAdapter(IList list, View.OnClickListener clickListener) {
        // 点击监听器赋值
        this.clickListener = clickListener;
        // 列表数据赋值
        this.list = list;
    }

    // 绑定Item
    public void bindItem(MyViewHolder viewHolder) {
        // 获取数据
        IModel data = list.getData(viewHolder.getAdapterPosition());
        // 设置数据
        viewHolder.binding.setVariable(BR.dataBean, data);
        // 设置序号
        viewHolder.binding.setVariable(BR.index, (viewHolder.getAdapterPosition() + 1) + "、");
        // 设置点击监听
        viewHolder.binding.setVariable(BR.listener, new AssignClickListener(this, viewHolder));
        // 设置选中
        viewHolder.itemView.setSelected(list.isSelect(viewHolder.getAdapterPosition()));

        // 执行数据绑定
        viewHolder.binding.executePendingBindings();
    }

    // 获取列表数量
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return list == null ? 0 : list.getDataCount();
    }

    // 获取Item类型
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder passes this type to CommonHelper.inflateBinding in the slot where
        // CourseRecordAdapter passes a layout resource, so the type must name a layout.
        return list.getDataType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The index label is one-based with a "、" suffix: position 0 shows "1、" and position 4
        // shows "5、". executePendingBindings applies every variable at once, not on the next
        // frame, so a recycled row never shows the old entry's values.
        bindItem((MyViewHolder) holder);
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 返回创建的数据
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }
}
