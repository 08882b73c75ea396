/*
 * Maps the reading-ranking layout into FragmentReadingRankingBinding. It keeps one click listener
 * on the back image, the city row, the city text and the title. Construction has mapBindings fill
 * 12 slots, resets the tags of the five tagged views, stores the binding on the root and marks bit
 * 1 dirty. setVariable sets bit 0, and executeBindings clears both bits under the lock and
 * reapplies the listener when either was set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentReadingRankingBindingImpl extends FragmentReadingRankingBinding {

    /**
     * Indexes 5 to 11 are views found by id. Indexes 0 to 4 come from binding tags, and those are
     * exactly the five views whose tags are reset below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.ll_crystal, 9);
        sViewsWithIds.put(R.id.iv_reading_logo, 10);
        sViewsWithIds.put(R.id.cvp_content, 11);
    }

    public FragmentReadingRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the five tagged views plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentReadingRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout comes from slot 0, the root, so this class needs no separate root field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.imageViewBack.setTag(null);
        this.lyCity.setTag(null);
        this.tvCity.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules finds every field assigned. It also overwrites the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    /**
     * Writes 0x2 rather than ORing it in. Bit 1 by itself passes the 0x3 test, so the next pass
     * reapplies the listener whether or not bit 0 was pending.
     */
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

    /**
     * Only id 101 is stored, as mClickListener. Other ids return false and leave the flags alone.
     * Passing null is allowed and later clears the four views' listeners.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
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

    /**
     * No observable fields are registered, since the parent got a count of 0, so this never asks
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setVariable(101, L) leaves the flags at 0x1. Here they are read and zeroed, and 0x1
     * & 0x3 is non-zero, so the four views get L. A second pass then finds 0 and skips the block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewBack.setOnClickListener(clickListener);
            this.lyCity.setOnClickListener(clickListener);
            this.tvCity.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
