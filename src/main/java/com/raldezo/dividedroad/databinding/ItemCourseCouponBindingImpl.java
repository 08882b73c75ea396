/*
 * Binds one course-coupon list item. setVariable stores the selected flag, click listener, enabled
 * flag or coupon and raises one dirty bit for each, and executeBindings later pushes only the
 * dirty values into the views. The coupon is observed through local field slot 0, so a change
 * reported inside it raises its bit again through onFieldChange. Dirty bits are read and cleared
 * under the instance lock. The 0x10 bit from invalidateAll is part of every mask in
 * executeBindings, so a full pass updates every view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.CourseCouponResponse;

public class ItemCourseCouponBindingImpl extends ItemCourseCouponBinding {

    // dirty bits: 0x1 courseCoupon, 0x2 selected, 0x4 clickListener, 0x8 enabled, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public ItemCourseCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, with no includes and no id-only
        // views; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemCourseCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Slot 0 holds the observable courseCoupon, which is why
        // onFieldChange() accepts only localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tag on each bound view leaves the plain view tag free; executeBindings
        // later stores the coupon in mboundView1's tag.
        this.icon.setTag(null);
        this.arrowIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the 0x10 bit and requests a rebind, so the first executeBindings updates every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A bit raised by setVariable on
        // another thread after the reset is therefore kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the flags were cleared, so a later change re-raises its bit
        // and is picked up by the next pass.
        java.lang.Boolean selected = mSelected;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean enabled = mEnabled;
        float padding = 0;
        com.raldezo.dividedroad.aac.model.response.CourseCouponResponse courseCoupon = mCourseCoupon;
        int iconVisibility = 0;
        java.lang.String courseCouponCourseTitle = null;
        boolean selectedIsNotNull = false;
        java.lang.String courseCouponPrice = null;
        java.lang.String courseCouponCoverUrl = null;
        boolean enabledIsNotNull = false;

        // Mask 0x12 means selected changed or a full pass is due. safeUnbox turns a null Boolean
        // into false, so an unset selected hides icon. Example: setVariable(46, TRUE) leaves flags
        // 0x2, which matches only this mask, so icon becomes VISIBLE and no other view is touched.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(selected)
                    selectedIsNotNull = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                    iconVisibility = ((selectedIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers enabled or a full pass. True picks the dp_10 dimension, while false or
        // null picks dp_0; both are read in pixels from mboundView0's resources.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read safeUnbox(enabled)
                    enabledIsNotNull = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x18L) != 0) {
                if(enabledIsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read safeUnbox(enabled) ? @dimen/dp_10 : @dimen/dp_0
                    padding = ((enabledIsNotNull) ? (mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_10)) : (mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_0)));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null coupon the three strings stay null, so the pass below sets both
                // texts to null, calls the image loader with a null URL and clears mboundView1's
                // tag.
                if (courseCoupon != null) {
                    // read courseCoupon.coverUrl
                    courseCouponCoverUrl = courseCoupon.getCoverUrl();
                    // read courseCoupon.price
                    courseCouponPrice = courseCoupon.getPrice();
                    // read courseCoupon.courseTitle
                    courseCouponCourseTitle = courseCoupon.getCourseTitle();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        // Mask 0x11 covers a new coupon or a full pass; a property change inside the coupon,
        // through onChangeCourseCoupon, raises the same 0x1 bit.
        if ((dirtyFlags & 0x11L) != 0) {
            BindUtil.loadImageWithRadius(this.arrowIcon, courseCouponCoverUrl, null, 4f);
            this.mboundView1.setTag(courseCoupon);
            TextViewBindingAdapter.setText(this.titleText, courseCouponCourseTitle);
            TextViewBindingAdapter.setText(this.valueText, courseCouponPrice);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setPadding(this.mboundView0, padding);
        }
        // Only a new click listener or a full pass (mask 0x14) rebinds it, and the listener goes
        // on mboundView1, whose tag holds the current coupon.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
    }

    /**
     * Stays true after any setVariable, invalidateAll or coupon field change until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the coupon, is registered; other slot ids are reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        CourseCouponResponse courseCoupon = (CourseCouponResponse) object;
        return onChangeCourseCoupon(fieldId);
    }

    /**
     * Unknown ids return false and change nothing, and a known id given a value of the wrong type
     * fails its cast. Each branch raises its bit under the lock before notifying and requesting a
     * rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (46 == variableId) {
            mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (95 == variableId) {
            mEnabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        } else {
            if (35 != variableId) {
                return variableSet;
            }
            CourseCouponResponse courseCoupon = (CourseCouponResponse) variable;
            // courseCoupon is passed to updateRegistration() in slot 0 before the field is assigned. This keeps it
            // consistent with the observed slot that onFieldChange() reads.
            updateRegistration(0, courseCoupon);
            mCourseCoupon = courseCoupon;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    /**
     * Only fieldId 0 raises the coupon bit; any other property id returns false and marks nothing
     * dirty.
     */
    public final boolean onChangeCourseCoupon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
