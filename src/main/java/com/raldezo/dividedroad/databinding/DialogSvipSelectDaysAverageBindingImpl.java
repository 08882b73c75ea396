/*
 * Holds typed references to the views of a dialog layout so callers reach them by field instead of
 * by id lookup. The public constructor scans the inflated tree once with mapBindings, which uses
 * sViewsWithIds to drop each view into a numbered slot. The private constructor then casts those
 * slots in the order the parent constructor expects. executeBindings sets no values, so the other
 * methods only track mDirtyFlags under the instance lock and report whether a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogSvipSelectDaysAverageBindingImpl extends DialogSvipSelectDaysAverageBinding  {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * entries run from 1 to 26. The ids come from this module's R, from com.raldezo.base.R and
     * from the city picker library's R, and each one needs its own slot number.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.nsv_details, 4);
        sViewsWithIds.put(R.id.cl_details, 5);
        sViewsWithIds.put(R.id.tv_a, 6);
        sViewsWithIds.put(R.id.rv_son, 7);
        sViewsWithIds.put(R.id.tv_select_explain, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_b, 10);
        sViewsWithIds.put(R.id.tv_title_year, 11);
        sViewsWithIds.put(R.id.tv_title_year2, 12);
        sViewsWithIds.put(R.id.rv_years, 13);
        sViewsWithIds.put(R.id.tv_title_day, 14);
        sViewsWithIds.put(R.id.tv_title_day2, 15);
        sViewsWithIds.put(R.id.et_days, 16);
        sViewsWithIds.put(R.id.tv_days_unit, 17);
        sViewsWithIds.put(R.id.tv_title_all_time, 18);
        sViewsWithIds.put(R.id.cl_all_time, 19);
        sViewsWithIds.put(R.id.tv_all_time, 20);
        sViewsWithIds.put(R.id.iv_correct, 21);
        sViewsWithIds.put(R.id.iv_correct2, 22);
        sViewsWithIds.put(R.id.tv_all_time_remark, 23);
        sViewsWithIds.put(R.id.view_line2, 24);
        sViewsWithIds.put(R.id.sl, 25);
        sViewsWithIds.put(com.lljjcoder.style.citypickerview.R.id.tv_confirm, 26);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogSvipSelectDaysAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length handed to mapBindings; it has to exceed the largest slot number,
        // 26, or that view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private DialogSvipSelectDaysAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given. For example, et_days is slot 16,
        // so bindings[16] becomes the EditText; a cast that does not match the view's real class
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the ordinary tag on the root; the binding itself is kept under the separate
        // dataBinding key set on the next line, so the two do not clash.
        this.rootLayout.setTag(null);
        // Lets the data binding library find this object again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The only work here is resetting mDirtyFlags, under the same lock that invalidateAll
        // takes, so afterwards hasPendingBindings returns false until the next invalidation.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
