/*
 * Binds the order-result layout: the constructor resolves the inflated views into numbered slots,
 * passes them to the superclass, and clears the tags of the root and the two action views. The
 * binding holds a single click listener variable. setVariable stores it and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; either call schedules executeBindings, which attaches the
 * current listener to both action views. After construction, mDirtyFlags is read and changed only
 * inside synchronized(this), so a set on one thread and a binding pass on another cannot lose a
 * bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityOtherOrderResultBindingImpl extends ActivityOtherOrderResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the array that mapBindings returns. Slot 0 is the root, and
        // slots 1 and 2 are not listed here, so the casts in the private constructor must use
        // these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.toolbar_view, 4);
        // toolbar_title is taken from another module's R class, not from this app's R.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_delay_time, 7);
        sViewsWithIds.put(R.id.ll_but, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityOtherOrderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one more than the highest slot in the id table (8), so every index
        // cast in the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityOtherOrderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the two action views have their tags set to null once resolved; the views
        // listed in the id table keep theirs.
        this.mboundView0.setTag(null);
        this.tvAction2.setTag(null);
        this.tvAction3.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit so the first executeBindings attaches the listener even if
        // setVariable is never called; the listener is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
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
        // Returns true only for id 101. Any other id leaves all state unchanged and returns false,
        // so the caller can tell the variable is not held here.
        boolean variableSet = true;
        // 101: variable id of the click listener
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x1 records that the listener changed. notifyPropertyChanged then informs
                // observers, and requestRebind schedules the pass that applies the listener.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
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
            // Copying and clearing the bits under the lock means a setVariable that arrives during
            // this pass sets a fresh bit and gets its own later pass, instead of being wiped.
            mDirtyFlags = 0;
        }
        // Read once, so both action views get the same listener even if it is replaced mid-pass.
        View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both the listener bit and the initial-pass bit. For example, after
        // setVariable alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both views are updated; with
        // 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAction2.setOnClickListener(clickListener);
            this.tvAction3.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
