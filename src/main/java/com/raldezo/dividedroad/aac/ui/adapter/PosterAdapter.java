/*
 * Binds each ListModel entry as dataBean into a layout chosen by its view type, with no click
 * handling or selection state. Before binding, it turns on the drawing cache of the first child of
 * the row's root.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

// 列表适配器类
public class PosterAdapter extends RecyclerView.Adapter {
    // 列表数据
    public ListModel listModel;

    // 构造方法
    public PosterAdapter(ListModel listModel) {
        // 列表数据赋值
        this.listModel = listModel;
    }

    // 绑定Item
    public void bindItem(MyViewHolder viewHolder) {
        // 开启绘制缓存
        ((ViewGroup) viewHolder.binding.getRoot()).getChildAt(0).setDrawingCacheEnabled(true);

        // 设置数据
        viewHolder.binding.setVariable(BR.dataBean, listModel.getData(viewHolder.getAdapterPosition()));

        // 执行数据绑定
        viewHolder.binding.executePendingBindings();
    }

    // 获取列表数量
    @Override
    public int getItemCount() {
        // listModel must be set, because it has no null check here, unlike the other adapters in
        // this package.
        return listModel.getDataCount();
    }

    // 获取Item类型
    @Override
    public int getItemViewType(int position) {
        // The type also names the layout inflated in onCreateViewHolder.
        return listModel.getDataType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bindItem needs the binding root to be a ViewGroup with at least one child. Otherwise the
        // cast or the setDrawingCacheEnabled call throws.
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
