/*
 * Binds the mall payment screen's views to its four variables using a bit mask of dirty flags.
 * Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the mask under the lock and refreshes only the views whose bit group
 * is set; bit 0x20 forces a full refresh that touches every view. LocalResponse and OrderModel are
 * registered as observables, so their notifications set bits through onFieldChange, while
 * payResponse and clickListener update only when they are set again. The check box is also bound
 * back into the order through an inverse listener.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.GoodsInfo;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.model.response.MallPayResponse;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.tencent.liteav.demo.play.R;

public class ActivityMallPayLayoutBindingImpl extends ActivityMallPayLayoutBinding {

    /**
     * Maps layout ids of views reached by id to their slot in the array filled by mapBindings;
     * these ids take slots 18 to 33, while the views with binding expressions occupy the lower
     * slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.btn_submit, 33);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.toolbar_title, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_location, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_next, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_content, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.number_picker_view, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.line, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total_price, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total_fenbi, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.total_user_fenbi_info, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.card_wechat_alipay, 29);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_wechat, 30);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_qq, 31);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_order_hint, 32);
    }
    @NonNull
    public final LinearLayout layRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhone;
    /**
     * Row shown only when the goods info has a non-empty onPrice.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // Writes the check box state back into order.setChecked(...)
    public InverseBindingListener cbCheckedandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs on each checked-state change of cbPermit once setListeners has attached it during a
        // full bind. With no order set, the new state is not stored anywhere.
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbPermit.isChecked();
            OrderModel order = ActivityMallPayLayoutBindingImpl.this.order;
            if (order != null) {
                order.setChecked(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and collects up to 34 views, which the private
     * constructor then hands out to fields.
     */
    public ActivityMallPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Passes 2 as the observable-field count, matching registration slot 0 (localResponse) and
     * slot 1 (order) used by updateRegistration.
     */
    private ActivityMallPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[14]
            , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[29]
            , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (com.raldezo.dividedroad.wiget.NumberPickerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the layout binding tags that mapBindings used to find these views, which frees
        // each view's tag.
        this.tvPayNow.setTag(null);
        this.tvSubmit.setTag(null);
        this.cardAddress.setTag(null);
        this.cardPayment.setTag(null);
        this.cbPermit.setTag(null);
        this.ivLocation.setTag(null);
        this.layAddress.setTag(null);
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.tvAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvPhone.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOnPrice.setTag(null);
        this.radioGroup.setTag(null);
        this.tvName.setTag(null);
        this.oldPrice.setTag(null);
        this.tvUnit.setTag(null);
        this.tvTotal.setTag(null);
        this.tvGoodsTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example by DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind. Without it, the views keep their layout defaults until
        // some variable is set.
        invalidateAll();
    }

    /**
     * Sets bit 0x20, which every bit group in executeBindings includes, so this one flag refreshes
     * every view. It replaces the mask rather than ORing into it; from the constructor it
     * overwrites the field's all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is waiting for executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. Ids 103 and 107 go through their setters, while 101 and 35 are handled
     * inline because clickListener and order have no typed setters. Unknown ids return false, so a
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setLocalResponse((com.raldezo.dividedroad.aac.model.response.LocalResponse) variable);
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (107 == variableId) {
            setPayResponse((com.raldezo.dividedroad.aac.model.response.MallPayResponse) variable);
        }
        else if (35 == variableId) {
            OrderModel model = (OrderModel) variable;
            // Moves the slot-1 observer from any previous OrderModel to this one, or just
            // unregisters it when the model is null. Later notifications from the model then reach
            // onFieldChange with localFieldId 1.
            updateRegistration(1, model);
            this.order = model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 0 before storing the value, so the address object's own notifications mark
     * bit 0x1 and refresh the address views.
     */
    @Override
    public void setLocalResponse(@Nullable com.raldezo.dividedroad.aac.model.response.LocalResponse LocalResponse) {
        updateRegistration(0, LocalResponse);
        this.localResponse = LocalResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Unlike localResponse, payResponse is not registered. Edits inside a MallPayResponse
     * therefore appear only after this setter, or invalidateAll, runs again.
     */
    @Override
    public void setPayResponse(@Nullable com.raldezo.dividedroad.aac.model.response.MallPayResponse PayResponse) {
        this.payResponse = PayResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Routes a notification by registration slot. Returning true tells the base class a rebind is
     * needed; false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LocalResponse response = (LocalResponse) object;
                return onChangeLocalResponse(fieldId);
            case 1 :
                OrderModel model = (OrderModel) object;
                return onChangeOrder(fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (field id 0, as reported by notifyChange) mark the address dirty.
     * Notifications for single properties of LocalResponse return false and refresh nothing.
     */
    public final boolean onChangeLocalResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole order dirty (0x2), which refreshes the check box, the total and
     * the radio group. Property 15 sets only 0x10, which executeBindings tests only for the check
     * box, so that notification leaves the total untouched. Any other property id returns false.
     */
    public final boolean onChangeOrder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the mask and resets it in one locked step, so changes arriving during the bind set
     * fresh bits for the next pass instead of being lost. Values are read into locals first, then
     * each view group is written only if its bit group intersects the mask. For example, after
     * setVariable(35, order) the mask is 0x2: groups 0x32 and 0x22 match, so the check box, radio
     * group and total refresh, while the address and goods views stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a variable is null: null text, false booleans and visibility 0,
        // which is View.VISIBLE.
        String localResponsePhone = null;
        CharSequence orderTotal = null;
        String payResponseGoodsInfoImgUrl = null;
        boolean localResponseHasLocation = false;
        String payResponseGoodsInfoPrice = null;
        int layAddressVisibility = 0;
        int cardPaymentVisibility = 0;
        int mboundView9Visibility = 0;
        View.OnClickListener clickListener = this.clickListener;
        MallPayResponse payResponse = this.payResponse;
        String localResponseName = null;
        LocalResponse localResponse = this.localResponse;
        OrderModel order = this.order;
        String localResponseDetailsAddress = null;
        String payResponseGoodsInfoOnPrice = null;
        boolean orderChecked = false;
        boolean orderFree = false;
        boolean orderFreeNot = false;
        String payResponseGoodsInfoOnPriceText = null;
        String payResponseGoodsInfoGoodsTitle = null;
        String payResponseGoodsInfoPriceUnit = null;
        GoodsInfo payResponseGoodsInfo = null;

        // Goods section, run for payResponse (0x8) or a full bind (0x20). A null payResponse or
        // goodsInfo leaves every goods string null, so the texts clear and the onPrice row is
        // hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            if (payResponse != null) {
                // read payResponse.goodsInfo
                payResponseGoodsInfo = payResponse.getGoodsInfo();
            }

            if (payResponseGoodsInfo != null) {
                // read payResponse.goodsInfo.price
                payResponseGoodsInfoPrice = payResponseGoodsInfo.getPrice();
                // read payResponse.goodsInfo.goodsTitle
                payResponseGoodsInfoGoodsTitle = payResponseGoodsInfo.getGoodsTitle();
                // read payResponse.goodsInfo.onPrice
                payResponseGoodsInfoOnPrice = payResponseGoodsInfo.getOnPrice();
                // read payResponse.goodsInfo.priceUnit()
                payResponseGoodsInfoPriceUnit = payResponseGoodsInfo.priceUnit();
                // read payResponse.goodsInfo.imgUrl
                payResponseGoodsInfoImgUrl = payResponseGoodsInfo.getImgUrl();
            }

            // read TextUtils.isEmpty(payResponse.goodsInfo.onPrice)
            boolean payResponseGoodsInfoOnPriceEmpty = TextUtils.isEmpty(payResponseGoodsInfoOnPrice);
            // The price text is whatever CommonHelper.concatStrings returns for onPrice and
            // priceUnit; it is called even when both are null.
            payResponseGoodsInfoOnPriceText = CommonHelper.concatStrings(payResponseGoodsInfoOnPrice, payResponseGoodsInfoPriceUnit);
            if((dirtyFlags & 0x28L) != 0) {
                if(payResponseGoodsInfoOnPriceEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read TextUtils.isEmpty(payResponse.goodsInfo.onPrice) ? View.GONE : View.VISIBLE
            mboundView9Visibility = (payResponseGoodsInfoOnPriceEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // Address section, run for 0x1 or 0x20. When hasLocation is true, cardPayment is shown and
        // layAddress hidden; when it is false, including a null localResponse, the reverse holds.
        // Exactly one of the two is visible after each pass.
        if ((dirtyFlags & 0x21L) != 0) {
            if (localResponse != null) {
                localResponsePhone = localResponse.getPhone();
                // read localResponse.hasLocation()
                localResponseHasLocation = localResponse.hasLocation();
                localResponseDetailsAddress = localResponse.detailsAddress();
                localResponseName = localResponse.getName();
            }

            if((dirtyFlags & 0x21L) != 0) {
                if(localResponseHasLocation) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
                // read localResponse.hasLocation() ? View.GONE : View.VISIBLE
                layAddressVisibility = (localResponseHasLocation) ? (View.GONE) : (View.VISIBLE);
                // read localResponse.hasLocation() ? View.VISIBLE : View.GONE
                cardPaymentVisibility = (localResponseHasLocation) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x32 includes the property-15 bit, so checked is read for that notification alone.
        // free and total are read only under the narrower 0x22.
        if ((dirtyFlags & 0x32L) != 0) {
            if (order != null) {
                // read order.checked
                orderChecked = order.getChecked();
            }
            // With a null order, orderFree stays false, so orderFreeNot is true and the radio
            // group is enabled.
            if ((dirtyFlags & 0x22L) != 0) {
                if (order != null) {
                    // read order.free
                    orderFree = order.getFree();
                    // read order.total
                    orderTotal = order.getTotal();
                }
                // read !order.free
                orderFreeNot = !orderFree;
            }
        }
        // Writes run after all reads and use the same bit groups as the read blocks, so each view
        // is set from values computed in this pass. The goods image URL goes to ivLocation through
        // BindUtil.loadImageWithFallback.
        if ((dirtyFlags & 0x28L) != 0) {
            BindUtil.loadImageWithFallback(this.ivLocation, payResponseGoodsInfoImgUrl, 0, 0);
            this.mboundView9.setVisibility(mboundView9Visibility);
            TextViewBindingAdapter.setText(this.tvOnPrice, payResponseGoodsInfoOnPriceText);
            TextViewBindingAdapter.setText(this.oldPrice, payResponseGoodsInfoPrice);
            TextViewBindingAdapter.setText(this.tvUnit, payResponseGoodsInfoPriceUnit);
            TextViewBindingAdapter.setText(this.tvGoodsTitle, payResponseGoodsInfoGoodsTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.cardPayment.setVisibility(cardPaymentVisibility);
            this.layAddress.setVisibility(layAddressVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, localResponseDetailsAddress);
            TextViewBindingAdapter.setText(this.tvPhone, localResponsePhone);
            TextViewBindingAdapter.setText(this.tvName, localResponseName);
        }
        // One listener instance serves all six views, so it receives every one of these clicks and
        // can tell them apart only by the View argument. A null listener removes the handlers.
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvPayNow.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
            this.cardAddress.setOnClickListener(clickListener);
            this.cardPayment.setOnClickListener(clickListener);
            this.layAddress.setOnClickListener(clickListener);
            this.btnSubmit.setOnClickListener(clickListener);
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs.
        // This keeps the inverse listener from writing the model's own value back into it in a
        // loop.
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPermit, orderChecked);
        }
        // The inverse listener is attached only on a full bind (0x20), which the constructor
        // triggers. It is wired once unless invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbPermit, null, cbCheckedandroidCheckedAttrChanged);
        }
        // The radio group is disabled while the order is free, and the total text comes straight
        // from order.getTotal().
        if ((dirtyFlags & 0x22L) != 0) {
            this.radioGroup.setEnabled(orderFreeNot);
            TextViewBindingAdapter.setText(this.tvTotal, orderTotal);
        }
    }
    // dirty flags: 0x1 localResponse, 0x2 order, 0x4 clickListener, 0x8 payResponse,
    // 0x10 order property 15, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
