/*
 * Shows CourseRecordResponse entries in one row layout. Each row binds its record, a
 * CourseRecordClickListener built from this adapter, and an isshow flag. The records list is read
 * directly, so changes to it appear once the adapter is notified.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.CourseRecordClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse;

import java.util.List;

public class CourseRecordAdapter extends RecyclerView.Adapter {

    /**
     * Not read by the binding code here. CourseRecordClickListener receives the whole adapter
     * instead.
     */
    public View.OnClickListener clickListener;
    public List<CourseRecordResponse> records;

    public CourseRecordAdapter(List<CourseRecordResponse> records, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Calls the one-argument createViewHolder below. It overloads RecyclerView.Adapter's
        // createViewHolder(ViewGroup, int) and ignores viewType.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        // Uses the position argument to look up the record.
        CourseRecordResponse courseRecordResponse = records.get(position);
        mHolder.binding.setVariable(BR.dataBean, courseRecordResponse);
        // A new listener object is made on every bind.
        mHolder.binding.setVariable(BR.listener, new CourseRecordClickListener(this));
        mHolder.binding.executePendingBindings();
        // BR.isshow is false only on the last row, for example row 4 of 5; it is set after
        // executePendingBindings(), so it takes effect at the next binding pass.
        if (position == records.size() - 1) {
            mHolder.binding.setVariable(BR.isshow, false);
        } else {
            mHolder.binding.setVariable(BR.isshow, true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so records.size() in onBindViewHolder is only reached when
        // rows exist.
        return records == null ? 0 : records.size();
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        // Every row uses item_course_record_layout, inflated against parent without attaching.
        return new MyViewHolder(CommonHelper.inflateBinding(parent, R.layout.item_course_record_layout, parent, false));
    }
}
