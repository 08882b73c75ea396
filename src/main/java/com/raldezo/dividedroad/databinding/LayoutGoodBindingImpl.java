/*
 * Binds a goods detail to a layout: texts, cover image, HTML detail and a pair of buttons of which
 * only one is visible, chosen by the good's sport value. The click listener is a plain variable,
 * while the good is also registered as an observable, so a whole-object change notice from it
 * marks it dirty and triggers a rebind. executeBindings snapshots and clears the dirty bits, reads
 * all the good's fields at once, then applies the listener block and the good block independently
 * by mask. The invalidate bit is in both masks.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.R;

public class LayoutGoodBindingImpl extends LayoutGoodBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only lay_btn is located by id, in slot 8; slots 1 to 7 come from binding tags and slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.lay_btn, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
        this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 9, null, sViewsWithIds));
    }
    private LayoutGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order: slot 7 becomes btnNormalText and slot 6
        // becomes btnSportText, and the visibility choice in executeBindings relies on that
        // pairing.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.raldezo.dividedroad.wiget.X5WebView) bindings[5]
            );
        this.btnNormalText.setTag(null);
        this.btnSportText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralText.setTag(null);
        this.stockText.setTag(null);
        this.titleText.setTag(null);
        this.detailWebView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so the next pass sets the listener and every
                // view driven by the good.
                mDirtyFlags = 0x4L;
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
        // 101: click listener, 35: good detail
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // The listener bit 0x2 meets only mask 0x6, so a new listener reattaches the
                // buttons' clicks without calling the image or HTML helpers again.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.GoodDetailResponse good = (com.raldezo.dividedroad.aac.model.response.GoodDetailResponse) variable;
            // Registering in slot 0 routes the good's change notices to onFieldChange case 0;
            // passing null only removes the earlier registration.
            updateRegistration(0, good);
            this.good = good;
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
                com.raldezo.dividedroad.aac.model.response.GoodDetailResponse good = (com.raldezo.dividedroad.aac.model.response.GoodDetailResponse) object;
                return onGoodFieldChanged(fieldId);
        }
        return false;
    }
    public final boolean onGoodFieldChanged(int fieldId) {
        // 0 means every property of the good changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices for single properties raise no bit and return false, so only a whole-object
        // notice refreshes the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps a change made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.GoodDetailResponse good = this.good;
        java.lang.String goodIntegral = null;
        int goodSportBtnNormalTextAndroidVisibilityGone = 0;
        int goodSportBtnSportTextAndroidVisibilityGone = 0;
        java.lang.String goodImageUrl = null;
        java.lang.String stringFormatStockTextAndroidStringGoodStockGoodStockNums = null;
        java.lang.String goodGoodsTitle = null;
        java.lang.String goodGoodsDetail = null;
        boolean goodSport = false;
        java.lang.String goodStockNums = null;
        java.lang.String stringFormatIntegralTextAndroidStringGoodIntegralGoodIntegral = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null good every string stays null and goodSport stays false, so the
                // normal button is shown and the sport button is hidden.
                if (good != null) {
                    // read good.integral
                    goodIntegral = good.getIntegral();
                    // read good.sport
                    goodSport = good.getSport();
                    // read good.stockNums
                    goodStockNums = good.getStockNums();
                    // read good.goodsDetail
                    goodGoodsDetail = good.getGoodsDetail();
                    // read good.goodsTitle
                    goodGoodsTitle = good.getGoodsTitle();
                    // read good.imageUrl
                    goodImageUrl = good.getImageUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodSport) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read @string/good_integral + good.integral
                stringFormatIntegralTextAndroidStringGoodIntegralGoodIntegral = CommonHelper.appendResourceString(this.integralText, R.string.good_integral, new java.lang.StringBuilder(), goodIntegral);
                // the normal button shows for non-sport goods, the sport button for sport goods
                goodSportBtnNormalTextAndroidVisibilityGone = (goodSport) ? android.view.View.GONE : android.view.View.VISIBLE;
                goodSportBtnSportTextAndroidVisibilityGone = (goodSport) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read @string/good_stock + good.stockNums
                stringFormatStockTextAndroidStringGoodStockGoodStockNums = CommonHelper.appendResourceString(this.stockText, R.string.good_stock, new java.lang.StringBuilder(), goodStockNums);
        }
        // Both buttons get the same listener, so a handler that needs to know which one was tapped
        // must check the view passed to it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNormalText.setOnClickListener(clickListener);
            this.btnSportText.setOnClickListener(clickListener);
        }
        // These calls run on every pass that carries the good or invalidate bit, so the image and
        // HTML helpers are called again each time the good is set or sends a whole-object notice.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnNormalText.setVisibility(goodSportBtnNormalTextAndroidVisibilityGone);
            this.btnSportText.setVisibility(goodSportBtnSportTextAndroidVisibilityGone);
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.coverImage, goodImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, stringFormatIntegralTextAndroidStringGoodIntegralGoodIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stringFormatStockTextAndroidStringGoodStockGoodStockNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodGoodsTitle);
            com.raldezo.dividedroad.utils.BindUtilApp.loadHtml(this.detailWebView, goodGoodsDetail);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
