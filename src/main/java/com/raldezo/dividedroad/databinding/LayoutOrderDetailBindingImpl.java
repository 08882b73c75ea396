/*
 * Keeps the order detail screen in step with one OrderDetailResponse and one click listener.
 * setVariable stores either value, registers the response for change callbacks and ORs a bit into
 * dirtyFlags: 0x1 for the response, 0x2 for the listener and 0x4 for a full refresh.
 * onResponseChanged adds 0x1 when the whole response is reported changed. requestRebind then leads
 * to executeBindings, which takes and clears the bits under the instance lock. It updates only
 * what those bits touch: texts and visibilities for 0x1 or 0x4, click listeners for 0x2 or 0x4,
 * and the goods list for any bit. Each method that touches dirtyFlags does so inside
 * synchronized(this).
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.OrderDetailResponse;

/**
 * Binds the order detail layout: one observed OrderDetailResponse (local field 0) and one click
 * listener, pushed to the views in executeBindings() according to dirty bits.
 */
public class LayoutOrderDetailBindingImpl extends LayoutOrderDetailBinding {

    /**
     * Slot table passed to mapBindings for views reached by id: lay_content fills slot 18 and
     * csl_convert_good fills slot 19, the two layouts handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.lay_content,18);
        viewIdIndexes.put(R.id.csl_convert_good,19);
    }
    // views
    @NonNull
    public final LinearLayout layRoot;
    @NonNull
    public final AppCompatTextView tvOrderPay;
    @NonNull
    public final AppCompatTextView tvOrderNo;
    @NonNull
    public final AppCompatTextView tvCreateTime;
    @NonNull
    public final AppCompatTextView tvPayType;
    @NonNull
    public final AppCompatTextView tvPayTime;
    @NonNull
    public final LinearLayout layToPay;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final LinearLayout layCoupon;
    @NonNull
    public final AppCompatTextView tvCoupon;
    @NonNull
    public final LinearLayout layCard;
    @NonNull
    public final AppCompatTextView tvCardStr;
    @NonNull
    public final AppCompatTextView tvCardCost;
    @NonNull
    public final AppCompatTextView tvGoodStr;
    @NonNull
    public final AppCompatTextView tvReal;

    // fields
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a 20-slot array of views and uses viewIdIndexes for slots 18 and 19. The
     * private constructor casts each view out of its slot, so a slot holding another type fails
     * construction with ClassCastException.
     */
    public LayoutOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexes));
    }
    private LayoutOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 15, 17 and 16 as text views and slots 19 and 18 as
        // layouts. The local field count of 1 covers the single observed response.
        super(bindingComponent, root, 1, (TextView) bindings[15]
            , (TextView) bindings[17], (TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[18]
            );

        // Clears each mapped view's tag after mapBindings has read it; executeBindings later gives
        // these three text views the response as their tag.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);

        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);

        this.tvOrderPay = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvOrderPay.setTag(null);

        this.tvOrderNo = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvOrderNo.setTag(null);

        this.tvCreateTime = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvCreateTime.setTag(null);

        this.tvPayType = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvPayType.setTag(null);

        this.tvPayTime = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvPayTime.setTag(null);

        this.layToPay = (android.widget.LinearLayout) bindings[14];
        this.layToPay.setTag(null);

        this.rvGoods = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvGoods.setTag(null);

        this.layCoupon = (android.widget.LinearLayout) bindings[3];
        this.layCoupon.setTag(null);

        this.tvCoupon = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvCoupon.setTag(null);

        this.layCard = (android.widget.LinearLayout) bindings[5];
        this.layCard.setTag(null);

        this.tvCardStr = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvCardStr.setTag(null);

        this.tvCardCost = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvCardCost.setTag(null);

        this.tvGoodStr = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvGoodStr.setTag(null);

        this.tvReal = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvReal.setTag(null);

        // Stores this binding on the root under the library's dataBinding id, which is where
        // DataBindingUtil looks a binding up from a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags starts at -1 from its initializer; this call replaces it with 0x4 and
        // schedules the first full pass, so every view is filled once even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until a pass clears the bits, and again after any
                // setVariable call or whole-object change.
                return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone forces all branches in executeBindings(), since every
                // branch tests a mask that includes 0x4.
                dirtyFlags = 0x4L;
        }
        // Scheduling happens outside the lock and after the bit is written, so the scheduled pass
        // sees 0x4.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the response registered by updateRegistration in setVariable; any other
        // id returns false, which asks for no rebind.
        switch (localFieldId) {
        case 0 :
            OrderDetailResponse response = (OrderDetailResponse) object;
            return onResponseChanged(fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller a rebind is needed. A change with a nonzero field id sets no
     * bit and returns false, so the views keep their content until the whole response is reported
     * changed or set again.
     */
    public final boolean onResponseChanged(int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles variable id 101 as the click listener and 35 as the order detail; any other id
        // stores nothing and returns false. A value of the wrong type fails its cast with
        // ClassCastException before any state changes.
        boolean variableSet = true;
        if (101 == variableId) {
            mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x2 alone gives 0x2&0x5 = 0, which skips texts; 0x2&0x6 = 0x2, which re-sets
                // the three listeners; and 0x2&0x7 = 0x2, which rebinds the goods list.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            OrderDetailResponse response = (OrderDetailResponse) variable;
            // Switches change callbacks for local field 0 to this response before the field is
            // assigned.
            updateRegistration(0, response);
            this.mOrderDetail = response;
            synchronized(this) {
                // Bit 0x1 alone gives 0x1&0x5 = 1, which refreshes texts; 0x1&0x6 = 0, which
                // leaves the listeners; and 0x1&0x7 = 1, which rebinds the goods list.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so bits set by another thread while views
        // are being updated stay in the field for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on one consistent pair.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.raldezo.dividedroad.aac.model.response.OrderDetailResponse orderDetail = this.mOrderDetail;

        // These defaults hold when orderDetail is null: strings stay null and flags stay false, so
        // every optional section below ends up GONE.
        int orderDetailHasCardViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailPayTime = null;
        java.lang.String orderDetailPayTimeText = null;
        java.lang.String orderDetailCardCost = null;
        int orderDetailToPayViewVISIBLEViewGONE = 0;
        int orderDetailHasCouponViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailOrderPayType = null;
        java.lang.String orderDetailOrderPayTypeText = null;
        java.lang.String orderDetailOrderPay = null;
        java.lang.String orderDetailOrderNo = null;
        java.lang.String orderDetailOrderNoText = null;
        java.lang.CharSequence orderDetailReal = null;
        boolean orderDetailToPay = false;
        boolean orderDetailHasCoupon = false;
        boolean orderDetailHasCard = false;
        java.lang.String orderDetailCreateTime = null;
        java.lang.String orderDetailCreateTimeText = null;
        int orderDetailPayedViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailGoodStr = null;
        boolean orderDetailPayed = false;
        java.lang.String orderDetailCouponStr = null;
        java.lang.String orderDetailCardStr = null;

        // Because 0x5 lies inside 0x7, this block runs exactly when bit 0x1 or 0x4 is set, and a
        // listener-only pass calls no getter.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {



                // With a null orderDetail no getter runs and the defaults above are kept.
                if (orderDetail != null) {
                    // read orderDetail.cardCost
                    orderDetailCardCost = orderDetail.getCardCost();
                    // read orderDetail.hasCard
                    orderDetailHasCard = orderDetail.getHasCard();
                    // read orderDetail.orderPayType
                    orderDetailOrderPayType = orderDetail.getOrderPayType();
                    // read orderDetail.toPay
                    orderDetailToPay = orderDetail.getToPay();
                    // read orderDetail.payTime
                    orderDetailPayTime = orderDetail.getPayTime();
                    // read orderDetail.hasCoupon
                    orderDetailHasCoupon = orderDetail.getHasCoupon();
                    // read orderDetail.cardStr
                    orderDetailCardStr = orderDetail.getCardStr();
                    // read orderDetail.orderNo
                    orderDetailOrderNo = orderDetail.getOrderNo();
                    // read orderDetail.payed
                    orderDetailPayed = orderDetail.getPayed();
                    // read orderDetail.orderPay
                    orderDetailOrderPay = orderDetail.getOrderPay();
                    // read orderDetail.couponStr
                    orderDetailCouponStr = orderDetail.getCouponStr();
                    // read orderDetail.goodStr
                    orderDetailGoodStr = orderDetail.getGoodStr();
                    // read orderDetail.real
                    orderDetailReal = orderDetail.getReal();
                    // read orderDetail.createTime
                    orderDetailCreateTime = orderDetail.getCreateTime();
                }
            // Bits 0x8 to 0x400 record which branch of each condition was taken; no later code in
            // executeBindings() tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailHasCard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailToPay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailHasCoupon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailPayed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // 0 and 8 are View.VISIBLE and View.GONE; for example, hasCard true and toPay
                // false give layCard 0 (shown) and layToPay 8 (gone).
                orderDetailHasCardViewVISIBLEViewGONE = orderDetailHasCard ? 0 : 8;
                orderDetailToPayViewVISIBLEViewGONE = orderDetailToPay ? 0 : 8;
                orderDetailHasCouponViewVISIBLEViewGONE = orderDetailHasCoupon ? 0 : 8;
                orderDetailPayedViewVISIBLEViewGONE = orderDetailPayed ? 0 : 8;
                // each text is the label from the resources followed by its value
                orderDetailOrderPayTypeText = this.tvPayType.getResources().getString(R.string.order_pay_type) + orderDetailOrderPayType;
                // Java string concatenation turns a null value into the text null, so a null
                // payTime shows as the label followed by null.
                orderDetailPayTimeText = this.tvPayTime.getResources().getString(R.string.order_pay_time) + orderDetailPayTime;
                orderDetailOrderNoText = this.tvOrderNo.getResources().getString(R.string.good_order_code) + orderDetailOrderNo;
                orderDetailCreateTimeText = this.tvCreateTime.getResources().getString(R.string.good_order_time) + orderDetailCreateTime;
        }
        // Texts and visibilities are applied only on bit 0x1 or 0x4, so a listener-only pass
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // The response becomes the tag of the same three text views that receive clickListener
            // below, so click handling can read the order from the clicked view.
            this.firstTextView.setTag(orderDetail);
            this.secondTextView.setTag(orderDetail);
            this.thirdTextView.setTag(orderDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPay, orderDetailOrderPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderDetailOrderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, orderDetailCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, orderDetailOrderPayTypeText);
            // Pay type and pay time share one visibility value and are shown only when payed is
            // true.
            this.tvPayType.setVisibility(orderDetailPayedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, orderDetailPayTimeText);
            this.tvPayTime.setVisibility(orderDetailPayedViewVISIBLEViewGONE);
            this.layToPay.setVisibility(orderDetailToPayViewVISIBLEViewGONE);
            this.layCoupon.setVisibility(orderDetailHasCouponViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, orderDetailCouponStr);
            this.layCard.setVisibility(orderDetailHasCardViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardStr, orderDetailCardStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardCost, orderDetailCardCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodStr, orderDetailGoodStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReal, orderDetailReal);
        }
        // Bit 0x2 or 0x4 installs the current listener on the three text views; a null listener is
        // installed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstTextView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
            this.thirdTextView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so a change to the listener alone still passes it,
            // together with the current response, to bindNormalList.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.rvGoods, orderDetail, null, clickListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
