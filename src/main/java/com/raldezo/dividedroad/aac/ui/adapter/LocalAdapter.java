/*
 * Binds IList entries into data-binding rows with a tag, delete mode from list.isDelable, and a
 * LocalClickListener built from this adapter. bindItem, reached through onBindViewHolder, reads
 * the entry and tag at the holder's adapter position. It sets taged when the tag is non-empty,
 * marks the row selected, then flushes the bindings.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.LocalClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;

// 列表适配器类
public class LocalAdapter extends RecyclerView.Adapter {
    // 点击监听器
    public View.OnClickListener clickListener;
    // 列表数据
    public IList list;

    // 构造方法
    public LocalAdapter(IList list, View.OnClickListener clickListener) {
        // 点击监听器赋值
        this.clickListener = clickListener;
        // 列表数据赋值
        this.list = list;
        // 刷新列表
        notifyDataSetChanged();
    }

    // 绑定Item
    public void bindItem(MyViewHolder viewHolder) {
        // 获取数据
        IModel data = list.getData(viewHolder.getAdapterPosition());
        // 获取标签
        CharSequence tag = list.getTag(viewHolder.getAdapterPosition());
        // 设置数据
        viewHolder.binding.setVariable(BR.dataBean, data);
        // 设置标签
        viewHolder.binding.setVariable(BR.tag, tag);
        // 设置编辑模式
        viewHolder.binding.setVariable(BR.del, list.isDelable());
        // 设置是否显示标签
        viewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tag));
        // 设置视图模型
        viewHolder.binding.setVariable(BR.listener, new LocalClickListener(this));

        // 设置选中
        viewHolder.itemView.setSelected(list.isSelect(viewHolder.getAdapterPosition()) || (data instanceof LocalResponse && ((LocalResponse) data).getCheck()));

        // 执行数据绑定
        viewHolder.binding.executePendingBindings();
    }

    // 获取列表数量
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list == null ? 0 : list.getDataCount();
    }

    // 获取Item类型
    @Override
    public int getItemViewType(int position) {
        // The type also names the layout inflated in onCreateViewHolder, so equal types share
        // recycled holders.
        return list.getDataType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A row is selected in two ways: list.isSelect is true for its position, or the entry is a
        // LocalResponse whose getCheck is true. A LocalResponse with getCheck false at an
        // unselected position stays unselected. Entries of any other type depend on isSelect
        // alone.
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
