/*
 * Concrete binding for the layout above. The constructor resolves 15 views from the inflated root
 * into an array, hands them to the base constructor by slot index and schedules a first binding
 * pass. The state shared across methods is mDirtyFlags, guarded by synchronizing on the instance.
 * setVariable and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the bits, then sets the click listener on the seven clickable views when either bit was set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPracticeDataDetailBindingImpl extends ActivityPracticeDataDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 8 to 14 of the bindings array; slot 0 is the root and slots 1 to 7 are
        // the seven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_title, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title_bar, 10);
        // The toolbar_title id comes from another module's R class, not from this app's.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_date_select, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_nav, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.vp_content, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPracticeDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so the array has room for every index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityPracticeDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor by parameter position. So bindings[1] lands as
        // ivDateNext and thus firstImage, bindings[3] as secondImage, bindings[5] as thirdImage
        // and bindings[2] as fourthImage. A wrong index binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the tags of the views now resolved into fields.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectTime.setTag(null);
        this.tvWeek.setTag(null);
        this.tvDay.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which links the
        // view back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass sets the listener on the views, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces a pending 0x1; nothing is lost because
                // executeBindings tests both bits with the one mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which is the span between invalidateAll or setVariable
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the variable id of the click listener
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x1 records that the listener changed, so the next pass sets it on the views
                // again.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding that property 101 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setVariable that arrives during the
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all seven views get the same instance even if it is
        // replaced during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listener is
        // set; a pass that finds no bits set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all seven views, so it has to tell them apart, for example by
            // view id.
            this.firstImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.thirdImage.setOnClickListener(clickListener);
            this.fourthImage.setOnClickListener(clickListener);
            this.tvSelectTime.setOnClickListener(clickListener);
            this.tvWeek.setOnClickListener(clickListener);
            this.tvDay.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
