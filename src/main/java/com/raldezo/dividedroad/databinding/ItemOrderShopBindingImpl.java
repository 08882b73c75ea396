/*
 * Binds a 17-view order list item for the data binding library. The public constructor has
 * mapBindings walk the view tree into a 17-slot array, placing each view with an id at the slot
 * given in sViewsWithIds. The private constructor hands those slots to the superclass and keeps
 * slot 0 as the root. No view is given a value from data: setVariable only casts the three
 * variables it accepts, and executeBindings only clears mDirtyFlags. Under the object's lock,
 * invalidateAll and onChangeBean set dirty bits, hasPendingBindings reads them and executeBindings
 * resets them.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;

public class ItemOrderShopBindingImpl extends ItemOrderShopBinding {

    /**
     * Maps each view id to its slot in the bindings array, from 1 to 16. Slot 0 is the root, which
     * has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_decor, 1);
        sViewsWithIds.put(R.id.tv_order_no_hint, 2);
        sViewsWithIds.put(R.id.tv_order_no, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.cv_cover, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_goods_title, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_goods_num, 9);
        sViewsWithIds.put(R.id.rl_need_pay, 10);
        sViewsWithIds.put(R.id.tv_need_to_pay, 11);
        sViewsWithIds.put(R.id.spline, 12);
        sViewsWithIds.put(R.id.tv_pay_total, 13);
        sViewsWithIds.put(R.id.ll_btn, 14);
        sViewsWithIds.put(R.id.tv_cancel_order, 15);
        sViewsWithIds.put(R.id.tv_to_pay, 16);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemOrderShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots covers the root plus the 16 mapped views; the null argument means the layout
        // has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemOrderShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single bean field that onFieldChange
        // handles as id 0. The arguments follow the superclass parameter order, not slot order, so
        // slot 5 comes first. Each cast must match the view's class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[10]
            , (View) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[16]
            );
        // Slot 0 is the layout root, which mapBindings fills without an entry in sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, where
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all dirty bits after a bind. The lock keeps this write from racing with invalidateAll()
            // or onChangeBean().
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x8 dirty before requestRebind() runs. Bits 0x1 upward mark other pending changes,
                // such as the bean bit set in onChangeBean.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value and the 0x8 set by
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the variables are type-checked but not bound to any view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value of the wrong type throws ClassCastException here, while null passes the
        // cast and is accepted. Ids other than 101, 95 and 35 return false.
        if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (95 == variableId) {
            Boolean hob = (Boolean) variable;
        }
        else if (35 == variableId) {
            NewOrderResponse.ListBean bean = (NewOrderResponse.ListBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is handled. Any other id returns false, so no rebind is
        // marked.
        switch (localFieldId) {
            case 0 : {
                NewOrderResponse.ListBean bean = (NewOrderResponse.ListBean) object;
                return onChangeBean(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeBean(int fieldId) {
        // Example: after executeBindings leaves mDirtyFlags at 0, onChangeBean(0) makes it 0x1 and
        // hasPendingBindings() turns true. Any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Starts as all bits set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
