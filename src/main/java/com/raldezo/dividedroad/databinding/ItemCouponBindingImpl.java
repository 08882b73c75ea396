/*
 * Binds the coupon list item layout. The public constructor maps eleven id views plus the root
 * into a 12-slot array, and passes them by position to ItemCouponBinding. setVariable recognises
 * five variable ids but keeps none of the values. onFieldChange and onChangeItem set bit 0x1 when
 * local slot 0 reports a whole-object change. mDirtyFlags is shared by all methods under the
 * object lock: invalidateAll sets 0x20, the change path ORs in 0x1, and executeBindings resets it
 * to zero.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CouponResponse;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_title comes from the base module's R and every other id from the app's R. Slots 1 to
        // 11 plus root slot 0 give the length of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_del, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_full, 4);
        sViewsWithIds.put(R.id.tv_date_hint, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_use, 8);
        sViewsWithIds.put(R.id.tv_unsend_hint, 9);
        sViewsWithIds.put(R.id.fl_detail, 10);
        sViewsWithIds.put(R.id.tv_type_detail, 11);
    }

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, and onFieldChange treats it as
        // slot 0. The casts follow the superclass parameter order; for example, slot 8 (btn_use)
        // is first.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[10]
            , (CircularRevealFrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial flag, separate from the 0x1 bit that onChangeItem sets.
                // Either value makes hasPendingBindings true.
                mDirtyFlags = 0x20L;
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

    // Variables are only type-checked here, nothing is stored or bound.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id casts the value to its expected type. A value of another type throws
        // ClassCastException at the cast, while null passes any cast.
        if (46 == variableId) {
            Boolean selected = (Boolean) variable;
        }
        else if (139 == variableId) {
            Boolean visible = (Boolean) variable;
        }
        else if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (95 == variableId) {
            Boolean checked = (Boolean) variable;
        }
        else if (35 == variableId) {
            CouponResponse item = (CouponResponse) variable;
        }
        else {
            // An id not listed above makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is handled. Any other slot falls through and returns false.
        switch (localFieldId) {
            case 0 :
                // The cast fails if slot 0 delivers something other than a CouponResponse.
                CouponResponse item = (CouponResponse) object;
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1. Because executeBindings() binds nothing, this only makes hasPendingBindings
                    // true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field (nonzero fieldId) is ignored and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, including 0x20 and 0x1, in one step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
