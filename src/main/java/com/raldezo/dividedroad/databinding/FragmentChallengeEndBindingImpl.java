/*
 * Binds the challenge end screen, which has no variables or observed fields. mapBindings fills 17
 * slots: slot 0 is the root ConstraintLayout and slots 1 to 16 are the ids in the static table.
 * The private constructor passes those slots to the base class by position. mDirtyFlags starts at
 * -1, invalidateAll sets it to 0x1 and requests a rebind, and executeBindings only clears it, so
 * the binding's state is just whether a pass is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentChallengeEndBindingImpl extends FragmentChallengeEndBinding {

    /**
     * Each value is a slot index; the highest is 16, so mapBindings is asked for 17 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_challenge_state, 2);
        sViewsWithIds.put(R.id.tv_challenge_title, 3);
        sViewsWithIds.put(R.id.rv_answers, 4);
        sViewsWithIds.put(R.id.tv_challenge_defeat, 5);
        sViewsWithIds.put(R.id.tv_see_answer, 6);
        sViewsWithIds.put(R.id.tv_again, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.tv_challenge_next_hint, 9);
        sViewsWithIds.put(R.id.appCompatImageView2, 10);
        sViewsWithIds.put(R.id.space3, 11);
        sViewsWithIds.put(R.id.space2, 12);
        sViewsWithIds.put(R.id.tv_challenge_end_hint, 13);
        sViewsWithIds.put(R.id.tv_challenge_time, 14);
        sViewsWithIds.put(R.id.tv_challenge_spend_time, 15);
        sViewsWithIds.put(R.id.guideline9, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentChallengeEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentChallengeEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, the
        // first view argument is slot 10 (appCompatImageView2), and the third is slot 1 (iv_back),
        // which is stored as bgImage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can later be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings.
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
        // Returns true for any id without storing it, since this binding holds no variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
