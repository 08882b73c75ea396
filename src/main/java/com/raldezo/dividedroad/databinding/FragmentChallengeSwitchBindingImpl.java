/*
 * Attaches a single click listener to the root, back image, content layout and title text of a
 * challenge switch layout. The constructor fills an eight-slot view array with mapBindings, passes
 * the views to the superclass, keeps contentLayout itself and calls invalidateAll. Setting the
 * clickListener variable sets bit 0 of mDirtyFlags, and invalidateAll sets bit 1. executeBindings
 * reapplies the listener to all four views when either bit is set. The layout has no observables,
 * so onFieldChange never schedules work.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentChallengeSwitchBindingImpl extends FragmentChallengeSwitchBinding  {

    /**
     * Slots 4 to 7 of the bindings array are found by these view IDs; slots 0 to 3 are the views
     * the constructor reads directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.mi_tab, 6);
        sViewsWithIds.put(R.id.cvp_content, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentChallengeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentChallengeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. The casts follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.imageBack.setTag(null);
        // Slot 1 has no field in the superclass, so this class keeps it to attach the listener.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first pass attaches whatever listener is current, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is included in the 0x3 mask, so a full refresh reapplies the listener.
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
        // clickListener
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // All four views share one listener. The handler receives the clicked view and can tell
        // the views apart by it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.imageBack.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
