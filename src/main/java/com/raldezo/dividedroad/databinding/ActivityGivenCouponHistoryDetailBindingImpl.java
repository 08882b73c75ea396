/*
 * Finds twenty-two views of the given-coupon detail layout by id, using a 23-slot array. It casts
 * each slot and passes the views positionally to the base constructor, and keeps slot 0 as
 * rootLayout. Only the toolbar_title id is read from the imported R class; the others come from
 * the app's R. No variables are bound, so the rest of the class only sets, tests and clears a
 * pending-rebind flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityGivenCouponHistoryDetailBindingImpl extends ActivityGivenCouponHistoryDetailBinding  {

    /**
     * Each id gets one slot from 1 to 22. A slot's cast below must match the type of the view
     * carrying that id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.raldezo.dividedroad.R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(com.raldezo.dividedroad.R.id.ll_recall_hint, 3);
        // The view with id tv_give_card_remind fills slot 4 and becomes the recallHintText
        // argument, which the base class does not keep.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_give_card_remind, 4);
        viewIdMap.put(com.raldezo.dividedroad.R.id.scroll_view, 5);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_sender_phone_hint, 6);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_sender_phone, 7);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_1, 8);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_receiver_phone_hint, 9);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_receiver_phone, 10);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_2, 11);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_give_card_phone, 12);
        // The view with id tv_card_number fills slot 13, which is passed as the tvTime argument.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_card_number, 13);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_recall_number, 14);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_3, 15);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_recharge_phone, 16);
        // The view with id tv_giving_time_hint fills slot 17, which is passed as the tvCardNumber
        // argument.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_giving_time_hint, 17);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_4, 18);
        // The view with id tv_coupon_info fills slot 19 and becomes detailLabelThree, which the
        // base class does not store.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_coupon_info, 19);
        viewIdMap.put(com.raldezo.dividedroad.R.id.barrier_left, 20);
        viewIdMap.put(com.raldezo.dividedroad.R.id.rv_coupon_list, 21);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_recall_all, 22);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityGivenCouponHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is twenty-two mapped slots plus the root in slot 0. A smaller size would break the
        // index reads for slots 20 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }
    private ActivityGivenCouponHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional; for example bindings[22] becomes tvRecallAll and
        // bindings[14] tvRecallNumber.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root. The cast throws if the layout's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the lookup, so getTag() on it returns null.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1 and schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to push into views, so zeroing the flags is the entire pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set, from the initial -1 or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sfieldId) {
        // No observable fields are registered, so this never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id or value without keeping it.
        boolean variableSet = true;
            return variableSet;
    }

}
