/*
 * Shows the entries of a ListModel as data-bound cards whose layout can differ per item. The view
 * type for each position is used directly as the layout resource to inflate. bindItem pushes into
 * the binding the model, its tag text, first and last flags, and the deletable and selected
 * states. It also sets the item view's selected and enabled states from the model.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.UserLearnCardClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class UserLearnCardAdapter extends RecyclerView.Adapter {
    public ListModel listModel;
    public View.OnClickListener clickListener;

    public UserLearnCardAdapter(ListModel listModel, View.OnClickListener clickListener  ) {
        this.clickListener = clickListener;
        this.listModel = listModel;
    }


    /**
     * Every value is read by the holder's current adapter position, not by the position passed to
     * onBindViewHolder.
     */
    public void bindItem(MyViewHolder holder) {
        IModel model = listModel.getData(holder.getAdapterPosition());
        CharSequence tagName = listModel.getTag(holder.getAdapterPosition());
        holder.binding.setVariable(BR.dataBean, model);
        holder.binding.setVariable(BR.tag, tagName);
        holder.binding.setVariable(BR.del, listModel.isDelable());
        holder.binding.setVariable(BR.first, holder.getAdapterPosition() == 0);
        // For example, with 3 items position 2 is last, and a single item is both first and last.
        holder.binding.setVariable(BR.last, holder.getAdapterPosition() == getItemCount() - 1);
        holder.binding.setVariable(BR.select, listModel.isSelect(holder.getAdapterPosition()));
        // taged is true only for non-empty tag text, so null or "" hides the tag.
        holder.binding.setVariable(BR.taged, !TextUtils.isEmpty(tagName));
        holder.binding.setVariable(BR.listener,new UserLearnCardClickListener(this,holder));
        holder.itemView.setSelected(listModel.isSelect(holder.getAdapterPosition()));
        FZDLogUtil.logDebug("是否选中:"+listModel.isSelect(holder.getAdapterPosition()));
        // All cards are enabled or disabled together from the model's single getHis flag.
        holder.itemView.setEnabled(listModel.getHis());
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return listModel == null ? 0 : listModel.getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        // getDataType must return a layout resource id, because onCreateViewHolder inflates the
        // view type directly.
        return listModel.getDataType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the layout resource id
        MyViewHolder myViewHolder=new MyViewHolder(CommonHelper.inflateBinding(parent,viewType, parent, false));
        return myViewHolder;
    }

}
