/*
 * Shows a statistics response as a RecyclerView list of course-record rows, each inflated from one
 * item layout and filled through data binding. The constructor copies the incoming daily entries
 * into the adapter's own response object in reverse order. getItemCount and bindItem then read
 * rows from that object by adapter position. A row is flagged as tagged when its date differs from
 * the row before it, so a date marker can appear once per run of same-date rows.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.StatisticsClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CourseRecordResponseListModel;
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class StatisticsAdapter extends RecyclerView.Adapter {
    public View.OnClickListener clickListener;
    /**
     * Owned by the adapter: the constructor fills only its tree list, so other fields of the
     * passed response are not carried over.
     */
    public StatisticsResponse statistics = new StatisticsResponse();

    public StatisticsAdapter(StatisticsResponse statistics, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Copying into a new list lets the reverse below reorder the adapter's entries without
        // touching the caller's list; for example, entries A, B, C are shown as C, B, A.
        List<StudyDailyResponse> dateContext = new ArrayList<>();
        dateContext.addAll(statistics.getTreeList());
        this.statistics.setTreeList(dateContext);
        if (this.statistics != null && this.statistics.getTreeList()!=null){
            Collections.reverse(this.statistics.getTreeList());

        }
    }

    public void bindItem(MyViewHolder holder) {
        StudyDailyResponse info = statistics.getDataParentNew(holder.getAdapterPosition());
        StudyDailyResponse preInfo = null;
        // The first row has no predecessor, so preInfo stays null and that row is always tagged.
        if (holder.getAdapterPosition() > 0)
            preInfo = statistics.getDataParent(holder.getAdapterPosition() - 1);
        if (info==null){
            return;
        }
        // When the entry has no browsing history, dataBean is not reassigned here.
        if (info.getBrowsingHistory() != null) {
            holder.binding.setVariable(BR.dataBean, new CourseRecordResponseListModel(info.getBrowsingHistory()));
        }
        holder.binding.setVariable(BR.dataBean2, info);
        // True for the first row and whenever the date changes; for example, dates 3, 3, 4 give
        // tagged true, false, true.
        holder.binding.setVariable(BR.taged, preInfo == null || !Objects.equals(info.getDate(), preInfo.getDate()));
        holder.binding.setVariable(BR.listener, new StatisticsClickListener(this, holder));
        // Flushes the bindings at once so the row shows the new values now instead of after a
        // later binding pass.
        holder.binding.executePendingBindings();
    }

    public MyViewHolder createHolder(ViewGroup parent) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, R.layout.item_course_record, parent, false));
    }

    @Override
    public int getItemCount() {
        FZDLogUtil.logDebug("getItemCount:" + statistics.getDataCountAllNew());
        // The count comes from getDataCountAllNew on the adapter-owned response, not from the
        // caller's original object.
        return statistics == null ? 0 : statistics.getDataCountAllNew();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
