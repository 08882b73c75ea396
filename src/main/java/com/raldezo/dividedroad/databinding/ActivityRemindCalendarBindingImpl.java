/*
 * Looks up the remind-calendar layout's fifteen ids into slots 1 to 15. It passes those views to
 * the parent binding and registers itself on the root. With no variables, each binding pass only
 * clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.wiget.calendarview.CalendarView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.StickyScrollView;

public class ActivityRemindCalendarBindingImpl extends ActivityRemindCalendarBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot numbers match the casts in the constructor. For example, slot 12 (btn_add) becomes
        // the ImageView passed first, and slot 7 becomes the CalendarView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sub_view, 1);
        VIEW_IDS.put(R.id.nscl_content, 2);
        VIEW_IDS.put(R.id.cl_calendar, 3);
        VIEW_IDS.put(R.id.tv_last_month, 4);
        VIEW_IDS.put(R.id.tv_year, 5);
        VIEW_IDS.put(R.id.tv_next_month, 6);
        VIEW_IDS.put(R.id.calendar_view, 7);
        VIEW_IDS.put(R.id.fl_week, 8);
        VIEW_IDS.put(R.id.rv_week, 9);
        VIEW_IDS.put(R.id.iv_expand, 10);
        VIEW_IDS.put(R.id.rv_remind, 11);
        VIEW_IDS.put(R.id.btn_add, 12);
        VIEW_IDS.put(R.id.tv_add, 13);
        // The toolbar and its title come from another module's R class rather than this app's R.
        VIEW_IDS.put(com.tencent.liteav.demo.play.R.id.toolbar, 14);
        VIEW_IDS.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 15);
    }

    public ActivityRemindCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    // The views are looked up once and handed over by their position in the layout
    private ActivityRemindCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[12],
                (CalendarView) bindings[7],
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[8],
                (AppCompatImageView) bindings[10],
                (StickyScrollView) bindings[2],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[9],
                (View) bindings[1],
                (Toolbar) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[13],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a pass, which clears it; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int uuid) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
