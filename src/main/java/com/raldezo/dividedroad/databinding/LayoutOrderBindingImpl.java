/*
 * Binds the order screen's views to an OrderModel and a click listener. setVariable and the
 * model's change callbacks set bits in mDirtyFlags under the instance lock, and requestRebind
 * schedules executeBindings. executeBindings swaps the flags to zero, reads only the model values
 * whose bits are set, and writes them to views. The model is watched as local field 0 and its
 * order as field 1. The agreement check box writes its state back into the model through an
 * inverse listener, and invalidateAll, run by the constructor, forces every binding on the first
 * pass.
 */
package com.raldezo.dividedroad.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;

public class LayoutOrderBindingImpl extends LayoutOrderBinding  {

    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the array that
     * mapBindings fills; for example R.id.rcv_course lands in slot 26 and becomes rvOrder.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_other, 34);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rb_wechat, 33);
        sViewsWithIds.put(R.id.lay_scroll, 23);
        sViewsWithIds.put(R.id.lay_content, 24);
        sViewsWithIds.put(R.id.tv_course_number, 25);
        sViewsWithIds.put(R.id.rcv_course, 26);
        sViewsWithIds.put(R.id.iv_pay_read_state, 27);
        sViewsWithIds.put(R.id.tv_pay_read_state, 28);
        sViewsWithIds.put(R.id.ll_redeem_code, 29);
        sViewsWithIds.put(R.id.ll_redeem_code_et, 30);
        sViewsWithIds.put(R.id.tv_order_hint_1, 31);
        sViewsWithIds.put(R.id.tv_order_hint_2, 32);
    }

    /**
     * Persistent bits: 0x1 model, 0x2 order, 0x4 listener, 0x8 checked, 0x10 redeem enabled, 0x20
     * redeem button text, 0x40 full refresh. Bits from 0x80 up are set only on the local copy
     * inside `executeBindings()`.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array, the root of the layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Slot 1. It shows the order's rbTotal and is rewritten when bit 0x1, 0x2 or 0x40 is set.
     */
    @NonNull
    public final AppCompatTextView rbTotalTextView;
    /**
     * This is registered as the check box's change listener in `executeBindings()` only on a full refresh, mask
     * 0x40. It is the reverse direction of the checked binding.
     */
    public InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when the check box state changes, whether the user or setChecked changed it.
        @Override
        public void onChange() {
            // Inverse of OrderModel.getChecked(): writes the check box state back into the model
            boolean checked = agreementCheckBox.isChecked();
            OrderModel orderModel = mOrderModel;
            // With no model bound yet, the new state is not stored anywhere.
            if (orderModel != null) {
                orderModel.setChecked(checked);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 36-slot array. Tagged views go to their tag
     * index, and the views listed in sViewsWithIds go to their mapped index.
     */
    public LayoutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private LayoutOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields to the base, one for the model and one for its order, followed by
        // the views cast from their slots in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[22]
            , (RadioButton) bindings[11]
            , (AppCompatCheckBox) bindings[2]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[16]
            , (AppCompatTextView) bindings[20]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[24]
            , (NestedScrollView) bindings[23]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (RecyclerView) bindings[26]
            , (RadioGroup) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[25]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[21]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (AppCompatEditText) bindings[18]
            );
        // Clears the tag on each view that executeBindings writes to, so the layout's binding tags
        // are not left on them.
        this.couponLayout.setTag(null);
        this.aliPayLayout.setTag(null);
        this.tvOrderListTitle.setTag(null);
        this.cardLayout.setTag(null);
        this.rightCoinPayLabel.setTag(null);
        this.payReadContent.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.rbAlipay.setTag(null);
        this.rbRightCoin.setTag(null);
        this.etRedeemCode.setTag(null);
        this.ivRedeemCodeClear.setTag(null);
        this.aliPayIcon.setTag(null);
        this.rightCoinIcon.setTag(null);
        this.aliPayRowLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbTotalTextView = (AppCompatTextView) bindings[1];
        this.rbTotalTextView.setTag(null);
        this.rgPayType.setTag(null);
        this.tvCard.setTag(null);
        this.coinsNumTextView.setTag(null);
        this.tvCoupon.setTag(null);
        this.btnSubmit.setTag(null);
        this.redeemCodeButtonTextView.setTag(null);
        this.totalTextView.setTag(null);
        // Stores this binding on the root view under the data binding tag id, where the library
        // looks it up from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks every binding dirty and schedules the first pass, so views get default values even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x40, which falls inside every mask in `executeBindings()`. It also re-registers the
                // check box listener.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the flags set above decide what that later pass writes.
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
        // Id 101 stores the listener and sets bit 0x4, so the next pass reattaches it to all eight
        // clickable views and touches nothing else.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            OrderModel orderModel = (OrderModel) variable;
            // Moves the field 0 registration to the new model before storing it. Changes on a
            // previous model then stop reaching onFieldChange, and changes on the new one start
            // arriving.
            updateRegistration(0, orderModel);
            this.mOrderModel = orderModel;
            synchronized(this) {
                // Bit 0x1 is inside every mask that reads the model, so a new model rereads all of
                // its values.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the order model and field 1 is its order, the same indices passed to `updateRegistration()`
        // here and in `executeBindings()`. An unknown index returns false.
        switch (localFieldId) {
            case 0 : {
                OrderModel orderModel = (OrderModel) object;
                // A true result means a dirty bit was set; ViewDataBinding then schedules a
                // rebind.
                return onChangeOrderModel(fieldId);
            }
            case 1 : {
                OrderResponse order = (OrderResponse) object;
                return onChangeOrderModelOrder(fieldId);
            }
        }
        return false;
    }

    // 0 means all properties; 15, 133 and 132 select the checked, redeem code enabled and redeem code button text bindings
    public final boolean onChangeOrderModel(int fieldId) {
        // Each known property id sets only its own bit. For example, a change to property 15 sets
        // 0x8, which refreshes the check box alone and not the views under mask 0x41.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored, and the views stay as they are.
        return false;
    }

    public final boolean onChangeOrderModelOrder(int fieldId) {
        // Only an all-properties change (id 0) on the order counts and sets 0x2, which rereads
        // rbTotal; specific property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A variable set while this pass runs then
        // adds bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        OrderModel orderModel = mOrderModel;
        String orderModelRedeemCodeButtonText = null;
        String orderModelOrderRbTotal = null;
        // These defaults apply when no model is bound: null texts, false flags, and visibility 0,
        // which is View.VISIBLE.
        boolean orderModelChecked = false;
        Drawable rightCoinIconDrawable = null;
        String orderModelCardStr = null;
        CharSequence orderModelTotal2 = null;
        int wxPayEnableVisibility = 0;
        boolean orderModelCanSubmit = false;
        int disableVisibility = 0;
        int aliPayEnableVisibility = 0;
        boolean orderModelRedeemCodeEnabled = false;
        String orderModelCoinsNumStr = null;
        boolean orderModelCoinWxAlipaySelectable = false;
        String orderModelCouponStr = null;
        int rightCoinPayEnoughVisibility = 0;
        int rightCoinPayEnoughHiddenVisibility = 0;

        // 0x7b covers every bit that leads to reading the model: 0x1, 0x2, 0x8, 0x10, 0x20 and
        // 0x40. A pass with only bit 0x4 set skips all model reads.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Example: a change to property 15 leaves only 0x8 set. 0x8 & 0x49 is nonzero, so
            // checked is reread, while 0x8 & 0x41 and 0x8 & 0x61 are zero and those values are
            // skipped.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.checked
                        orderModelChecked = orderModel.getChecked();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.redeemCodeButtonText
                        orderModelRedeemCodeButtonText = orderModel.getRedeemCodeButtonText();
                    }
            }
            // A new model or a full refresh rereads the whole group of values behind the texts,
            // enabled states, visibilities and icon.
            if ((dirtyFlags & 0x41L) != 0) {
                    boolean orderModelDisable = false;
                    boolean orderModelAliPayEnable = false;
                    boolean orderModelRightCoinPayEnough = false;
                    boolean orderModelWxPayEnable = false;

                    if (orderModel != null) {
                        // read orderModel.cardStr
                        orderModelCardStr = orderModel.getCardStr();
                        // read orderModel.total2
                        orderModelTotal2 = orderModel.getTotal2();
                        // read orderModel.canSubmit
                        orderModelCanSubmit = orderModel.getCanSubmit();
                        // read orderModel.disable
                        orderModelDisable = orderModel.getDisable();
                        // read orderModel.aliPayEnable
                        orderModelAliPayEnable = orderModel.isAliPayEnable();
                        // read orderModel.rightCoinPayEnough
                        orderModelRightCoinPayEnough = orderModel.getRightCoinPayEnough();
                        // read orderModel.coinsNumStr
                        orderModelCoinsNumStr = orderModel.getCoinsNumStr();
                        // read orderModel.coinWxAlipaySelectable
                        orderModelCoinWxAlipaySelectable = orderModel.getCoinWxAlipaySelectable();
                        // read orderModel.wxPayEnable
                        orderModelWxPayEnable = orderModel.isWXPayEnable();
                        // read orderModel.couponStr
                        orderModelCouponStr = orderModel.getCouponStr();
                    }
                // These branches record which way each flag went, as bits 0x80 and above on the
                // local copy; mDirtyFlags itself is not changed here.
                if ((dirtyFlags & 0x41L) != 0) {
                    if (orderModelDisable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (orderModelAliPayEnable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (orderModelRightCoinPayEnough) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (orderModelWxPayEnable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // With no model every flag stays false. The pay group is then VISIBLE, and the
                // views tied to the enable flags are GONE.
                disableVisibility = orderModelDisable ? View.GONE : View.VISIBLE;
                aliPayEnableVisibility = orderModelAliPayEnable ? View.VISIBLE : View.GONE;
                rightCoinPayEnoughVisibility = orderModelRightCoinPayEnough ? View.VISIBLE : View.GONE;
                rightCoinPayEnoughHiddenVisibility = orderModelRightCoinPayEnough ? View.GONE : View.VISIBLE;
                // The icon drawable is resolved through the icon view's own context each time this
                // group runs.
                rightCoinIconDrawable = AppCompatResources.getDrawable(rightCoinIcon.getContext(), orderModelRightCoinPayEnough ? R.drawable.icon_right_coin_pay_enable : R.drawable.icon_right_coin_pay_disable);
                wxPayEnableVisibility = orderModelWxPayEnable ? View.VISIBLE : View.GONE;
            }
            // The getter returns a nullable value. safeUnbox turns a null result, or a missing
            // model, into false.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read DataBinding.safeUnbox(orderModel.redeemCodeEnabled)
                    orderModelRedeemCodeEnabled = ViewDataBinding.safeUnbox(orderModel != null ? orderModel.getRedeemCodeEnabled() : null);
            }
            // Either a new model or an all-properties change on its order can change rbTotal, so
            // mask 0x43 rereads it in both cases.
            if ((dirtyFlags & 0x43L) != 0) {
                    OrderResponse orderModelOrder = null;

                    if (orderModel != null) {
                        // read orderModel.order
                        orderModelOrder = orderModel.getOrder();
                    }
                    // Moves the field 1 registration to the current order, or clears it when the
                    // order is null, so changes on a replaced order stop arriving.
                    updateRegistration(1, orderModelOrder);

                    if (orderModelOrder != null) {
                        // read orderModel.order.rbTotal
                        orderModelOrderRbTotal = orderModelOrder.getRbTotal();
                    }
            }
        }
        // Only a new listener or a full refresh touches click listeners; model changes never do.
        if ((dirtyFlags & 0x44L) != 0) {
            this.couponLayout.setOnClickListener(clickListener);
            this.aliPayLayout.setOnClickListener(clickListener);
            this.ivRedeemCodeClear.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.rightCoinPayLabel.setOnClickListener(clickListener);
            this.btnSubmit.setOnClickListener(clickListener);
            this.aliPayRowLayout.setOnClickListener(clickListener);
            this.redeemCodeButtonTextView.setOnClickListener(clickListener);
        }
        // Writes the 0x41 group. When the model was set to null, these views receive the defaults
        // declared above.
        if ((dirtyFlags & 0x41L) != 0) {
            this.payReadContent.setEnabled(orderModelCoinWxAlipaySelectable);
            this.payReadContent.setVisibility(rightCoinPayEnoughVisibility);
            this.rbAlipay.setEnabled(orderModelCoinWxAlipaySelectable);
            this.rbAlipay.setVisibility(aliPayEnableVisibility);
            this.rbRightCoin.setEnabled(orderModelCoinWxAlipaySelectable);
            this.rbRightCoin.setVisibility(wxPayEnableVisibility);
            this.rightCoinIcon.setBackground(rightCoinIconDrawable);
            this.rgPayType.setEnabled(orderModelCoinWxAlipaySelectable);
            this.rgPayType.setVisibility(disableVisibility);
            TextViewBindingAdapter.setText(this.tvCard, orderModelCardStr);
            TextViewBindingAdapter.setText(this.coinsNumTextView, orderModelCoinsNumStr);
            TextViewBindingAdapter.setText(this.tvCoupon, orderModelCouponStr);
            this.btnSubmit.setEnabled(orderModelCanSubmit);
            TextViewBindingAdapter.setText(this.totalTextView, orderModelTotal2);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, orderModelChecked);
        }
        // Only a full refresh attaches the writeback listener. Because this step comes after
        // setChecked, the first pass sets the box from the model before the listener exists.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, agreementCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.etRedeemCode.setEnabled(orderModelRedeemCodeEnabled);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.rbTotalTextView, orderModelOrderRbTotal);
        }
        // Property 132, a new model or a full refresh rewrites the redeem button's text.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.redeemCodeButtonTextView, orderModelRedeemCodeButtonText);
        }
    }
}
