/*
 * Binds a coupon row. setVariable() stores the coupon, the showing and selected flags and a click
 * listener, each with its own dirty bit, and executeBindings() turns them into text, enabled
 * state, background, visibilities and padding. The bits are 0x1 coupon, 0x2 showing, 0x8 listener,
 * 0x10 selected, 0x20 a change to the coupon's property id 14, and 0x40 the initial full pass;
 * mDirtyFlags is guarded by synchronized(this). The coupon is observed through local slot 0, so
 * its change events come back through onFieldChange() to onChangeCoupon(), which picks the bits to
 * set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemListCouponBindingImpl extends ItemListCouponBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings() places the view with id tv_date_hint at slot 10, the last of the 11 slots
        // requested below.
        sViewsWithIds.put(R.id.tv_date_hint, 10);
    }
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.FrameLayout statusFrame;

    public ItemListCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 11 slots, indices 0 to 9 are the bound views cast in the private constructor and
        // 10 is the id-mapped date hint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemListCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts feed the superclass constructor in its parameter order, so slot numbers do not
        // follow field order: slot 7 is the button, 1 the icon, 0 the container, and so on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        // The root LinearLayout (slot 2) and the status frame (slot 8) are fields of this class
        // only, not of the base binding.
        this.root = (android.widget.LinearLayout) bindings[2];
        this.root.setTag(null);
        this.statusFrame = (android.widget.FrameLayout) bindings[8];
        this.statusFrame.setTag(null);
        this.dateText.setTag(null);
        this.scopeText.setTag(null);
        this.costText.setTag(null);
        this.typeText.setTag(null);
        this.catText.setTag(null);
        // Here `root` is the constructor parameter, not the root field taken from slot 2; the
        // binding is stored on it under the library's dataBinding tag id, apart from the plain
        // tags that executeBindings() sets.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the initial bit so the first executeBindings() pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above every input bit, and each mask in executeBindings() includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value includes the lone 0x40 that invalidateAll() leaves before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Showing sets 0x2, which only the icon visibility block (mask 0x42) reads.
        if (46 == variableId) {
            this.showing = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (139 == variableId) {
            // declared in the layout but not bound to any view
            java.lang.Boolean unusedFlag = (java.lang.Boolean) variable;
        }
        else if (101 == variableId) {
            // The listener bit 0x8 drives the mask 0x48 block, which puts the same listener on
            // both the button and the container.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            // Selected sets 0x10 (mask 0x50), which changes only the container padding.
            this.selected = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.CouponResponse coupon = (com.raldezo.dividedroad.aac.model.response.CouponResponse) variable;
            // Moves observable slot 0 to the new coupon, so later property changes on it reach
            // onChangeCoupon().
            updateRegistration(0, coupon);
            this.coupon = coupon;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // Only slot 0 is ever registered, so every event handled here comes from the current
        // coupon.
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.model.response.CouponResponse coupon = (com.raldezo.dividedroad.aac.model.response.CouponResponse) object;
                return onChangeCoupon(fieldId);
            }
        }
        return false;
    }
    /**
     * Returns true when it set a bit, which tells the caller a rebind is needed; any other field
     * id returns false and is ignored.
     */
    public final boolean onChangeCoupon(int fieldId) {
        // Field id 0 redirties the whole coupon; field id 14 sets only 0x20, which executeBindings() uses to
        // refresh the status frame alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showingValue = this.showing;
        java.lang.CharSequence couponScope = null;
        float containerPaddingRootSelectedDp101010 = 0;
        java.lang.String couponCatName = null;
        java.lang.Boolean selectedValue = this.selected;
        com.raldezo.dividedroad.aac.model.response.CouponResponse coupon = this.coupon;
        int buttonAndroidVisibilityShowingCoupon = 0;
        java.lang.CharSequence couponCost = null;
        boolean couponCheck = false;
        boolean couponEnable = false;
        android.graphics.drawable.Drawable couponBg = null;
        java.lang.String couponBtnStr = null;
        boolean showing = false;
        int statusFrameAndroidVisibilityCouponCheck8 = 0;
        int iconAndroidVisibilityShowing82 = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String couponValidDate = null;
        java.lang.String couponTypeStr = null;
        boolean couponShowBtn = false;
        boolean selected = false;
        // 0x42 is showing plus the initial bit; with showing null, safeUnbox gives false and the
        // icon gets 8, View.GONE.
        if ((dirtyFlags & 0x42L) != 0) {

                showing = ViewDataBinding.safeUnbox(showingValue);
                if ((dirtyFlags & 0x42L) != 0) {
                    if(showing) {
                            // Bits from 0x80 up only record which branch was taken and are never
                            // read after executeBindings() finishes.
                            dirtyFlags |= 0x100L;
                        iconAndroidVisibilityShowing82 = 0;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        iconAndroidVisibilityShowing82 = 8;
                    }
                }
        }
        // 0x50 is selected plus the initial bit. Selected true picks the dp_10 dimension, while
        // false or null picks dp_0; both are read in pixels from the container's resources.
        if ((dirtyFlags & 0x50L) != 0) {

                selected = ViewDataBinding.safeUnbox(selectedValue);
                if ((dirtyFlags & 0x50L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x1000L;
                        containerPaddingRootSelectedDp101010 = container.getResources().getDimension(R.dimen.dp_10);
                    }
                    else {
                            dirtyFlags |= 0x800L;
                        containerPaddingRootSelectedDp101010 = container.getResources().getDimension(R.dimen.dp_0);
                    }
                }
        }
        // 0x61 covers a full coupon change (0x1), a property-14 change (0x20) and the initial pass
        // (0x40). For example, onChangeCoupon(14) leaves dirtyFlags at 0x20, so the 0x41 test
        // fails, only getCheck() is read, and only the status frame visibility is written below.
        if ((dirtyFlags & 0x61L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                // A null coupon leaves every value at its default: strings and background null,
                // enable and showBtn false, so the button ends up disabled and INVISIBLE.
                if (coupon != null) {
                    // read coupon.scope
                    couponScope = coupon.getScope();
                    // read coupon.enable
                    couponEnable = coupon.getEnable();
                    // read coupon.catName
                    couponCatName = coupon.getCatName();
                    // read coupon.bg
                    couponBg = coupon.getBg();
                    // read coupon.btnStr
                    couponBtnStr = coupon.getBtnStr();
                    // read coupon.cost
                    couponCost = coupon.getCost();
                    // read coupon.typeStr
                    couponTypeStr = coupon.getTypeStr();
                    // read coupon.validDate
                    couponValidDate = coupon.getValidDate();
                    // read coupon.showBtn
                    couponShowBtn = coupon.getShowBtn();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    // INVISIBLE keeps the button's space in the row, unlike the status frame
                    // below, which uses GONE.
                    if(couponShowBtn) {
                            dirtyFlags |= 0x400L;
                        buttonAndroidVisibilityShowingCoupon = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        buttonAndroidVisibilityShowingCoupon = android.view.View.INVISIBLE;
                    }
                }
            }
                // check is read outside the 0x41 test, so a property-14 change alone still
                // refreshes it.
                if (coupon != null) {
                    // read coupon.check
                    couponCheck = coupon.getCheck();
                }
            // Example: getCheck() true shows the status frame; false or a null coupon removes it
            // from layout with GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                if(couponCheck) {
                        dirtyFlags |= 0x4000L;
                    statusFrameAndroidVisibilityCouponCheck8 = android.view.View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    statusFrameAndroidVisibilityCouponCheck8 = android.view.View.GONE;
                }
            }
        }
        // The coupon is set as the tag of both the button and the container, the two views that
        // get the click listener, so the listener can read the coupon from whichever view was
        // clicked.
        if ((dirtyFlags & 0x41L) != 0) {
            this.button.setEnabled(couponEnable);
            this.button.setTag(coupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, couponBtnStr);
            this.button.setVisibility(buttonAndroidVisibilityShowingCoupon);
            this.container.setTag(coupon);
            this.root.setBackground(couponBg);
            this.root.setEnabled(couponEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, couponScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, couponCost);
            this.typeText.setEnabled(couponEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, couponTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catText, couponCatName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.icon.setVisibility(iconAndroidVisibilityShowing82);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // setPadding applies the one dimension to all four sides of the container.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.container, containerPaddingRootSelectedDp101010);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.statusFrame.setVisibility(statusFrameAndroidVisibilityCouponCheck8);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
