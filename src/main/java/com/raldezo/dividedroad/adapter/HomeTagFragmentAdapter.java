/*
 * Binds home course entries to a card layout: each course response gets its rounded cover, title,
 * yuan-prefixed price, extra info and version. A tap on the cover opens the course switch screen
 * for that course.
 */
package com.raldezo.dividedroad.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.cache.key.CommonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.aac.model.response.CourseCourseResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.SwitchCourseActivity;

import org.jetbrains.annotations.NotNull;

public class HomeTagFragmentAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HomeTagFragmentAdapter() {
        super(R.layout.item_recycler_home_course);
    }

    @SuppressWarnings("unchecked")
    public HomeTagFragmentAdapter(java.util.List<?> data, View.OnClickListener clickListener, android.content.Context context) {
        // Only the data list reaches the superclass. The unchecked cast lets a list of any element
        // type be passed, but every element must implement IModel or convert throws
        // ClassCastException.
        super(R.layout.item_recycler_home_course, (java.util.List<Object>) data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        IModel mItem = (IModel) item;
        // Only course responses fill the row; any other IModel is not drawn.
        if (mItem instanceof CourseCourseResponse) {
            CourseCourseResponse responModel = (CourseCourseResponse) mItem;
            AppCompatImageView imageView = holder.getView(R.id.iv_cover);
            LoadImg.loadRoundedImage(getContext(), imageView, responModel.getCoverUrl(), 8.0F);
            // The row view's tag holds the bound course, so code holding the view can recover it.
            holder.itemView.setTag(responModel);
            // The price gets a "¥" prefix, so a price of 99 shows "¥99". Null other-info shows as
            // empty text.
            holder.setText(com.raldezo.base.R.id.tv_title, responModel.getCourseTitle()).
                    setText(R.id.tv_money, CommonHelper.newBuilderWithString("¥").append(responModel.getPrice()).toString()).
                    setText(R.id.text_version_info, EmptyUtil.nullToEmpty(responModel.getOtherInfo()))
                    .setText(R.id.tv_version, responModel.getVersion());
            // A new listener is made on every bind and captures this row's course, so a recycled
            // row opens the course it shows now. Null id, title or category id is passed as an
            // empty string.
            holder.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SwitchCourseActivity.Companion.start(holder.itemView.getContext(), EmptyUtil.nullToEmpty(responModel.getId()), EmptyUtil.nullToEmpty(responModel.getCourseTitle()), EmptyUtil.nullToEmpty(responModel.getCourseCatId()));
                }
            });
        }
    }
}
