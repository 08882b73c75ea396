/*
 * Locates the views of one item layout and binds no data. A static table gives 23 layout ids the
 * slots 1 to 23, mapBindings fills a 24-slot array with the root LinearLayout in slot 0, and the
 * constructor hands the slots to the superclass in its parameter order. There are no variables and
 * no observed fields, so setVariable stores nothing, onFieldChange ignores every change, and
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ItemOrderCourseBindingImpl extends ItemOrderCourseBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array; each slot must be unique and
     * below the 24 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_decor, 1);
        sViewsWithIds.put(R.id.tv_oder_no_hint, 2);
        sViewsWithIds.put(R.id.tv_order_no, 3);
        sViewsWithIds.put(R.id.tv_buy_state, 4);
        sViewsWithIds.put(R.id.rv_course, 5);
        sViewsWithIds.put(R.id.tv_goods_price_total_hint, 6);
        sViewsWithIds.put(R.id.tv_goods_num_hint, 7);
        sViewsWithIds.put(R.id.tv_preferential_hint, 8);
        sViewsWithIds.put(R.id.tv_price_real_hint, 9);
        sViewsWithIds.put(R.id.tv_goods_price_total, 10);
        sViewsWithIds.put(R.id.tv_goods_count, 11);
        sViewsWithIds.put(R.id.tv_goods_preferential, 12);
        sViewsWithIds.put(R.id.tv_goods_price_real, 13);
        sViewsWithIds.put(R.id.spline, 14);
        sViewsWithIds.put(R.id.fl_topay, 15);
        sViewsWithIds.put(R.id.tv_pay_deadline, 16);
        sViewsWithIds.put(R.id.tv_to_pay, 17);
        sViewsWithIds.put(R.id.fl_unavailable, 18);
        sViewsWithIds.put(R.id.tv_delete_order, 19);
        sViewsWithIds.put(R.id.rl_bought, 20);
        sViewsWithIds.put(R.id.tv_oder_count, 21);
        sViewsWithIds.put(R.id.tv_detail, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemOrderCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemOrderCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // parameter order rather than slot order: for example, flTopay comes from slot 15
        // (fl_topay) and itemDecor from slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[18]
            , (View) bindings[1]
            , (RelativeLayout) bindings[20]
            , (RecyclerView) bindings[5]
            , (View) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            );
        // The root has no entry in the id table, so it is read from slot 0 and its tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
