/*
 * Wires one click listener to the reading-practice screen's close button and its four text views
 * selfText, text10, text20 and text30. The listener is the only variable: setting it sets bit 0x1
 * and requests a rebind. executeBindings applies it to all five views whenever 0x1 or the
 * full-rebind bit 0x2 is set. Because the five views share one listener, it receives the clicked
 * View and has to tell them apart from it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomViewPager;

public class ActivityReadingPracticeBindingImpl extends ActivityReadingPracticeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four views are found by id; slots 1 to 5 are the tagged views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_bar, 9);
        sViewsWithIds.put(R.id.sub_view, 6);
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.cvp_content, 8);
    }

    /**
     * Bit 0x1 marks a new listener and 0x2 a full rebind; the mask 0x3 covers both.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityReadingPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityReadingPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there are no observables and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (CustomViewPager) bindings[8]
                , (ImageView) bindings[1]
                , (View) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // The five clickable views carried tags only so they could be found, so each tag is
        // cleared once its view is held in a field.
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selfText.setTag(null);
        this.text10.setTag(null);
        this.text20.setTag(null);
        this.text30.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the mask 0x3, so the first bind applies the listener even when none
            // has been set and it is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101: click listener variable
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // For example, a new listener sets 0x1; 0x1 & 0x3 is nonzero, so all five views
                // receive it on the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            // Any id other than 101 is reported as not set.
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
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a listener set during a bind is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting null here detaches any earlier listener from all five views.
            this.closeButton.setOnClickListener(clickListener);
            this.selfText.setOnClickListener(clickListener);
            this.text10.setOnClickListener(clickListener);
            this.text20.setOnClickListener(clickListener);
            this.text30.setOnClickListener(clickListener);
        }
    }
}
