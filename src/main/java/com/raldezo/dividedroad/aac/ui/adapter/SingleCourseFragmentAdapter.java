/*
 * Renders IndexSelect2Response.MyList course entries in one BaseQuickAdapter layout, showing
 * title, rounded cover and rB value. The entry is stored as the row's tag, so the optional
 * itemClickListener, which receives only the clicked view, can read the entry from it.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect2Response;

import org.jetbrains.annotations.NotNull;

public class SingleCourseFragmentAdapter extends BaseQuickAdapter<IndexSelect2Response.MyList, BaseViewHolder>{
    public SingleCourseFragmentAdapter() {
        super(R.layout.item_single_course);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, IndexSelect2Response.MyList item) {
        holder.setText(R.id.tv_courseboo_name, item.getCourseTitle());
        // The tag is what a click handler can read, since onItemClick gets only the view.
        holder.itemView.setTag(item);
        AppCompatImageView img = holder.getView(R.id.iv_coursebook);
        LoadImg.loadRoundedImage(holder.itemView.getContext(), img, item.getCoverUrl(), 5.0F);
        holder.setText(R.id.tv_courseboo_name, item.getCourseTitle());
        // Appending an empty string turns the value into text before it is set.
        holder.setText(R.id.tv_rB, item.getRB()+"");
        // The versions view is filled with the course title.
        holder.setText(R.id.tv_versions, item.getCourseTitle());

        // The listener is checked at click time, so clicks do nothing until itemClickListener is
        // assigned.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(v);
                }
            }
        });
    }

    public MyOnItemClickListener itemClickListener;

    public interface MyOnItemClickListener {
        void onItemClick(View view);
    }

}
