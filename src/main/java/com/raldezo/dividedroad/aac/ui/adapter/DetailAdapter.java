/*
 * Binds ListModel entries into rows, and when an entry is selected it moves to the top. bindItem
 * maps the holder's adapter position to a data index. It marks a CourseCatResponse entry with the
 * play state from listModel.getHis, and as current only when it is the same object getSelectedData
 * returns. It then sets dataBean, a DetailClickListener and the row's selected state, and flushes
 * the bindings.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.DetailClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

// 列表适配器类
public class DetailAdapter extends RecyclerView.Adapter {
    // 点击监听器
    public View.OnClickListener clickListener;
    // 列表数据
    public ListModel listModel;

    /**
     * Stores both references as given, without copying.
     */
    public DetailAdapter(ListModel listModel, View.OnClickListener clickListener) {
        // 点击监听器赋值
        this.clickListener = clickListener;
        // 列表数据赋值
        this.listModel = listModel;
    }

    // 绑定Item
    public void bindItem(MyViewHolder viewHolder) {
        // 定义数据
        IModel data;
        // 获取当前位置
        int position = viewHolder.getAdapterPosition();

        // 列表数据存在且有选中项
        if (listModel != null && !listModel.getSelected().isEmpty()) {
            // 当前位置是第一项
            if (position == 0) {
                // 获取选中数据
                data = listModel.getSelectedData();
            } else {
                // 选中项的索引不小于当前位置
                if (listModel.index((IModel) listModel.getSelected().get(0)) >= position) {
                    // 当前位置索引减1
                    position--;
                }
                // 获取数据
                data = listModel.getData(position);
            }
        } else {
            // 获取数据
            data = listModel.getData(position);
        }

        // 当前数据是课程目录数据
        if (data instanceof CourseCatResponse) {
            // 数据类型转换
            CourseCatResponse courseCat = (CourseCatResponse) data;
            // 设置播放状态
            courseCat.setPlay(listModel.getHis());

            // 设置选中状态
            courseCat.setCurrent(listModel.getSelectedData() == data);
        }

        // 设置列表数据
        viewHolder.binding.setVariable(BR.dataBean, data);
        // 设置点击监听
        viewHolder.binding.setVariable(BR.listener, new DetailClickListener(this));
        // 设置选中
        viewHolder.itemView.setSelected(listModel.isSelect(viewHolder.getAdapterPosition()));

        // 执行数据绑定
        viewHolder.binding.executePendingBindings();
    }

    // 获取列表数量
    @Override
    public int getItemCount() {
        // The row count stays getDataCount when the selected entry moves to the top, because the
        // remapping shows that entry only once.
        return listModel == null ? 0 : listModel.getDataCount();
    }

    // 获取Item类型
    @Override
    public int getItemViewType(int position) {
        // The type also names the layout inflated in onCreateViewHolder.
        return listModel.getDataType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Say the first selected entry sits at index 2. Position 0 shows getSelectedData.
        // Positions 1 and 2 show indices 0 and 1, because 2 is at least the position. From
        // position 3 on, each position shows its own index, so entry 2 appears only at the top.
        // With no selection, positions map straight to indices. The row's selected flag is still
        // looked up with the unshifted adapter position.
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
