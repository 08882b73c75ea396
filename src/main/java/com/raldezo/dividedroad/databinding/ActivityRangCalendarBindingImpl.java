/*
 * Looks up the calendar screen's views for ActivityRangCalendarBinding and has nothing to bind: it
 * declares no variables, registers no observables, and executeBindings only clears the pending
 * flag. The constructor maps ten view slots, passes nine to the parent and keeps the root itself.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.calendarview.CalendarView;
import com.tencent.liteav.demo.play.R;

public class ActivityRangCalendarBindingImpl extends ActivityRangCalendarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // All nine non-root views are found by layout id, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_date, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_month, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_year, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.calendarView, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_ok, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.bt_ok, 9);
    }

    /**
     * A single bit, 0x1, set by invalidateAll; it only keeps hasPendingBindings true until the
     * next bind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityRangCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityRangCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (CalendarView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[3]
        );
        // Only the root's tag is cleared, since no other view here is found by tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so setting any variable raises no
        // error and causes no rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind; without it hasPendingBindings would stay true
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
