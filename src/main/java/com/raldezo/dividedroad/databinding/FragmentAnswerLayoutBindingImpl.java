/*
 * Concrete binding that fills a 38-slot view array, passes every slot from 1 to 37 exactly once to
 * FragmentAnswerLayoutBinding in that class's parameter order, and keeps the root LinearLayout.
 * The only bound expression is the click listener on imageView. setVariable with id 101 stores it
 * and sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings takes and clears the bits
 * under the lock and attaches the listener when either bit is present.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentAnswerLayoutBindingImpl extends FragmentAnswerLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_help_desc is put first but mapped to slot 37, the last index of the 38-slot array.
        // Slot 1 has no id entry and is found through its binding tag. The toolbar ids come from
        // com.tencent.liteav.demo.play.R and tv_title comes from com.raldezo.base.R.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_help_desc, 37);
        sViewsWithIds.put(R.id.cl_feekback_head, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 3);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.ll_stage, 6);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_question_type, 9);
        sViewsWithIds.put(R.id.tv_question_title, 10);
        sViewsWithIds.put(R.id.rl_inner_rv, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
        sViewsWithIds.put(R.id.tv_click_to_big, 13);
        sViewsWithIds.put(R.id.cl_deails, 14);
        sViewsWithIds.put(R.id.tv_return_status, 15);
        sViewsWithIds.put(R.id.tv_answer, 16);
        sViewsWithIds.put(R.id.tv_answer_help, 17);
        sViewsWithIds.put(R.id.ll_video, 18);
        sViewsWithIds.put(R.id.rl_video, 19);
        sViewsWithIds.put(R.id.iv_video_cover, 20);
        sViewsWithIds.put(R.id.tv_video_title, 21);
        sViewsWithIds.put(R.id.tv_giving_time_hint, 22);
        sViewsWithIds.put(R.id.tv_help_desc, 23);
        sViewsWithIds.put(R.id.iv_question, 24);
        sViewsWithIds.put(R.id.tv_knowledge_video, 25);
        sViewsWithIds.put(R.id.ll_video2, 26);
        sViewsWithIds.put(R.id.rl_vidoe2, 27);
        sViewsWithIds.put(R.id.iv_video_cover2, 28);
        sViewsWithIds.put(R.id.tv_video_name, 29);
        sViewsWithIds.put(R.id.tv_video_time, 30);
        sViewsWithIds.put(R.id.tv_studeny_know, 31);
        sViewsWithIds.put(R.id.tv_know, 32);
        sViewsWithIds.put(R.id.cl_feekback_footer, 33);
        sViewsWithIds.put(R.id.tv_feekback, 34);
        sViewsWithIds.put(R.id.et_feek_back, 35);
        sViewsWithIds.put(R.id.tv_commit_feekback, 36);
    }
    // 0x1: click listener changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentAnswerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots cover indices 0 to 37: 0 is the root LinearLayout, 1 is the tag-found image
        // view and 2 to 37 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private FragmentAnswerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Some pairings
        // are easy to miss: slot 1 becomes ivStageIcon, stored as imageView; slot 22, the
        // tv_giving_time_hint id, becomes tvTime; and slot 7, tv_title, becomes tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (com.raldezo.dividedroad.wiget.ExpandRecycleview) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[37]
            );
        // imageView is the one view found by tag rather than by id, so its tag is cleared like the
        // root's.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 101 swaps in the listener, marks bit 0x1, notifies property observers and schedules a
        // rebind; the view changes only when executeBindings runs.
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // the item is only type-checked, it is not kept
            com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseItem data = (com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are tracked here, since the local field count is 0, so field changes
     * never mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a listener set during
            // the pass marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x5 is the listener bit 0x1 plus the full-rebind bit 0x4. On first binding the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the current listener, null if none was set yet, is attached.
        // After setVariable(101, l) the flags are 0x1, and 0x1 & 0x5 = 1, so l replaces it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
