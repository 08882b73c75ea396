/*
 * Fills the order payment screen from four variables and writes the agreement checkbox back into
 * the order model. Setters and onFieldChange OR bits into mDirtyFlags, each bit standing for one
 * variable or for orderModel's checked flag, and requestRebind later runs executeBindings. That
 * method takes and clears the bits under the lock, computes only the values whose bits are set,
 * and then writes only the views those values feed. The checkbox listener is attached only on a
 * full refresh, so the constructor's invalidateAll is what installs it.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.aac.model.response.GoodsInfo;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.model.response.MallPayResponse;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.tencent.liteav.demo.play.R;

public class ActivityMallOrderPayLayoutBindingImpl extends ActivityMallOrderPayLayoutBinding {

    /**
     * Gives indexes 17 to 31 to the views with no binding expression; indexes 0 to 16 are the
     * bound views, which mapBindings locates by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhone;
    // 0x1: localResponse, 0x2: orderModel, 0x4: clickHandler, 0x8: mallPayResponse,
    // 0x10: orderModel.checked, 0x20: invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityMallOrderPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots for indexes 0 to 31. Raising the highest index in sViewsWithIds or in the casts
        // would need this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActivityMallOrderPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 2: slot 0 observes localResponse and slot 1 observes orderModel,
        // while mallPayResponse takes no slot.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[14]
                , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[28]
                , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.view.View) bindings[23]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.RadioGroup) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (android.widget.TextView) bindings[24]
        );
        // Each bound view drops the marker tag used to find it; this list mirrors the views at
        // indexes 0 to 16.
        this.tvConfirm.setTag(null);
        this.tvPayTitle.setTag(null);
        this.cardAlipay.setTag(null);
        this.cardLocation.setTag(null);
        this.cbPermit.setTag(null);
        this.layoutOnPrice.setTag(null);
        this.ivGoodsCover.setTag(null);
        this.layoutAddress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvOnPrice.setTag(null);
        this.rgPayMethod.setTag(null);
        this.tvName.setTag(null);
        this.oldPrice.setTag(null);
        this.tvFenbiLabel.setTag(null);
        this.tvGoodsTitle.setTag(null);
        setRootTag(root);
        // Apart from the initial -1, invalidateAll is the only place 0x20 is set, and that bit
        // alone attaches checkedListener to cbPermit, so the first pass must include it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // mallPayResponse
        MallPayResponse mallPayResponse = this.mallPayResponse;
        // localResponse
        LocalResponse localResponse = this.localResponse;
        // orderModel
        OrderModel orderModel = this.orderModel;
        // mallPayResponse.getGoodsInfo()
        GoodsInfo mallPayResponseGetGoodsInfo = null;
        // localResponse.hasLocation()
        boolean localResponseHasLocation = false;
        // localResponse.getPhone()
        String localResponseGetPhone = null;
        // localResponse.getName()
        String localResponseGetName = null;
        // localResponse.detailsAddress()
        String localResponseDetailsAddress = null;
        // TextUtils.isEmpty(mallPayResponse.getGoodsInfo().getOnPrice())
        boolean mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmpty = false;
        // mallPayResponse.getGoodsInfo().getOnPrice()
        String mallPayResponseGetGoodsInfoGetOnPrice = null;
        // CommonHelper.concatStrings(mallPayResponse.getGoodsInfo().getOnPrice(), mallPayResponse.getGoodsInfo().priceUnit())
        String mallPayResponseGetGoodsInfoGetOnPriceMallPayResponseGetGoodsInfoPriceUnitJavaLangStringMallPayResponseGetGoodsInfo = null;
        // mallPayResponse.getGoodsInfo().priceUnit()
        String mallPayResponseGetGoodsInfoPriceUnit = null;
        // mallPayResponse.getGoodsInfo().getPrice()
        String mallPayResponseGetGoodsInfoGetPrice = null;
        // TextUtils.isEmpty(mallPayResponse.getGoodsInfo().getOnPrice()) ? View.GONE : View.VISIBLE
        int mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmptyViewGONEViewVISIBLE = 0;
        // !orderModel.getFree()
        boolean orderModelGetFree = false;
        // localResponse.hasLocation() ? View.VISIBLE : View.GONE
        int localResponseHasLocationViewVISIBLEViewGONE = 0;
        // mallPayResponse.getGoodsInfo().getGoodsTitle()
        String mallPayResponseGetGoodsInfoGetGoodsTitle = null;
        // orderModel.getChecked()
        boolean orderModelGetChecked = false;
        // mallPayResponse.getGoodsInfo().getImgUrl()
        String mallPayResponseGetGoodsInfoGetImgUrl = null;

        // 0x3b is every bit except clickHandler's 0x4, which needs no computed value; a pass
        // caused only by a new click handler goes straight to the listener block.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: setMallPayResponse sets 0x8, and 0x8 & 0x28 is non-zero, so the goods
            // values are reread; a localResponse change alone gives 0x1 & 0x28 = 0 and leaves them
            // untouched.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read mallPayResponse.getGoodsInfo()
                    mallPayResponseGetGoodsInfo = (mallPayResponse != null) ? mallPayResponse.getGoodsInfo() : null;


                    if ((dirtyFlags & 0x28L) != 0) {
                        // With a null response or null goods info every goods string stays null,
                        // so the cover gets a null url, the texts are set to null and
                        // layoutOnPrice is hidden.
                        if (mallPayResponseGetGoodsInfo != null) {
                            // read mallPayResponse.getGoodsInfo().getOnPrice()
                            mallPayResponseGetGoodsInfoGetOnPrice = mallPayResponseGetGoodsInfo.getOnPrice();
                            // read mallPayResponse.getGoodsInfo().priceUnit()
                            mallPayResponseGetGoodsInfoPriceUnit = mallPayResponseGetGoodsInfo.priceUnit();
                            // read mallPayResponse.getGoodsInfo().getPrice()
                            mallPayResponseGetGoodsInfoGetPrice = mallPayResponseGetGoodsInfo.getPrice();
                            // read mallPayResponse.getGoodsInfo().getGoodsTitle()
                            mallPayResponseGetGoodsInfoGetGoodsTitle = mallPayResponseGetGoodsInfo.getGoodsTitle();
                            // read mallPayResponse.getGoodsInfo().getImgUrl()
                            mallPayResponseGetGoodsInfoGetImgUrl = mallPayResponseGetGoodsInfo.getImgUrl();
                        }

                    // read TextUtils.isEmpty(mallPayResponse.getGoodsInfo().getOnPrice())
                    mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmpty = TextUtils.isEmpty(mallPayResponseGetGoodsInfoGetOnPrice);
                    // read CommonHelper.concatStrings(mallPayResponse.getGoodsInfo().getOnPrice(), mallPayResponse.getGoodsInfo().priceUnit())
                    mallPayResponseGetGoodsInfoGetOnPriceMallPayResponseGetGoodsInfoPriceUnitJavaLangStringMallPayResponseGetGoodsInfo = CommonHelper.concatStrings(mallPayResponseGetGoodsInfoGetOnPrice, mallPayResponseGetGoodsInfoPriceUnit);

                    if ((dirtyFlags & 0x28L) != 0) {
                        if (mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmpty) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // read TextUtils.isEmpty(mallPayResponse.getGoodsInfo().getOnPrice()) ? View.GONE : View.VISIBLE
                    mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmptyViewGONEViewVISIBLE = ((mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }

            // 0x21 means a new localResponse or a full refresh. A null localResponse gives
            // hasLocation false, so cardLocation is hidden and the name, phone and address are
            // null.
            if ((dirtyFlags & 0x21L) != 0) {


                // read localResponse.hasLocation()
                localResponseHasLocation = (localResponse != null) ? localResponse.hasLocation() : false;
                // read localResponse.getPhone()
                localResponseGetPhone = (localResponse != null) ? localResponse.getPhone() : null;
                // read localResponse.getName()
                localResponseGetName = (localResponse != null) ? localResponse.getName() : null;
                // read localResponse.detailsAddress()
                localResponseDetailsAddress = (localResponse != null) ? localResponse.detailsAddress() : null;

                if ((dirtyFlags & 0x21L) != 0) {
                    if (localResponseHasLocation) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read localResponse.hasLocation() ? View.VISIBLE : View.GONE
                localResponseHasLocationViewVISIBLEViewGONE = ((localResponseHasLocation) ? (View.VISIBLE) : (View.GONE));
            }

            // For a null orderModel, getFree counts as false, so the negation is true and
            // rgPayMethod stays enabled.
            if ((dirtyFlags & 0x22L) != 0) {

                    boolean orderModelGetFreeJavaLangObjectNull = false;
                    if (orderModel != null) {
                        // read orderModel.getFree()
                        orderModelGetFreeJavaLangObjectNull = orderModel.getFree();
                    }
                    // read !orderModel.getFree()
                    orderModelGetFree = !orderModelGetFreeJavaLangObjectNull;
            }

            // 0x32 adds the checked-only bit 0x10 to orderModel's mask, so a checked notice
            // rereads just this value and not getFree.
            if ((dirtyFlags & 0x32L) != 0) {

                    // A null orderModel leaves checked false, which unchecks cbPermit.
                    if (orderModel != null) {
                        // read orderModel.getChecked()
                        orderModelGetChecked = orderModel.getChecked();
                    }
            }
        }

        // 0x24 means a new click handler or a full refresh, and either one reattaches the same
        // listener to all five clickable views; a null handler is passed to each of them as null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvConfirm.setOnClickListener(clickHandler);
            this.tvPayTitle.setOnClickListener(clickHandler);
            this.cardAlipay.setOnClickListener(clickHandler);
            this.cardLocation.setOnClickListener(clickHandler);
            this.layoutAddress.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.cardLocation.setVisibility(localResponseHasLocationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, localResponseDetailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, localResponseGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, localResponseGetName);
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs, so
        // writing back through checkedListener and rebinding here does not loop.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPermit, orderModelGetChecked);
        }
        // The checked-change hook is installed only on a full refresh and later passes keep it.
        // The null argument means no separate OnCheckedChangeListener runs beside checkedListener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPermit, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutOnPrice.setVisibility(mallPayResponseGetGoodsInfoGetOnPriceJavaLangObjectNullIsEmptyViewGONEViewVISIBLE);
            // The url is null when there is no goods info; BindUtil receives it and the two zero
            // arguments as they are.
            com.raldezo.base.utils.BindUtil.loadImageWithFallback(this.ivGoodsCover, mallPayResponseGetGoodsInfoGetImgUrl, 0, 0);
            // tvOnPrice gets CommonHelper.concatStrings of the on-price and the unit, while
            // tvFenbiLabel gets the unit alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnPrice, mallPayResponseGetGoodsInfoGetOnPriceMallPayResponseGetGoodsInfoPriceUnitJavaLangStringMallPayResponseGetGoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, mallPayResponseGetGoodsInfoGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFenbiLabel, mallPayResponseGetGoodsInfoPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, mallPayResponseGetGoodsInfoGetGoodsTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: getFree() returning true gives orderModelGetFree false, so the radio group
            // is disabled and the pay method cannot be changed.
            this.rgPayMethod.setEnabled(orderModelGetFree);
        }
    }

    /**
     * Any set bit, including the initial -1, counts as work still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x20 outright is enough because every view block's mask contains 0x20, so a full
     * refresh rewrites all views and reinstalls the checkbox hook.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Routes change notices from observed objects: slot 0 is localResponse and slot 1 is
     * orderModel, matching the updateRegistration calls in setLocalResponse and setVariable.
     * Returning true makes the caller request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the cast checks the type of the observed object
                LocalResponse localResponse = (LocalResponse) object;
                return onChangeLocalResponse(fieldId);
            case 1:
                OrderModel orderModel = (OrderModel) object;
                return onChangeOrderModel(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks localResponse dirty; any other property notice returns false and
     * leaves the views as they are.
     */
    public final boolean onChangeLocalResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 dirties every orderModel view (0x2), while field id 15 dirties only the checked
     * state (0x10). Example: if setChecked notifies with id 15, the next pass runs only the 0x32
     * blocks and re-sets cbPermit.
     */
    public final boolean onChangeOrderModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to variables: 101 is clickHandler, 107 is mallPayResponse, 103 is
     * localResponse and 35 is orderModel, and any other id returns false. The two variables with
     * abstract setters are delegated to them; the other two are stored inline with the same mark,
     * notify and rebind steps.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickHandler = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Lets listeners registered on this binding learn that the click handler was replaced.
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (107 == variableId) {
            setMallPayResponse((MallPayResponse) variable);
        }
        else if (103 == variableId) {
            setLocalResponse((LocalResponse) variable);
        }
        else if (35 == variableId) {
            // Moves slot 1 from the previous orderModel to this one, so its notices reach
            // onChangeOrderModel.
            updateRegistration(1, (OrderModel) variable);
            this.orderModel = (OrderModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
    public void setLocalResponse(@Nullable LocalResponse localResponse) {
        // Registers slot 0 on the new object and drops the old one, so later notices from this
        // response reach onChangeLocalResponse.
        updateRegistration(0, localResponse);
        this.localResponse = localResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setMallPayResponse(@Nullable MallPayResponse mallPayResponse) {
        // There is no updateRegistration here: changes inside the response are not observed, and
        // only calling this setter again refreshes the goods views.
        this.mallPayResponse = mallPayResponse;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    static {
        // Both the imported R and the app's R supply ids; toolbar and toolbar_title come from the
        // imported one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_location, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_next, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_content, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.number_picker_view, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.line, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total_price, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total_fenbi, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.total_user_fenbi_info, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.card_wechat_alipay, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_wechat, 29);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_qq, 30);
        // A raw resource id stands in place of R.id here; it must still equal tv_tips's id, or
        // index 31 is not found and tvSubmit is null.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_submit, 31);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the user toggles cbPermit. It reads the new state and passes it to setChecked
        // if an orderModel is set; with no orderModel the tap changes only the checkbox.
        @Override
        public void onChange() {
            // Inverse of orderModel.checked
            boolean orderModelChecked = cbPermit.isChecked();
            // orderModel != null
            boolean orderModelJavaLangObjectNull = false;
            // orderModel
            OrderModel orderModel = ActivityMallOrderPayLayoutBindingImpl.this.orderModel;



            // orderModel is read from the binding on every toggle, so a model swapped in later
            // through setVariable receives the taps that follow.
            orderModelJavaLangObjectNull = (orderModel) != (null);
            if (orderModelJavaLangObjectNull) {


                orderModel.setChecked(((boolean) (orderModelChecked)));
            }
        }
    };

}
