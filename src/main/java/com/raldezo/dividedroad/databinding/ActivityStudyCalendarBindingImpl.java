/*
 * Finds the study calendar screen's views by id and hands them to ActivityStudyCalendarBinding.
 * The layout has no bound variables, so the binding cycle only sets and clears one dirty bit. The
 * constructor fills a 9-slot array through mapBindings() and casts each slot into the superclass
 * constructor. It then tags the root with this binding and calls invalidateAll();
 * executeBindings() only resets mDirtyFlags to zero.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.calendarview.CalendarView;
import com.raldezo.dividedroad.R;

public class ActivityStudyCalendarBindingImpl extends ActivityStudyCalendarBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps each view id to its slot. The toolbar title id comes from another package's R class, so
     * that package must be on the build path for this class to compile.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indexes 1 to 8 hold views found by id; index 0 is the root, which is why mapBindings() is given a
        // size of 9.
        viewIdMap.put(R.id.sub_view, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        viewIdMap.put(R.id.cl_calendar, 4);
        viewIdMap.put(R.id.iv_reduce_month, 5);
        viewIdMap.put(R.id.tv_by_week_day, 6);
        viewIdMap.put(R.id.iv_add_month, 7);
        viewIdMap.put(R.id.calendarView, 8);
    }

    public ActivityStudyCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ActivityStudyCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot, so a layout change that gives a view a different type makes the
        // matching cast throw ClassCastException here.
        super(bindingComponent, root, 0, (CalendarView) bindings[8], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (View) bindings[1], (Toolbar) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root lets the binding be fetched from the root view afterwards.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The pass started here only clears the flag, since executeBindings() binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x1 set, hasPendingBindings() reports true until executeBindings() runs.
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


// dirty flag
public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
