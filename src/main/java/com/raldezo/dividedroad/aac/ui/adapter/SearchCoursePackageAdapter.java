/*
 * Renders IndexSelect1Response.MyList course entries in one BaseQuickAdapter layout, showing
 * title, rounded cover, rB value, category name and extra info. The entry is stored as the row's
 * tag, so the optional itemClickListener, which receives only the clicked view, can read the entry
 * from it.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect1Response;

import org.jetbrains.annotations.NotNull;

public class SearchCoursePackageAdapter extends BaseQuickAdapter<IndexSelect1Response.MyList, BaseViewHolder>{
    public SearchCoursePackageAdapter() {
        super(R.layout.item_search_course_package);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, IndexSelect1Response.MyList item) {
        holder.setText(R.id.tv_courseboo_name, item.getCourseTitle());
        // The tag is what a click handler can read, since onItemClick gets only the view.
        holder.itemView.setTag(item);
        AppCompatImageView img = holder.getView(R.id.iv_coursebook);
        // Cover corners are rounded with a radius of 5.0.
        LoadImg.loadRoundedImage(holder.itemView.getContext(), img, item.getCoverUrl(), 5.0F);
        holder.setText(R.id.tv_courseboo_name, item.getCourseTitle());
        // Appending an empty string turns the value into text before it is set.
        holder.setText(R.id.tv_rB, item.getRB()+"");
        holder.setText(R.id.tv_versions,item.getCatName());
        holder.setText(R.id.tv_otherInfo,item.getOtherInfo());

        // The listener is checked at click time, so a null field makes clicks do nothing and a
        // later assignment still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(v);
                }
            }
        });
    }

    /**
     * Public and assigned by the caller; it may be set before or after rows are bound.
     */
    public MyOnItemClickListener itemClickListener;

    public interface MyOnItemClickListener {
        void onItemClick(View view);
    }

}
