/*
 * Applies one click listener to two views of an answer-choice item. The constructor maps seven
 * slots, hands six views to the base class, keeps the root as mboundView0, registers itself on the
 * root and invalidates. setVariable stores the listener under id 101 and sets bit 0x8.
 * executeBindings takes and clears the flags under the lock. If bit 0x8 or the full-rebind bit is
 * set, it gives the stored listener to both the icon and the content layout.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemAnserChallengeBindingImpl extends ItemAnserChallengeBinding {

    /**
     * Sends each listed view to its slot; slots 1 and 2 are not listed, so mapBindings fills them
     * from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_right_answer, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1;
    public ItemAnserChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged views at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ItemAnserChallengeBindingImpl.sViewsWithIds));
    }
    private ItemAnserChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores slot 2 as rightAnswerIcon and slot 1 as contentLayout; the other
        // four views are passed in but not kept.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                );
        this.rightAnswerIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit and sits in the 0x28 mask checked in executeBindings().
                mDirtyFlags = 0x20L;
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
        // the Boolean variables are accepted but not bound to any view
        if (89 == variableId) {
            Boolean value = (Boolean) variable;
        }
        else if (85 == variableId) {
            Boolean value = (Boolean) variable;
        }
        else if (78 == variableId) {
            Boolean value = (Boolean) variable;
        }
        else if (101 == variableId) {
            // Example: setVariable(101, l) sets 0x8; the next pass sees 0x8 & 0x28 != 0 and gives
            // l to both views, so a tap on either reaches the same listener.
            this.mOnClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (77 == variableId) {
            Boolean value = (Boolean) variable;
        }
        else {
            // Unknown ids return false; a value of the wrong type for a known id fails its cast
            // with ClassCastException instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // On the first pass only 0x20 is set, so a listener that is still null is applied.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rightAnswerIcon.setOnClickListener(onClickListener);
            this.contentLayout.setOnClickListener(onClickListener);
        }
    }
}
