/*
 * Binds one order row to its views. setVariable stores an input, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and
 * recomputes only the view groups whose bits are set. The order item is also observed:
 * updateRegistration ties it to local field 0, so its own property changes reach onFieldChange and
 * onChangeOrderItem. Those set bits without replacing mOrderItem. After construction, every update
 * of mDirtyFlags happens inside synchronized(this), so a bit set while a rebind runs is kept for
 * the next pass.
 */
package com.raldezo.dividedroad.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;

import java.math.BigDecimal;

public class JiaojuItemOrderBindingImpl extends JiaojuItemOrderBinding {
    // Dirty bits: 0x1 order item, 0x2 click listener, 0x4 checked, 0x8 order item property 117, 0x10 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView payTotalText;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final AppCompatTextView orderNoText;
    @NonNull
    public final AppCompatTextView orderStatusText;
    @NonNull
    public final AppCompatTextView buyNumText;

    /**
     * mapBindings collects the 14 binding views of the inflated layout into an array indexed by
     * binding position. The private constructor then picks them out by index.
     */
    public JiaojuItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    /**
     * Index 0 is the root RelativeLayout and 12 and 13 are the two buttons. Indexes 2, 3, 9, 10
     * and 11 are views only this subclass keeps. A localFieldCount of 1 reserves the single
     * observable slot for the order item.
     */
    private JiaojuItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[12], (TextView) bindings[13],
                (RelativeLayout) bindings[0], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[8], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);
        // Clearing each tag removes the markers mapBindings used to find the views. The button and
        // click-area tags are later reused to hold the order item.
        leftButton.setTag(null);
        rightButton.setTag(null);
        orderLayout.setTag(null);
        oriPriceLayout.setTag(null);
        goodsImage.setTag(null);
        payTotalText = (AppCompatTextView) bindings[10];
        payTotalText.setTag(null);
        payLayout = (LinearLayout) bindings[11];
        payLayout.setTag(null);
        orderNoText = (AppCompatTextView) bindings[2];
        orderNoText.setTag(null);
        orderStatusText = (AppCompatTextView) bindings[3];
        orderStatusText.setTag(null);
        buyNumText = (AppCompatTextView) bindings[9];
        buyNumText.setTag(null);
        oriPriceText.setTag(null);
        clickArea.setTag(null);
        priceText.setTag(null);
        titleText.setTag(null);
        // Registering on the root's dataBinding tag lets DataBindingUtil.getBinding find this
        // binding from the view. invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen together under the lock, so a bit a setter adds after this point
        // survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float layoutPadding = 0.0F;
        View.OnClickListener clickListener = mClickListener;
        Boolean checked = mChecked;
        NewOrderResponse.ListBean orderItem = mOrderItem;
        // Mask 0x14 means checked (0x4) or full rebind (0x10). Example: after setVariable(95,
        // true) the flags are 0x4, so only the padding is recomputed, as dp_10. The default
        // layoutPadding of 0.0F is never applied unseen, because the padding step tests the same
        // mask.
        long checkedFlags = 0x14L & dirtyFlags;
        if (checkedFlags != 0L) {
            // safeUnbox turns a null Boolean into false.
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedFlags != 0L) {
                // These branch bits go only into the local copy; mDirtyFlags never receives them.
                dirtyFlags |= isChecked ? 256L : 128L;
            }
            Resources resources;
            int dimenId;
            if (isChecked) {
                resources = orderLayout.getResources();
                dimenId = com.raldezo.dividedroad.R.dimen.dp_10;
            } else {
                resources = orderLayout.getResources();
                dimenId = com.raldezo.dividedroad.R.dimen.dp_0;
            }
            layoutPadding = resources.getDimension(dimenId);
        }
        String orderNoString;
        String priceString;
        String oriPriceString;
        int oriPriceVisibility;
        String buyNumString;
        String goodsTitle;
        String imageUrl;
        String payTotalString;
        int orderStatusColor;
        int payVisibility;
        String orderPay;
        // Mask 0x19 covers the order item (0x1), property 117 (0x8) and a full rebind. When only
        // 0x8 is set, the inner branch is skipped and its outputs are null or zero. Those outputs
        // stay unused, because the views that take them require 0x11; only the status text is
        // refreshed, from getOrderPay.
        if ((0x19L & dirtyFlags) != 0L) {
            long orderItemFlags = dirtyFlags & 0x11L;
            if (orderItemFlags != 0L) {
                String price;
                String oriPrice;
                boolean showPay;
                String orderNo;
                String buyNUm;
                String priceUnit;
                String oriPriceUnit;
                BigDecimal payTotal;
                // A null order item yields null strings, color 0 and showPay false. The result is
                // a hidden pay layout and cleared text views.
                if (orderItem != null) {
                    price = orderItem.getPrice();
                    oriPrice = orderItem.getOriPrice();
                    orderStatusColor = orderItem.getOrderStatusColor();
                    showPay = orderItem.showPay();
                    orderNo = orderItem.getOrderNo();
                    buyNUm = orderItem.getBuyNUm();
                    priceUnit = orderItem.priceUnit();
                    goodsTitle = orderItem.getGoodsTitle();
                    imageUrl = orderItem.getImageUrl();
                    oriPriceUnit = orderItem.priceUnit();
                    payTotal = orderItem.getPayTotal();
                } else {
                    priceUnit = null;
                    orderNo = null;
                    buyNUm = null;
                    price = null;
                    oriPrice = null;
                    showPay = false;
                    imageUrl = null;
                    oriPriceUnit = null;
                    orderStatusColor = 0;
                    goodsTitle = null;
                    payTotal = null;
                }
                if (orderItemFlags != 0L) {
                    dirtyFlags |= showPay ? 1024L : 512L;
                }
                boolean empty = TextUtils.isEmpty(oriPrice);
                // 0 and 8 are View.VISIBLE and View.GONE, so the pay layout shows only when
                // showPay() is true.
                payVisibility = showPay ? 0 : 8;
                StringBuilder builder = new StringBuilder();
                // Each resource-based label gets its own fresh StringBuilder, so the order-number
                // and quantity results never share a buffer.
                orderNoString = CommonHelper.appendResourceString(orderNoText, com.raldezo.dividedroad.R.string.good_order_code,
                        builder, orderNo);
                StringBuilder builder1 = new StringBuilder();
                buyNumString = CommonHelper.appendResourceString(buyNumText, com.raldezo.dividedroad.R.string.multiplication,
                        builder1, buyNUm);
                priceString = CommonHelper.concatStrings(price, priceUnit);
                oriPriceString = CommonHelper.concatStrings(oriPrice, oriPriceUnit);
                // This is plain string concatenation using BigDecimal.toString. A payTotal of
                // 12.50 with a unit "x" becomes "12.50x".
                payTotalString = payTotal + oriPriceUnit;
                if ((0x11L & dirtyFlags) != 0L) {
                    dirtyFlags |= empty ? 64L : 32L;
                }
                // TextUtils.isEmpty is true for both null and "", and in either case the whole
                // original-price layout is GONE; otherwise it is VISIBLE.
                oriPriceVisibility = empty ? 8 : 0;
            } else {
                orderNoString = null;
                oriPriceVisibility = 0;
                priceString = null;
                oriPriceString = null;
                goodsTitle = null;
                imageUrl = null;
                buyNumString = null;
                payVisibility = 0;
                payTotalString = null;
                orderStatusColor = 0;
            }
            // This read sits outside the 0x11 check, so a property-117 change alone still
            // refreshes the status text.
            orderPay = orderItem != null ? orderItem.getOrderPay() : null;
        } else {
            orderNoString = null;
            payTotalString = null;
            orderPay = null;
            oriPriceVisibility = 0;
            orderStatusColor = 0;
            priceString = null;
            buyNumString = null;
            oriPriceString = null;
            goodsTitle = null;
            imageUrl = null;
            payVisibility = 0;
        }
        // Mask 0x12 means the listener changed or a full rebind is due. One listener serves both
        // buttons and the click area.
        if ((dirtyFlags & 0x12L) != 0L) {
            leftButton.setOnClickListener(clickListener);
            rightButton.setOnClickListener(clickListener);
            clickArea.setOnClickListener(clickListener);
        }
        // The order item becomes the tag of both buttons and the click area. Code handed the
        // clicked view can then get that row's item back through getTag().
        if ((dirtyFlags & 0x11L) != 0L) {
            leftButton.setTag(orderItem);
            rightButton.setTag(orderItem);
            oriPriceLayout.setVisibility(oriPriceVisibility);
            BindUtil.loadImageWithRadius(goodsImage, imageUrl, null, 4.0F);
            TextViewBindingAdapter.setText(payTotalText, payTotalString);
            payLayout.setVisibility(payVisibility);
            TextViewBindingAdapter.setText(orderNoText, orderNoString);
            // The value is passed as an ARGB color int, so the 0 used for a null item is fully
            // transparent.
            orderStatusText.setTextColor(orderStatusColor);
            TextViewBindingAdapter.setText(buyNumText, buyNumString);
            TextViewBindingAdapter.setText(oriPriceText, oriPriceString);
            clickArea.setTag(orderItem);
            TextViewBindingAdapter.setText(priceText, priceString);
            TextViewBindingAdapter.setText(titleText, goodsTitle);
        }
        // ViewBindingAdapter.setPadding applies the same value to all four sides of orderLayout.
        if ((0x14L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setPadding(orderLayout, layoutPadding);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(orderStatusText, orderPay);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the full-rebind bit set by the
        // constructor.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x10 alone. Every mask in executeBindings includes that bit,
            // so every view refreshes on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order item registered in setVariable, is observed.
        if (localFieldId != 0) {
            return false;
        }
        NewOrderResponse.ListBean orderItem = (NewOrderResponse.ListBean) object;
        return onChangeOrderItem(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (95 == variableId) {
            mChecked = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        } else {
            if (35 != variableId) {
                return variableSet;
            }
            NewOrderResponse.ListBean orderItem = (NewOrderResponse.ListBean) variable;
            // updateRegistration moves the observer from the previous item to the new one before
            // the field is replaced; for null it only drops the old one.
            updateRegistration(0, orderItem);
            mOrderItem = orderItem;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    public final boolean onChangeOrderItem(int fieldId) {
        // Field id 0 marks the whole item dirty (0x1), the same as setting a new item. Id 117 sets
        // 0x8, which refreshes only the status text. Any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
