/*
 * Builds the remind detail binding from an inflated root. The static table maps 38 layout ids to
 * slots 1 to 38, mapBindings fills a 39-entry array with those views and puts the root in slot 0,
 * and the private constructor casts each slot and passes it to ActivityRemindDetailBinding by
 * position. No variables or observable fields exist: setVariable stores nothing, onFieldChange
 * ignores every change, and executeBindings only clears the single dirty flag that invalidateAll
 * sets.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRemindDetailBindingImpl extends ActivityRemindDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar and toolbar title ids come from another package's R class. Adding an id
        // needs a new slot here, a larger array size below and a matching cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 1);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_add, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_learn_course, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_course_hint, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_course, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.spline1, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_learn_time, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_time_hint, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_time, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.spline2, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_start_time, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_start_time_hint, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_start_time, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.spline3, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_end_time, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_end_time_hint, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_end_time, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.spline4, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_remind, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind_hint, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_show, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.dot, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind_title, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.spline5, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind_time_hint, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind_date_hint, 29);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind_hint2, 30);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_time2, 31);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_time_duration, 32);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_remind2, 33);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.group_edit_btn, 34);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_agree, 35);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_edit, 36);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.space_bottom, 37);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_delete, 38);

    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRemindDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot, 38, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private ActivityRemindDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order, so each cast must be checked against the table. clAdd
        // takes slot 4 (cl_add), tvEndTime takes slot 19 (tv_end_time) and tvEndDateHint takes
        // slot 18 (tv_end_time_hint), while remindText2 receives slot 29 (tv_remind_date_hint) and
        // remindTitleTextHint receives slot 28 (tv_remind_time_hint).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.Space) bindings[37]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Slot 0 is the root layout itself; its tag is cleared, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets the dirty flag and requests a rebind here, hasPendingBindings
        // reports true from construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag defined, so a pending invalidation shows up as a
                // non-zero value in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ids this layout does not declare, and keeps no
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered for observation, so false comes
        // back for every call.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock means a concurrent invalidateAll
            // sets a fresh flag that the next pass sees, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
