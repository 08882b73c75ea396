/*
 * Binds one FzdProblems row the same way ItemProbleLayoutBindingImpl binds an FzdProblem: title
 * text from getProblemTitle(), the item set as the title view's tag, and the click listener on the
 * title view. The root LinearLayout is held only in this class, and the item is a plain reference,
 * so only setVariable calls, not changes inside the item, cause a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ItemQuestionBindingImpl extends ItemQuestionBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root at 0 and title view at 1, with no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept here only, not in ItemQuestionBinding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all; 0x1 is the listener and 0x2 the item.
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
        if (101 == variableId) {
            // Storing null here later clears the title view's click handler.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // The item is not registered for observation, so edits inside it need a new
            // setVariable call to show.
            this.problems = (com.raldezo.dividedroad.aac.model.response.FzdProblems) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so every notice returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock so bits set mid-pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String problemsGetProblemTitleJavaLangString = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.FzdProblems problems = this.problems;

        // 0x6 is the item bit 0x2 plus invalidate-all 0x4; a null item yields a null title.
        if (((dirtyFlags & 0x6L) != 0)) {

                if (problems != null) {
                        // read problems.getProblemTitle()
                        problemsGetProblemTitleJavaLangString = problems.getProblemTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, problemsGetProblemTitleJavaLangString);
            // The clicked view carries the item as its tag, so a click handler can read it from
            // the view it receives.
            this.titleView.setTag(problems);
        }
        // 0x5 is the listener bit 0x1 plus invalidate-all 0x4, so changing the item alone leaves
        // the listener in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): problems
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
