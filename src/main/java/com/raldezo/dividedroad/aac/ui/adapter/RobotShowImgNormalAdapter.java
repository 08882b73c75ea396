/*
 * Binds image entries from an IList into rows whose layout id is the data type the list reports.
 * When the list is a ListModel, each bind collects the paths of every ImgsListResponse entry into
 * a RobotChatImgModel, adds this row's index among them, and binds it as allDataBean. The row then
 * gets its own entry, the shared list flags and a RobotShowImgClickListener.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.adapter.click.RobotShowImgClickListener;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

import java.util.ArrayList;
import java.util.List;

public class RobotShowImgNormalAdapter extends RecyclerView.Adapter {

    public IList list;
    public View.OnClickListener clickListener;

    public RobotShowImgNormalAdapter(IList list, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource to inflate.
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return list.getDataType(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (list instanceof ListModel) {
            ListModel data = (ListModel) list;
            if (data != null) {
                List<IModel> items = data.getItems();
                // With no items, allDataBean is not set for this row.
                if (!EmptyUtil.isListEmpty(items)) {
                    RobotChatImgModel robotChatImgModel = new RobotChatImgModel();
                    ArrayList<String> ll = new ArrayList<>();
                    int imgIndex = 0;
                    // Each bind walks the whole list, so binding n rows reads n × n entries.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof ImgsListResponse) {
                            ll.add(((ImgsListResponse) items.get(i)).getImg());
                            // Only image entries before this position are counted; for entries
                            // [text, img, img] at position 2, the list holds 2 paths and the index
                            // is 1.
                            if (i < position) {
                                imgIndex++;
                            }
                        }
                    }
                    robotChatImgModel.setImgs(ll);
                    // The index of this item within the image list, which tells the viewer which image to open first.
                    robotChatImgModel.setPosition(imgIndex);
                    viewHolder.binding.setVariable(BR.allDataBean, robotChatImgModel);
                }
            }
        }
        // From here on, data, tag and selection are read by adapter position, while the scan above
        // used the bind argument.
        IModel data = list.getData(viewHolder.getAdapterPosition());
        CharSequence id = list.getTag(viewHolder.getAdapterPosition());
        viewHolder.binding.setVariable(BR.selected, list.isSelect(viewHolder.getAdapterPosition()));
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setVariable(BR.dataBean, data);
        viewHolder.binding.setVariable(BR.tag, id);
        viewHolder.binding.setVariable(BR.del, list.isDelable());
        viewHolder.binding.setVariable(BR.first, viewHolder.getAdapterPosition() == 0);
        // True only for the final row; with 3 entries, position 2.
        viewHolder.binding.setVariable(BR.last, viewHolder.getAdapterPosition() == getItemCount() - 1);
        viewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(id));
        viewHolder.binding.setVariable(BR.position, position);
        // A new listener per bind keeps this holder, so a click can read the current position.
        viewHolder.binding.setVariable(BR.listener, new RobotShowImgClickListener(this, viewHolder));
        viewHolder.itemView.setSelected(list.isSelect(viewHolder.getAdapterPosition()));
        viewHolder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.getDataCount();
    }

}
