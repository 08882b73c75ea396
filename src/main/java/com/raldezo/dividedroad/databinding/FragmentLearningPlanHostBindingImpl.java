/*
 * Builds the learning plan binding from its inflated layout. sViewIds assigns 37 view ids the
 * slots 1 to 37, mapBindings gathers the views into a 38-entry array, and the private constructor
 * casts each slot into the superclass parameter at the same position. Slot 0 is the root
 * ConstraintLayout, which is kept in mboundView0. With no bound variables, the only state is
 * mDirtyFlags, which is set on construction and by invalidateAll and cleared when executeBindings
 * runs.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.widget.ListenScrollView;
import com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView;
import com.raldezo.dividedroad.mvvm.widget.TimeTextView;

public class FragmentLearningPlanHostBindingImpl extends FragmentLearningPlanHostBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The nick name and learn day views take the two highest slots, 37 and 36, and are passed
        // as the last two superclass arguments, learn day first and then nick name.
        sViewIds.put(com.raldezo.dividedroad.R.id.tv_nick_name, 37);
        sViewIds.put(com.raldezo.dividedroad.R.id.tv_learn_day, 36);
        sViewIds.put(R.id.scroll_view, 1);
        sViewIds.put(R.id.sub_view, 2);
        sViewIds.put(R.id.iv_account_avatar, 3);
        sViewIds.put(R.id.tv_second, 4);
        sViewIds.put(R.id.learn_time_title_text, 5);
        sViewIds.put(R.id.tv_toggle_account, 6);
        sViewIds.put(R.id.tv_learn_today_title, 7);
        sViewIds.put(R.id.tv_learn_today, 8);
        sViewIds.put(R.id.tv_learn_total_title, 9);
        sViewIds.put(R.id.tv_learn_total, 10);
        sViewIds.put(R.id.cl_set_target, 11);
        sViewIds.put(R.id.ll_target, 12);
        sViewIds.put(R.id.tv_learning_time, 13);
        sViewIds.put(R.id.tv_learning_time_progress, 14);
        sViewIds.put(R.id.tv_learning_time_target, 15);
        sViewIds.put(R.id.progress_bar_learning_time, 16);
        sViewIds.put(R.id.tv_exam_count, 17);
        sViewIds.put(R.id.tv_exam_count_progress, 18);
        sViewIds.put(R.id.tv_exam_count_target, 19);
        sViewIds.put(R.id.progress_bar_exam_count, 20);
        sViewIds.put(R.id.tv_subject_count_progress, 21);
        sViewIds.put(R.id.tv_subject_count_target, 22);
        sViewIds.put(R.id.tv_subject_count, 23);
        sViewIds.put(R.id.progress_bar_subject_count, 24);
        sViewIds.put(R.id.tv_dec, 25);
        sViewIds.put(R.id.tv_skip_detail, 26);
        sViewIds.put(R.id.cl_target_title, 27);
        sViewIds.put(R.id.tv_set_target, 28);
        sViewIds.put(R.id.view_title_logo, 29);
        sViewIds.put(R.id.cl_remind_title, 30);
        sViewIds.put(R.id.tv_set_remind, 31);
        sViewIds.put(R.id.view_remind_logo, 32);
        sViewIds.put(R.id.rv_remind, 33);
        sViewIds.put(R.id.ll_mask_layer, 34);
        sViewIds.put(R.id.sub_view_mask_layer, 35);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 0x1; any nonzero value means
     * bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentLearningPlanHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots cover indices 0 to 37, the highest being tv_nick_name at 37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewIds));
    }
    private FragmentLearningPlanHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the type and position of the base parameter; for example slot 5
        // becomes learnTimeTitleText and slot 4 becomes tvToggleAccount.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[27]
            , (ShapeableImageView) bindings[3]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[12]
            , (TargetProgressBarView) bindings[20]
            , (TargetProgressBarView) bindings[16]
            , (TargetProgressBarView) bindings[24]
            , (RecyclerView) bindings[33]
            , (ListenScrollView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[35]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TimeTextView) bindings[8]
            , (TextView) bindings[7]
            , (TimeTextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (View) bindings[32]
            , (View) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // The root layout comes from slot 0, which no sViewIds entry uses; its tag is cleared, and
        // setRootTag links root to this binding before the first invalidation.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the instance lock so that the set here and the
        // clear in executeBindings stay consistent; requestRebind runs outside the lock.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No variables exist to apply, so executing the bindings amounts to clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
