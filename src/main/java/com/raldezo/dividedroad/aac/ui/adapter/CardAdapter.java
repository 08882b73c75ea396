/*
 * Binds ListModel entries into selectable data-binding cards. bindItem, reached through
 * onBindViewHolder, reads the entry and tag at the holder's adapter position. It sets dataBean,
 * tag, del from listModel.isDelable, first and last position flags, select, taged, and a
 * CardClickListener built from this adapter and the holder. The row view's selected state mirrors
 * select, its enabled state follows listModel.getHis, and the bindings are flushed last.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.CardClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

// 列表适配器类
public class CardAdapter extends RecyclerView.Adapter {
    // 点击监听器
    public View.OnClickListener clickListener;
    // 列表数据
    public ListModel listModel;

    public CardAdapter(ListModel listModel, View.OnClickListener clickListener) {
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
        viewHolder.binding.setVariable(BR.del, listModel.isDelable());
        // 设置第一项
        viewHolder.binding.setVariable(BR.first, viewHolder.getAdapterPosition() == 0);
        // 设置最后一项
        viewHolder.binding.setVariable(BR.last, viewHolder.getAdapterPosition() == getItemCount() - 1);
        // 设置选中
        viewHolder.binding.setVariable(BR.select, listModel.isSelect(viewHolder.getAdapterPosition()));
        // 设置是否显示标签
        viewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tag));
        // 设置点击监听
        viewHolder.binding.setVariable(BR.listener, new CardClickListener(this, viewHolder));
        // 设置选中
        viewHolder.itemView.setSelected(listModel.isSelect(viewHolder.getAdapterPosition()));

        // Logs the selection state of each row every time it is bound.
        FZDLogUtil.logDebug("是否选中:" + listModel.isSelect(viewHolder.getAdapterPosition()));

        // Each row takes the value of listModel.getHis at bind time, so rows are enabled only
        // while it returns true.
        viewHolder.itemView.setEnabled(listModel.getHis());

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
        // The type also names the layout that onCreateViewHolder inflates through
        // CommonHelper.inflateBinding.
        return listModel.getDataType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // first is true only at position 0, and last only at getItemCount() - 1. A one-card list
        // sets both true. With three cards, position 1 sets neither. Both flags are computed at
        // bind time, so a row keeps them until it is bound again.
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
