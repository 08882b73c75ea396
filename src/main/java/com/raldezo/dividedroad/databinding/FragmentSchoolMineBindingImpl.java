/*
 * Wraps a layout of forty-two id-mapped views, mostly text views along with some images and linear
 * layouts. mapBindings fills a 43-slot array, with the root at 0 and the rest at the slots given
 * in sViewsWithIds, and the private constructor casts each slot to its widget type and passes it
 * to the parent in the parent's parameter order. The root is tagged with this binding. There are
 * no variables, so the other methods only track and clear the pending-rebind flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentSchoolMineBindingImpl extends FragmentSchoolMineBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Put order does not matter for SparseIntArray, so the four entries listed first simply
        // fill the top slots, 42 down to 39; every slot from 1 to 42 is used exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        // com.raldezo.dividedroad.R is the imported R, so these four resolve the same way as the
        // entries below; only tv_title comes from com.raldezo.base.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_back, 42);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_share, 41);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_watch_video_days, 40);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_account_id, 39);
        sViewsWithIds.put(R.id.cl_title_bar, 1);
        sViewsWithIds.put(R.id.img_left, 2);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_mine_head, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_share_learned_data, 7);
        sViewsWithIds.put(R.id.ll_watch_video, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.tv_des_1, 10);
        sViewsWithIds.put(R.id.tv_watch_video_count, 11);
        sViewsWithIds.put(R.id.tv_des_2, 12);
        sViewsWithIds.put(R.id.ll_fzd_study, 13);
        sViewsWithIds.put(R.id.tv_join_fzd_mins, 14);
        sViewsWithIds.put(R.id.tv_des_3, 15);
        sViewsWithIds.put(R.id.tv_all_mins, 16);
        sViewsWithIds.put(R.id.tv_des_4, 17);
        sViewsWithIds.put(R.id.ll_watch_today, 18);
        sViewsWithIds.put(R.id.tv_watch_video_count_today, 19);
        sViewsWithIds.put(R.id.tv_des_5, 20);
        sViewsWithIds.put(R.id.tv_watch_video_today_mins, 21);
        sViewsWithIds.put(R.id.tv_des_6, 22);
        sViewsWithIds.put(R.id.ll_share_days, 23);
        sViewsWithIds.put(R.id.tv_share_count, 24);
        sViewsWithIds.put(R.id.tv_des_7, 25);
        sViewsWithIds.put(R.id.tv_study_subject, 26);
        sViewsWithIds.put(R.id.tv_des_8, 27);
        sViewsWithIds.put(R.id.ll_share_max, 28);
        sViewsWithIds.put(R.id.tv_share_max, 29);
        sViewsWithIds.put(R.id.tv_des_9, 30);
        sViewsWithIds.put(R.id.ll_subject_max, 31);
        sViewsWithIds.put(R.id.tv_subject_max, 32);
        sViewsWithIds.put(R.id.tv_des_10, 33);
        sViewsWithIds.put(R.id.tv_subject_min, 34);
        sViewsWithIds.put(R.id.tv_des_11, 35);
        sViewsWithIds.put(R.id.ll_subject_max_days, 36);
        sViewsWithIds.put(R.id.tv_subject_max_days, 37);
        sViewsWithIds.put(R.id.tv_des_12, 38);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSchoolMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42; a view placed in slot 43 would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private FragmentSchoolMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: for example, the third is slot 4 (iv_mine_head) and the
        // fourth is slot 13 (ll_fzd_study), and the last four are slots 39 to 42, tv_account_id
        // through iv_back. A mismatched cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            );
        // Slot 0, the root, is not passed to the parent; it is kept in mboundView0 and its binding
        // tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the flags start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only clears the flags; views keep whatever state the layout
        // or fragment code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
