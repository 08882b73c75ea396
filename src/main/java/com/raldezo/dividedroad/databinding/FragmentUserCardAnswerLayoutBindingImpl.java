/*
 * Builds FragmentUserCardAnswerLayoutBinding from an inflated layout and keeps tvSumitButton's
 * click listener in step with the bound variable. mapBindings fills twelve slots: slot 0 is the
 * root, slot 1 is the one view found by its tag, and slots 2 to 11 are the ids in sViewsWithIds.
 * setVariable records a new listener and raises a dirty bit. The later rebind runs
 * executeBindings, which reads and clears the bits under the lock before it touches the view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

/**
 * Binds a single variable, the click listener, onto tvSumitButton. Bit 0x1 marks a listener
 * change and bit 0x2 marks a full rebind.
 */
public class FragmentUserCardAnswerLayoutBindingImpl extends FragmentUserCardAnswerLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here. The numbers must match the indexes the private constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_sumit_button, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line_level_gradle, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_correct_error, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_first_answer, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_second_answer, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_shape, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUserCardAnswerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root, the tagged slot 1, and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentUserCardAnswerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the tagged view, is passed as tvSumitButton, and slot 5 as tvError.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvSumitButton is slot 1, the view mapBindings found by its tag rather than by an id. Its
        // tag is cleared here, as the root's is above.
        this.tvSumitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies the listener even if setVariable is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id 101 carries the click listener
        if (101 == variableId) {
            // The cast throws ClassCastException for a non-null object that is not an
            // OnClickListener. Null is accepted.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            // Any other id leaves the flags and the listener untouched, and the false result tells
            // the caller this binding did not take it.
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
            // The flags are copied and zeroed under the lock. A setVariable that runs after this
            // block raises its bit again and gets its own rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after construction dirtyFlags is 0x2, after setVariable(101, l) it is 0x1, and
        // with both pending it is 0x3. Each value masks with 0x3 to non-zero, so the listener is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSumitButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
