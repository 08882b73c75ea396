/*
 * Side chapter index. Each ChapterBean becomes an item_suspension row whose text and selected
 * state come from the bean. A tap passes the row view to onItemClickListener, which reads the
 * position from the view's tag.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

import java.util.List;

/**
 * The side index of the chapters: one row a chapter, the shown one selected. A tap hands the row's
 * position (the view's tag) to onItemClickListener.
 */
public class SuspensionAdapter extends RecyclerView.Adapter<SuspensionAdapter.ViewHolder> {
    public final Context context;
    /**
     * The list is kept as given, not copied; changes to it show once the caller notifies the
     * adapter.
     */
    public final List<ChapterBean> chapters;
    public OnItemClickListener onItemClickListener;

    public SuspensionAdapter(Context context, List<ChapterBean> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suspension, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChapterBean bean = chapters.get(position);
        holder.title.setText(bean.title);
        // Setting selected on both the row and its text lets selector drawables or colours on
        // either one react.
        holder.itemView.setSelected(bean.selected);
        holder.title.setSelected(bean.selected);
        // The tag holds the position from the last bind and is refreshed only when the row binds
        // again.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v);
    }
}
