/*
 * Binds ListModel entries into data-binding rows with tags, and delete mode is always on.
 * bindItem, reached through onBindViewHolder, reads the entry and its tag at the holder's adapter
 * position. It sets dataBean, tag, del as true, taged, and a CarClickListener given only this
 * adapter. It then marks the row selected per listModel.isSelect and flushes the bindings.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.CarClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

// 列表适配器类
public class CarAdapter extends RecyclerView.Adapter {
    // 点击监听器
    public View.OnClickListener clickListener;
    // 列表数据
    public ListModel listModel;

    /**
     * Stores both references as given, without copying. A null listModel still gives zero rows
     * through getItemCount.
     */
    public CarAdapter(ListModel listModel, View.OnClickListener clickListener) {
        // 点击监听器赋值
        this.clickListener = clickListener;
        // 列表数据赋值
        this.listModel = listModel;
    }

    // 绑定Item
    public void bindItem(MyViewHolder viewHolder) {
        // 获取数据
        IModel data = listModel.getData(viewHolder.getAdapterPosition());
        // 获取标签
        CharSequence tag = listModel.getTag(viewHolder.getAdapterPosition());
        // 设置数据
        viewHolder.binding.setVariable(BR.dataBean, data);
        // 设置标签
        viewHolder.binding.setVariable(BR.tag, tag);
        // 设置编辑模式
        viewHolder.binding.setVariable(BR.del, true);
        // 设置是否显示标签
        viewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tag));
        // 设置点击监听
        viewHolder.binding.setVariable(BR.listener, new CarClickListener(this));
        // 设置选中
        viewHolder.itemView.setSelected(listModel.isSelect(viewHolder.getAdapterPosition()));

        // 执行数据绑定
        viewHolder.binding.executePendingBindings();
    }

    // 获取列表数量
    @Override
    public int getItemCount() {
        // A null listModel gives zero rows instead of throwing.
        return listModel == null ? 0 : listModel.getDataCount();
    }

    // 获取Item类型
    @Override
    public int getItemViewType(int position) {
        // The type also names the layout inflated in onCreateViewHolder, so rows with equal types
        // share recycled holders.
        return listModel.getDataType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // taged follows TextUtils.isEmpty, so a null or zero-length tag sets it false and any
        // other tag sets it true; del is fixed at true whatever the model says.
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
