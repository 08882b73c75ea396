/*
 * Binds a calendar screen to a click listener and a CalendarModel, and on each rebind loads the
 * reminders that overlap the selected day into a vertical list. setVariable and the model's change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose bits are set. Bit 0x1 is the
 * model, 0x2 the listener, 0x4 the model's field 156 and 0x8 a full invalidation. One listener is
 * shared by the month arrows, the add controls and the reminder list.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.calendarview.CalendarView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.RemindBean;
import com.raldezo.dividedroad.aac.ui.adapter.ReminderAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;
import com.raldezo.dividedroad.utils.DbManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历
 */
public class LayoutCalBindingImpl extends LayoutCalBinding {

    /**
     * Maps view ids to their slots in the bindings array, here slots 3 to 8; slots 0 to 2 are not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.cl_calendar, 3);
        sViewIdIndex.put(R.id.tv_last_month, 4);
        sViewIdIndex.put(R.id.tv_next_month, 5);
        sViewIdIndex.put(R.id.calendar_view, 6);
        sViewIdIndex.put(R.id.btn_add, 7);
        sViewIdIndex.put(R.id.tv_add, 8);
    }

    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutCalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, which the private constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdIndex));
    }

    private LayoutCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the CalendarModel registered in setVariable.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (CalendarView) bindings[6],
                (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[1]);

        rootScrollView = (NestedScrollView) bindings[0];
        rootScrollView.setTag(null);
        dateList.setTag(null);
        todayText.setTag(null);
        // Lets a later lookup on the root view find this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        switch (variableId) {
            case 101:
                mClickListener = (View.OnClickListener) value;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                super.requestRebind();
                break;
            case 35:
                CalendarModel model = (CalendarModel) value;
                // Watches the model in slot 0 so its property changes reach onFieldChange;
                // registering a new model replaces the previous one in that slot.
                updateRegistration(0, model);
                mCalendarModel = model;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                super.requestRebind();
                break;
            default:
                set = false;
                break;
        }
        return set;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags;
        long timeSelect = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String yearMonth = null;
        View.OnClickListener clickListener = this.mClickListener;
        CalendarModel calendarModel = this.mCalendarModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            // With no model the timestamp is 0, so the list covers the local day that contains the
            // epoch.
            timeSelect = calendarModel != null ? calendarModel.getTimeStamp() : 0L;//选择的时间戳

            // The header text is read only when the model is replaced (0x1) or everything is
            // invalidated (0x8); a field-156 change (0x4) alone leaves it untouched.
            if ((dirtyFlags & 0x9L) != 0L && calendarModel != null) {
                yearMonth = calendarModel.getYearMonth();
            }
        }

        // Any dirty bit reruns the query, including a listener-only change (0x2). A reminder is
        // kept when its start is at or before endTime and its end is at or after startTime; one
        // running from 20:00 the day before to 01:00 on the selected day passes both tests.
        if ((dirtyFlags & 0xfL) != 0L) {

            // This builds the bounds of the selected local day. For example, a pick at 14:30 gives
            // the end as 23:59:59.999 and the start as 00:00:00.000 of that same day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(timeSelect));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            // The end is read before the time fields are reset, so both bounds come from the same
            // calendar date in the default time zone.
            long endTime = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startTime = calendar.getTimeInMillis();

            // 查询与所选日期有交集的提醒
            List<RemindBean> reminderList = DbManager.getDaoSession().remindBeanDao.queryRaw(
                    "where START_TIME <= ? and END_TIME >= ?",
                    CommonHelper.concatLongString(endTime, ""), CommonHelper.concatLongString(startTime, ""));
            RecyclerView.Adapter<?> oldAdapter = dateList.getAdapter();
            // The first bind creates the layout manager and an adapter that holds the current
            // listener. Later binds only hand the new list to the existing adapter, so the
            // listener it was built with stays in place.
            if (!(oldAdapter instanceof ReminderAdapter)) {
                dateList.setLayoutManager(new LinearLayoutManager(dateList.getContext(), LinearLayoutManager.VERTICAL, false));
                dateList.setAdapter(new ReminderAdapter(reminderList, clickListener));
            } else {
                ((ReminderAdapter) oldAdapter).setReminders(reminderList);
            }
        }

        // The month arrows and both add buttons answer the click listener, as the reminder rows do.
        if ((dirtyFlags & 0xaL) != 0L) {
            tvLastMonth.setOnClickListener(clickListener);
            tvNextMonth.setOnClickListener(clickListener);
            btnAdd.setOnClickListener(clickListener);
            tvAdd.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            // With no model, yearMonth stays null and is passed on as the text.
            TextViewBindingAdapter.setText(todayText, yearMonth);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x8 on its own satisfies every guard in executeBindings
            // (0xf, 0xa and 0x9).
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the CalendarModel, is registered, so every other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        CalendarModel localModel = (CalendarModel) object;
        return onModelChanged(fieldId);
    }

    /**
     * Field id 0 means the whole model changed and is marked like a replacement. Field id 156 sets
     * 0x4, which refreshes the reminder list but not the header. Any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
