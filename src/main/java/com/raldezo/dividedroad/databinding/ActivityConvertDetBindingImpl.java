/*
 * Fills the exchanged-good order detail screen from a MyGoodDetailResponse. setVariable stores the
 * detail under id 35 and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read every field of the detail, build the labelled texts and visibilities, and
 * push them to the views in one pass. The constructor takes 14 expression-bound views from layout
 * tags (slots 1 to 14) and 11 more by id (slots 15 to 25), clears the tags on the bound ones, and
 * schedules the first pass. Flags are read and written under the binding's own lock, while views
 * are updated outside it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse;

public class ActivityConvertDetBindingImpl extends ActivityConvertDetBinding  {

    /**
     * Only views without expressions are listed here. Slots 1 to 14 come from tags on the bound
     * views and the root is slot 0, so the highest slot, 25, needs the array size 26 passed below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_convert_title, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_base_title, 17);
        sViewsWithIds.put(R.id.csl_convert_good, 18);
        sViewsWithIds.put(R.id.tv_goods_det, 19);
        sViewsWithIds.put(R.id.lay_title, 20);
        sViewsWithIds.put(R.id.csl_convert_sign, 21);
        sViewsWithIds.put(R.id.tv_sign, 22);
        sViewsWithIds.put(R.id.csl_convert_bay, 23);
        sViewsWithIds.put(R.id.tv_order_details, 24);
        sViewsWithIds.put(R.id.tv_order_pay_way, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConvertDetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityConvertDetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numerically; for
        // example, slot 2 becomes tvGoodsTitle and slot 13 becomes tvCorporateName. A slot that
        // holds a different widget type than its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag on each view that carries an expression, so those tags are free for other
        // use once the slots have been assigned.
        this.ivGoodImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layExpress.setTag(null);
        this.tvExchangeTime.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvCorporateName.setTag(null);
        this.tvExpressNo.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvAddress.setTag(null);
        this.tvFullAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvExpirateTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the scheduled pass can reach all views.
        // Before this call mDirtyFlags holds all ones, and afterwards it holds 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, so a pending 0x1 is replaced. Because
                // executeBindings tests the mask 0x3, either bit alone still triggers a full
                // refresh.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the variable id of the bound good detail
        if (35 == variableId) {
            // The cast has no type check, so a non-MyGoodDetailResponse argument throws
            // ClassCastException. Null is stored, and the next pass then binds null texts and
            // hides layExpress and tvExpirateTime.
            this.mGoodDetail = (MyGoodDetailResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property 35 listeners now, while the views change only when the rebind
            // requested next actually runs.
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Any id other than 35 leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setVariable that arrives
            // during this pass sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGoodDetailResponse goodDetail = mGoodDetail;
        // Nonzero when either the detail was set (0x1) or everything was invalidated (0x2); the
        // view updates below test the same mask.
        long goodDetailDirty = dirtyFlags & 0x3L;
        java.lang.String expressNoText = null;
        java.lang.String payTimeText = null;
        // These defaults of 0 equal View.VISIBLE, but whenever the block below runs it overwrites
        // all three visibility values.
        int sportVisibility = 0;
        java.lang.String expirateTimeStr = null;
        java.lang.String goodsTitle = null;
        java.lang.String phone = null;
        java.lang.String fullAddress = null;
        java.lang.String name = null;
        java.lang.String imageUrl = null;
        java.lang.String address = null;
        java.lang.String exchangeTimeText = null;
        java.lang.String orderTimeText = null;
        int expressNoVisibility = 0;
        java.lang.String corporateText = null;
        java.lang.String orderCodeText = null;
        int corporateVisibility = 0;

        if (goodDetailDirty != 0) {
            java.lang.String corporateName = null;
            java.lang.String expressNo = null;
            boolean goodSport = false;
            java.lang.String orderId = null;
            java.lang.String createTime = null;

                // With a null detail, every local stays null and goodSport stays false. The sport
                // views then hide, while the corporate and express views stay visible, because
                // null counts as not empty below.
                if (goodDetail != null) {
                    // read goodDetail.corporateName
                    corporateName = goodDetail.getCorporateName();
                    // read goodDetail.expressNo
                    expressNo = goodDetail.getExpressNo();
                    // read goodDetail.sport
                    goodSport = goodDetail.getSport();
                    // read goodDetail.id
                    orderId = goodDetail.getId();
                    // read goodDetail.address
                    address = goodDetail.getAddress();
                    // read goodDetail.name
                    name = goodDetail.getName();
                    // read goodDetail.expirateTimeStr
                    expirateTimeStr = goodDetail.getExpirateTimeStr();
                    // read goodDetail.fullAddress
                    fullAddress = goodDetail.getFullAddress();
                    // read goodDetail.goodsTitle
                    goodsTitle = goodDetail.getGoodsTitle();
                    // read goodDetail.imageUrl
                    imageUrl = goodDetail.getImageUrl();
                    // read goodDetail.phone
                    phone = goodDetail.getPhone();
                    // read goodDetail.createTime
                    createTime = goodDetail.getCreateTime();
                }
                // Bits 0x10 and 0x20 record which sport branch was taken; they exist only in the
                // local copy and never reach mDirtyFlags.
                if (goodDetailDirty != 0) {
                    if(goodSport) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                boolean corporateNameEmpty = false;
                // Only an empty string hides the corporate name. Null leaves corporateNameEmpty
                // false, so that view stays visible.
                if (corporateName != null) {
                    corporateNameEmpty = corporateName.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(corporateNameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // label from the view's string resource followed by the value
                corporateText = CommonHelper.appendResourceString(this.tvCorporateName, R.string.good_order_corporate, new StringBuilder(), corporateName);
                // Follows the same label-plus-value pattern for the express number. An empty
                // number still gets text, even though its view is hidden further down.
                expressNoText = CommonHelper.appendResourceString(this.tvExpressNo, R.string.good_order_express, new StringBuilder(), expressNo);
                // Example: getSport true gives VISIBLE for both layExpress and tvExpirateTime, and
                // false hides both.
                sportVisibility = ((goodSport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                orderCodeText = CommonHelper.appendResourceString(this.tvOrderCode, R.string.good_order_code, new StringBuilder(), orderId);
                // createTime feeds three texts, the exchange, order and pay times, each with its
                // own label resource, so all three show the same timestamp value.
                exchangeTimeText = CommonHelper.appendResourceString(this.tvExchangeTime, R.string.good_exchange_time, new StringBuilder(), createTime);
                orderTimeText = CommonHelper.appendResourceString(this.tvOrderTime, R.string.good_order_time, new StringBuilder(), createTime);
                payTimeText = CommonHelper.appendResourceString(this.tvPayTime, R.string.good_order_pay_time, new StringBuilder(), createTime);

                boolean expressNoEmpty = false;
                // As with the corporate name, only an empty express number hides tvExpressNo: ""
                // gives GONE, and null gives VISIBLE.
                if (expressNo != null) {
                    expressNoEmpty = expressNo.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(expressNoEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                corporateVisibility = ((corporateNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                expressNoVisibility = ((expressNoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so whenever this block runs, every value below
        // was freshly computed from the current detail.
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImageWithRadius(this.ivGoodImage, imageUrl, null, null);
            this.layExpress.setVisibility(sportVisibility);
            // TextViewBindingAdapter.setText compares the new value with the view's current text
            // and only sets it when the content has changed.
            TextViewBindingAdapter.setText(this.tvExchangeTime, exchangeTimeText);
            TextViewBindingAdapter.setText(this.tvGoodsTitle, goodsTitle);
            this.tvCorporateName.setVisibility(corporateVisibility);
            TextViewBindingAdapter.setText(this.tvCorporateName, corporateText);
            this.tvExpressNo.setVisibility(expressNoVisibility);
            TextViewBindingAdapter.setText(this.tvExpressNo, expressNoText);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeText);
            TextViewBindingAdapter.setText(this.tvOrderCode, orderCodeText);
            TextViewBindingAdapter.setText(this.tvPayTime, payTimeText);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvFullAddress, fullAddress);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPhone, phone);
            // tvExpirateTime shares sportVisibility with layExpress, so the expiry time appears
            // only when getSport is true.
            this.tvExpirateTime.setVisibility(sportVisibility);
            TextViewBindingAdapter.setText(this.tvExpirateTime, expirateTimeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): expressNo empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): expressNo empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): goodSport ? View.VISIBLE : View.GONE
        flag 5 (0x20L): goodSport ? View.VISIBLE : View.GONE
        flag 6 (0x40L): corporateName empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): corporateName empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
