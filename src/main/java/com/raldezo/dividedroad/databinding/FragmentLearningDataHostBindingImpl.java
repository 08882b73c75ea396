/*
 * Binds the learning data screen's layout to Java references. The static sViewIds table gives each
 * view id a slot, mapBindings walks the inflated tree and fills a 63-entry array by those slots,
 * and the private constructor casts each slot and passes it to the superclass in parameter order.
 * No variables are declared, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView;
import com.raldezo.dividedroad.mvvm.widget.ListenScrollView;
import com.raldezo.dividedroad.mvvm.widget.TimeTextView;

/**
 * Concrete binding that owns the slot table and the dirty-flag bookkeeping; its only view field of
 * its own is the root ConstraintLayout.
 */
public class FragmentLearningDataHostBindingImpl extends FragmentLearningDataHostBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Maps R.id values to slot indices in the bindings array, using slots 1 to 62 once each;
        // slot 0 is left out because it holds the root layout. A new view needs an unused slot
        // here, a larger count in the mapBindings call and a matching cast at the right position
        // in the constructor.
        sViewIds = new SparseIntArray();
        // The two dividers take the highest slots, 61 and 62, and become the last two arguments of
        // the superclass call.
        sViewIds.put(com.raldezo.dividedroad.R.id.divider_bottom, 62);
        sViewIds.put(com.raldezo.dividedroad.R.id.divider_top, 61);
        sViewIds.put(R.id.scroll_view, 1);
        sViewIds.put(R.id.sub_view, 2);
        sViewIds.put(R.id.iv_account_avatar, 3);
        sViewIds.put(R.id.tv_second, 4);
        sViewIds.put(R.id.iv_account_type, 5);
        sViewIds.put(R.id.tv_toggle_account, 6);
        sViewIds.put(R.id.cl_summary_title, 7);
        sViewIds.put(R.id.tv_share_poster_1, 8);
        sViewIds.put(R.id.view_title_logo, 9);
        sViewIds.put(R.id.cl_summary, 10);
        sViewIds.put(R.id.tv_summary_title, 11);
        sViewIds.put(R.id.iv_cumulative_data_rule, 12);
        sViewIds.put(R.id.view_line_1, 13);
        sViewIds.put(R.id.ll_days_join_summary, 14);
        sViewIds.put(R.id.tv_days_join_summary, 15);
        sViewIds.put(R.id.ll_days_learn_summary, 16);
        sViewIds.put(R.id.tv_days_learn_summary, 17);
        sViewIds.put(R.id.ll_learning_time_summary, 18);
        sViewIds.put(R.id.tv_learning_time_summary, 19);
        sViewIds.put(R.id.ll_exam_time_summary, 20);
        sViewIds.put(R.id.tv_exam_time_summary, 21);
        sViewIds.put(R.id.ll_punch_card_summary, 22);
        sViewIds.put(R.id.tv_punch_card_summary, 23);
        sViewIds.put(R.id.ll_subject_most_summary, 24);
        sViewIds.put(R.id.tv_subject_most_summary, 25);
        sViewIds.put(R.id.tv_subject_most_summary_title, 26);
        sViewIds.put(R.id.iv_subject_most_tip, 27);
        sViewIds.put(R.id.cl_learning_today, 28);
        sViewIds.put(R.id.tv_learning_today_title, 29);
        sViewIds.put(R.id.iv_today_study_rule, 30);
        sViewIds.put(R.id.tv_share_poster_2, 31);
        sViewIds.put(R.id.view_line_2, 32);
        sViewIds.put(R.id.tv_learning_time_title, 33);
        sViewIds.put(R.id.tv_birthday, 34);
        sViewIds.put(R.id.tv_learn_time_finish_state, 35);
        sViewIds.put(R.id.tv_set_target, 36);
        sViewIds.put(R.id.cl_subject, 37);
        sViewIds.put(R.id.tv_subject_title, 38);
        sViewIds.put(R.id.tv_subject_count, 39);
        sViewIds.put(R.id.tv_subject_finish_state, 40);
        sViewIds.put(R.id.tv_chapter_title, 41);
        sViewIds.put(R.id.tv_chapter_count, 42);
        sViewIds.put(R.id.cl_exam, 43);
        sViewIds.put(R.id.tv_exam_title, 44);
        sViewIds.put(R.id.tv_exam_count, 45);
        sViewIds.put(R.id.tv_test_finish_state, 46);
        sViewIds.put(R.id.tv_test_correct_title, 47);
        sViewIds.put(R.id.tv_exam_correct_count, 48);
        sViewIds.put(R.id.tv_practice_time_title, 49);
        sViewIds.put(R.id.cl_practice, 50);
        sViewIds.put(R.id.tv_practice_title, 51);
        sViewIds.put(R.id.tv_practice_count, 52);
        sViewIds.put(R.id.tv_practice_correct_title, 53);
        sViewIds.put(R.id.tv_practice_correct_count, 54);
        sViewIds.put(R.id.tv_chart_this_week_title, 55);
        sViewIds.put(R.id.tv_learning_this_week, 56);
        sViewIds.put(R.id.broken_line_view, 57);
        sViewIds.put(R.id.ll_mask_layer, 58);
        sViewIds.put(R.id.sub_view_mask_layer, 59);
        sViewIds.put(R.id.iv_rank_list, 60);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, because field initialisers run after super() returns; the
     * constructor's invalidateAll then narrows it to 0x1, and any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentLearningDataHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 63 is the array length: the highest slot in sViewIds is 62, so slots 0 to 62 need 63
        // entries, and the count must always stay above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, null, sViewIds));
    }
    private FragmentLearningDataHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by position, so each slot's cast must match both the view class in
        // the layout and the superclass parameter at that position. A wrong class fails here with
        // ClassCastException, but two views of the same type swapped would bind to the wrong
        // fields without any error. The 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (BrokenLineChartView) bindings[57]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[30]
            , (ShapeableImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[60]
            , (ImageView) bindings[27]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[24]
            , (ListenScrollView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[59]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[55]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[48]
            , (TextView) bindings[45]
            , (TimeTextView) bindings[21]
            , (TextView) bindings[44]
            , (TextView) bindings[35]
            , (TextView) bindings[56]
            , (TimeTextView) bindings[19]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[54]
            , (TextView) bindings[53]
            , (TextView) bindings[52]
            , (TextView) bindings[49]
            , (TextView) bindings[51]
            , (TextView) bindings[23]
            , (TextView) bindings[36]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[38]
            , (TextView) bindings[11]
            , (TextView) bindings[47]
            , (TextView) bindings[46]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (View) bindings[32]
            , (View) bindings[9]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            );
        // Slot 0, which no sViewIds entry claims, is the root ConstraintLayout; its tag is
        // cleared, and setRootTag then links root to this binding so the binding can be found from
        // the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first pass through executeBindings is scheduled as
        // soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes and reads of the flags consistent across threads; requestRebind is
        // called outside it so that scheduling never holds the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and true again after each
            // invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
