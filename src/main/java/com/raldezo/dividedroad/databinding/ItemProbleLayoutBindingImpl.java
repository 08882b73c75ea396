/*
 * Binds one FzdProblem row: the title view gets the problem's title text, carries the problem
 * object as its tag, and receives the click listener. Each input has its own dirty bit, so a new
 * listener rewires only the click and a new problem rewrites only the text and tag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ItemProbleLayoutBindingImpl extends ItemProbleLayoutBinding  {

    public ItemProbleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root LinearLayout at 0 and title view at 1, both found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemProbleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the problem is kept as a plain reference, so changes inside it
        // do not trigger a rebind; only setVariable(35, ...) does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all; bits 0x1 and 0x2 belong to the listener and the problem.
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
            // A null listener is stored too and later removes the click handler from the title
            // view.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.problem = (com.raldezo.dividedroad.aac.model.response.FzdProblem) variable;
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
        // Nothing is registered for observation, so no field change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock so bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String problemGetProblemTitleJavaLangString = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.FzdProblem problem = this.problem;

        // 0x6 is the problem bit 0x2 plus invalidate-all 0x4; for example setVariable(35, p) sets
        // 0x2, 0x2 & 0x6 = 0x2, so the title and tag are rewritten.
        if (((dirtyFlags & 0x6L) != 0)) {

                if (problem != null) {
                        // read problem.getProblemTitle()
                        problemGetProblemTitleJavaLangString = problem.getProblemTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, problemGetProblemTitleJavaLangString);
            // Puts the problem on the title view itself, so whoever handles a click can read it
            // from the view the listener receives; a null problem leaves a null tag.
            this.titleView.setTag(problem);
        }
        // 0x5 is the listener bit 0x1 plus invalidate-all 0x4, independent of the problem bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): problem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
