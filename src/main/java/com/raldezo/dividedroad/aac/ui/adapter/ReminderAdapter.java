/*
 * Shows RemindBean rows with one layout, passing each row its bean, the shared click listener and
 * whether it is the last row. The adapter holds its own list built by setReminders, so changes to
 * the caller's list appear only after setReminders is called again.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.RemindBean;

import java.util.ArrayList;
import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter {

    public List<RemindBean> reminders;
    public View.OnClickListener clickListener;

    public ReminderAdapter(List<RemindBean> reminders, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Runs before the first layout. With a null list it leaves an empty list.
        setReminders(reminders);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public MyViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, R.layout.item_learn_remind, parent, false));
    }

    @Override
    public int getItemCount() {
        return reminders == null ? 0 : reminders.size();
    }

    public void setReminders(List<RemindBean> reminders) {
        // Always replaces the list. Passing null clears the data.
        this.reminders = new ArrayList<>();
        if (reminders != null) {
            // Copies the element references into the new list, so later adds or removes on the
            // passed list do not change this adapter's data.
            this.reminders.addAll(reminders);
        }
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The bean is read by adapter position.
        RemindBean item = reminders.get(viewHolder.getAdapterPosition());
        viewHolder.binding.setVariable(BR.dataBean, item);
        // Every row receives the same listener instance.
        viewHolder.binding.setVariable(BR.listener, clickListener);
        // Only the last row gets true; with 3 reminders, position 2 gives 2 + 1 == 3.
        viewHolder.binding.setVariable(BR.isFinalSpline, position + 1 == getItemCount());
        viewHolder.binding.executePendingBindings();
    }
}
