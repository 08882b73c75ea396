/*
 * Shows a ProblemResponse's title in titleView, tags the root frame layout with the problem, and
 * installs a click listener on that root. setVariable stores the listener (bit 0x1) or the problem
 * (bit 0x2) and requests a rebind. executeBindings takes and clears the bits under the lock and
 * applies only the branches whose bit, or the invalidate-all bit 0x4, is set. The constructor
 * stores this binding on the root and ends with invalidateAll.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.ProblemResponse;

public class ItemListProblemBindingImpl extends ItemListProblemBinding  {

    // views
    @NonNull
    public final CircularRevealFrameLayout rootLayout;

    public ItemListProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 is the root CircularRevealFrameLayout and 1 is the title
        // TextView passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (CircularRevealFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x5, so it forces the title, the tag and the
                // listener to be rebound.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.problem = (ProblemResponse) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock lets a concurrent setVariable leave its bit for the next
            // pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        ProblemResponse problem = this.problem;
        String problemProblemTitle = null;

        // For example, flags 0x2 after a new problem match 0x6, so the title and tag update, but
        // they do not match 0x5, so the listener stays as it is. A null problem gives a null
        // title.
        if ((dirtyFlags & 0x6L) != 0) {
            problemProblemTitle = (problem != null) ? problem.getProblemTitle() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root carries the problem as its tag and also receives the click listener, so the
            // clicked view holds the item it displays.
            this.rootLayout.setTag(problem);
            TextViewBindingAdapter.setText(this.titleView, problemProblemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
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
