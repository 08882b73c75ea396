/*
 * Binds the answer feedback layout. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated tree, and the private constructor hands those slots to the
 * base class by position. The only mutable state is mDirtyFlags, guarded by the instance lock.
 * setVariable and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the bits, then applies the click listener to ivQuestion when the listener bit or the
 * full-rebind bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseItem;

public class FragmentAnswerLayoutFeekBackBindingImpl extends FragmentAnswerLayoutFeekBackBinding {

    /**
     * Keys are view ids and values are indices into the bindings array; the highest index is 30,
     * which is why mapBindings is asked for 31 slots. Slots 0 and 1 have no entry here: they hold
     * the root and ivQuestion, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_feekback_head, 2);
        // Some ids come from other modules' R classes; an id with no matching view in the inflated
        // layout leaves its slot null.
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
        sViewsWithIds.put(R.id.cl_deails, 13);
        sViewsWithIds.put(R.id.tv_return_status, 14);
        sViewsWithIds.put(R.id.tv_answer, 15);
        sViewsWithIds.put(R.id.tv_answer_help, 16);
        sViewsWithIds.put(R.id.ll_video, 17);
        sViewsWithIds.put(R.id.tv_giving_time_hint, 18);
        sViewsWithIds.put(R.id.tv_help_desc, 19);
        sViewsWithIds.put(R.id.iv_question, 20);
        sViewsWithIds.put(R.id.tv_knowledge_video, 21);
        sViewsWithIds.put(R.id.ll_video2, 22);
        sViewsWithIds.put(R.id.tv_video_name, 23);
        sViewsWithIds.put(R.id.tv_video_time, 24);
        sViewsWithIds.put(R.id.tv_studeny_know, 25);
        sViewsWithIds.put(R.id.tv_know, 26);
        sViewsWithIds.put(R.id.cl_feekback_footer, 27);
        sViewsWithIds.put(R.id.tv_feekback, 28);
        sViewsWithIds.put(R.id.et_feek_back, 29);
        sViewsWithIds.put(R.id.tv_commit_feekback, 30);
    }
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // 0x1: click listener changed, 0x4: full rebind pending
    public long mDirtyFlags = -1L;

    public FragmentAnswerLayoutFeekBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, indices 0 through 30, matching the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentAnswerLayoutFeekBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (com.raldezo.dividedroad.wiget.ExpandRecycleview) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[5]
            );
        // Resets the tags of the bound views to null after mapping, leaving getTag free for other
        // use.
        this.ivQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id so the binding can later be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings applies the listener even if none
        // was ever set, in which case it applies null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone is enough to make executeBindings apply
                // every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 101, the listener is stored, bit 0x1 is set, observers of this binding are
        // notified and a rebind is scheduled, in that order.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            // the model is accepted but not bound to any view
            UserStarAnswerResponseItem model = (UserStarAnswerResponseItem) variable;
        }
        else {
            // False tells the caller the id is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setVariable running at the same time
        // either lands in this pass or sets bits for the next one, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 is 0x1 (listener changed) or 0x4 (full rebind). For example, after invalidateAll the
        // flags are 0x4, 0x4 & 0x5 is nonzero, and the current listener is set on ivQuestion.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivQuestion.setOnClickListener(clickListener);
        }
    }
}
