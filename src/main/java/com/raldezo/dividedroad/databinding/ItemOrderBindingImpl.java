/*
 * Binds one order entry to a list-item layout. setVariable stores a click listener, a checked flag
 * and an OrderResponse, sets one bit in mDirtyFlags for each, and schedules a rebind.
 * executeBindings later snapshots and clears those bits to choose which views to refresh: order
 * text, visibility and tags follow the order; root padding follows checked; click listeners follow
 * the listener; and the RecyclerView follows both. Property changes reported by the observed
 * OrderResponse arrive through onFieldChange and set the same bit as replacing it. Every method
 * that touches mDirtyFlags does so inside synchronized(this).
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.cardviewfix.CardView;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;

/**
 * Uses all 18 mapped view slots and declares one observable local field, index 0, which holds
 * orderResponse.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    /**
     * Root of the item (slot 0); executeBindings sets its padding to dp_10 when checked is true
     * and to dp_0 otherwise.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Card at slot 1; it receives the click listener and carries the current OrderResponse as its
     * tag.
     */
    @NonNull
    public final CardView mboundView1;
    /**
     * Shows getCardCost(); it is null when no order is set.
     */
    @NonNull
    public final AppCompatTextView mboundView10;
    /**
     * Visible only when getHasCard() is true, sharing that visibility with tvSecondCardCost.
     */
    @NonNull
    public final View mboundView11;
    @NonNull
    public final AppCompatTextView mboundView12;
    @NonNull
    public final AppCompatTextView mboundView13;
    /**
     * Visible only when getToCancel() is true; mboundView15 holds the getCancel() text.
     */
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final AppCompatTextView mboundView15;
    /**
     * Text comes from the good_order_code string resource combined with orderNo.
     */
    @NonNull
    public final AppCompatTextView orderCodeText;
    @NonNull
    public final AppCompatTextView payText;
    /**
     * Rebound through BindUtil.bindNormalList whenever the order bit, the listener bit or the
     * full-rebind bit is set.
     */
    @NonNull
    public final RecyclerView rvList;
    /**
     * Visible only when getHasCoupon() is true, together with tvCouponLine.
     */
    @NonNull
    public final LinearLayout tvCouponHint;
    @NonNull
    public final AppCompatTextView tvCoupon;
    @NonNull
    public final View tvCouponLine;
    @NonNull
    public final LinearLayout tvSecondCardCost;
    @NonNull
    public final AppCompatTextView tvSecondCardCostHint;

    /**
     * mapBindings walks root and fills an 18-slot array with the tagged views; both the includes
     * argument and the id table are null here.
     */
    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable registered at index 0 in
        // setVariable; slots 16 and 17 go to the superclass as TextViews.
        super(bindingComponent, root, 1
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // labelText and valueText are superclass fields; each view's tag is cleared now and later
        // reused to hold the OrderResponse.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.orderCodeText = (AppCompatTextView) bindings[2];
        this.orderCodeText.setTag(null);
        this.payText = (AppCompatTextView) bindings[3];
        this.payText.setTag(null);
        this.rvList = (RecyclerView) bindings[4];
        this.rvList.setTag(null);
        this.tvCouponHint = (LinearLayout) bindings[5];
        this.tvCouponHint.setTag(null);
        this.tvCoupon = (AppCompatTextView) bindings[6];
        this.tvCoupon.setTag(null);
        this.tvCouponLine = (View) bindings[7];
        this.tvCouponLine.setTag(null);
        this.tvSecondCardCost = (LinearLayout) bindings[8];
        this.tvSecondCardCost.setTag(null);
        this.tvSecondCardCostHint = (AppCompatTextView) bindings[9];
        this.tvSecondCardCostHint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already run, so this replaces the all-ones value with the
        // full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.checked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            OrderResponse orderResponse = (OrderResponse) variable;
            // Registering at local field 0 moves the change listener to the new order, so its
            // later property changes reach onFieldChange with localFieldId 0.
            updateRegistration(0, orderResponse);
            this.orderResponse = orderResponse;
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
        switch (localFieldId) {
            case 0 :
                OrderResponse orderResponse = (OrderResponse) object;
                return onChangeOrderResponse(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the order bit 0x1 and returns true, so the next pass refreshes every
     * order-derived view; any other field id returns false and sets nothing.
     */
    public final boolean onChangeOrderResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Boolean checked = this.checked;
        OrderResponse orderResponse = this.orderResponse;
        int orderResponseHasCardVisibility;
        int orderResponseToPayVisibility;
        String orderCodeTextString;
        int orderResponseToCancelVisibility;
        String orderResponseCardCost;
        String orderResponseCancel;
        String cardStr;
        String orderPay;
        String couponStr;
        String orderResponseGoodStr;
        CharSequence orderResponseReal;
        int orderStatusVisibility;
        int orderResponseHasCouponVisibility;

        // 0x9 lies within 0xB, so this runs exactly when the order bit or the full-rebind bit is
        // set; the block that applies these results uses the same test.
        if ((dirtyFlags & 0xBL) != 0 && (dirtyFlags & 0x9L) != 0) {
            boolean orderResponseHasCard;
            boolean orderResponseToPay;
            Integer orderResponseOrderStatus;
            boolean orderResponseToCancel;
            String orderNo;
            boolean orderResponseHasCoupon;
            // With no order, every boolean falls back to false and the order texts to null, so all
            // order-driven views become GONE and their texts are cleared.
            if (orderResponse != null) {
                orderResponseCardCost = orderResponse.getCardCost();
                orderResponseHasCard = orderResponse.getHasCard();
                orderResponseToPay = orderResponse.getToPay();
                orderResponseOrderStatus = orderResponse.getOrderStatus();
                orderResponseCancel = orderResponse.getCancel();
                orderResponseHasCoupon = orderResponse.getHasCoupon();
                cardStr = orderResponse.getCardStr();
                orderNo = orderResponse.getOrderNo();
                orderPay = orderResponse.getOrderPay();
                orderResponseToCancel = orderResponse.getToCancel();
                couponStr = orderResponse.getCouponStr();
                orderResponseGoodStr = orderResponse.getGoodStr();
                orderResponseReal = orderResponse.getReal();
            } else {
                orderResponseHasCard = false;
                orderResponseToCancel = false;
                orderNo = null;
                orderResponseOrderStatus = null;
                orderResponseCardCost = null;
                orderResponseCancel = null;
                cardStr = null;
                orderPay = null;
                couponStr = null;
                orderResponseGoodStr = null;
                orderResponseReal = null;
                orderResponseToPay = false;
                orderResponseHasCoupon = false;
            }

            // the higher bits record which branch each condition took
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= orderResponseHasCard ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= orderResponseToPay ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= orderResponseHasCoupon ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= orderResponseToCancel ? 0x20L : 0x10L;
            }
            orderResponseHasCardVisibility = orderResponseHasCard ? View.VISIBLE : View.GONE;
            orderResponseToPayVisibility = orderResponseToPay ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null status into 0, which hides valueText; only a status of
            // exactly 1 shows it (1 gives VISIBLE, 2 gives GONE).
            int orderStatus = ViewDataBinding.safeUnbox(orderResponseOrderStatus);
            orderResponseHasCouponVisibility = orderResponseHasCoupon ? View.VISIBLE : View.GONE;
            // Built by CommonHelper from the good_order_code string and orderNo, with
            // orderCodeText and a new StringBuilder passed on each bind.
            orderCodeTextString = CommonHelper.appendResourceString(orderCodeText, com.raldezo.dividedroad.R.string.good_order_code, new StringBuilder(), orderNo);
            orderResponseToCancelVisibility = orderResponseToCancel ? View.VISIBLE : View.GONE;
            boolean orderStatusIsOne = orderStatus == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= orderStatusIsOne ? 0x8000L : 0x4000L;
            }
            orderStatusVisibility = orderStatusIsOne ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view: this branch runs only when bits 0x1 and 0x8 are
            // clear, which also skips the block that applies them.
            orderResponseToCancelVisibility = 0;
            orderResponseHasCardVisibility = 0;
            orderCodeTextString = null;
            orderResponseCancel = null;
            orderResponseCardCost = null;
            orderPay = null;
            orderResponseGoodStr = null;
            orderResponseReal = null;
            cardStr = null;
            couponStr = null;
            orderResponseToPayVisibility = 0;
            orderStatusVisibility = 0;
            orderResponseHasCouponVisibility = 0;
        }

        float DimensionFloat = 0;
        // Padding depends on checked alone; safeUnbox maps a null checked to false, so null gives
        // dp_0.
        if ((dirtyFlags & 0xCL) != 0) {
                    boolean checkedValue = ViewDataBinding.safeUnbox(checked);
                    dirtyFlags |= checkedValue ? 0x800L : 0x400L;
                    DimensionFloat = checkedValue?(mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_10)):(mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_0));
        }

        if ((dirtyFlags & 0xAL) != 0) {
            // The listener goes to the two superclass TextViews and to the card; a null listener
            // removes their click handlers.
            this.labelText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each clickable view carries the current order as its tag, so a listener handed one
            // of these views can read the order with getTag().
            this.labelText.setTag(orderResponse);
            this.labelText.setVisibility(orderResponseToPayVisibility);
            this.valueText.setTag(orderResponse);
            this.valueText.setVisibility(orderStatusVisibility);
            this.mboundView1.setTag(orderResponse);
            TextViewBindingAdapter.setText(this.mboundView10, orderResponseCardCost);
            // Two pairs share one visibility each: mboundView11 with tvSecondCardCost (hasCard),
            // and tvCouponHint with tvCouponLine (hasCoupon).
            this.mboundView11.setVisibility(orderResponseHasCardVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, orderResponseGoodStr);
            TextViewBindingAdapter.setText(this.mboundView13, orderResponseReal);
            this.mboundView14.setVisibility(orderResponseToCancelVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, orderResponseCancel);
            TextViewBindingAdapter.setText(this.orderCodeText, orderCodeTextString);
            TextViewBindingAdapter.setText(this.payText, orderPay);
            this.tvCouponHint.setVisibility(orderResponseHasCouponVisibility);
            TextViewBindingAdapter.setText(this.tvCoupon, couponStr);
            this.tvCouponLine.setVisibility(orderResponseHasCouponVisibility);
            this.tvSecondCardCost.setVisibility(orderResponseHasCardVisibility);
            TextViewBindingAdapter.setText(this.tvSecondCardCostHint, cardStr);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // ViewBindingAdapter.setPadding applies this one value to all four sides of the root.
            ViewBindingAdapter.setPadding(this.mboundView0, DimensionFloat);
        }
        // The list binding takes both the order and the listener, so a change to either, or a full
        // rebind, triggers it.
        if ((dirtyFlags & 0xBL) != 0) {

                com.raldezo.base.utils.BindUtil.bindNormalList(this.rvList, orderResponse, null, clickListener);
        }
    }
    // bit 0x1: orderResponse, 0x2: clickListener, 0x4: checked, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
