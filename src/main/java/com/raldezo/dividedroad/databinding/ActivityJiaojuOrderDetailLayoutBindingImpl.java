/*
 * Binds one order item and one click listener to an order-detail layout, turning the item's fields
 * into labelled strings and View visibilities. setVariable and onChangeBean record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the object lock, recomputes only the values whose mask matches, and writes them to the
 * views. The bit 0x8 set by invalidateAll is part of every mask, so a full invalidation refreshes
 * every view, including the two texts that come only from string resources. The constructor maps
 * every view before invalidateAll schedules the first pass.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;
import com.tencent.liteav.demo.play.R;

import java.math.BigDecimal;

public class ActivityJiaojuOrderDetailLayoutBindingImpl extends ActivityJiaojuOrderDetailLayoutBinding {

    /**
     * Maps the resource ids of views that carry no binding expression to their slots (34 to 38) in
     * the 39-entry bindings array, so mapBindings can place them next to the other views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.toolbar_title, 35);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_location, 36);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_next, 37);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cardview_detail, 38);
    }

    // 0x1: order item, 0x2: click listener, 0x4: order item field 117, 0x8: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout orderContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fenbiMoneyText;
    @NonNull
    public final android.widget.LinearLayout fenbiLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payTotalText;
    @NonNull
    public final android.widget.LinearLayout payLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final android.widget.TextView receiverInfoText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView statusTitleText;
    @NonNull
    public final android.widget.TextView orderPayText;
    @NonNull
    public final android.widget.TextView orderCodeText;
    @NonNull
    public final android.widget.TextView createTimeText;
    @NonNull
    public final android.widget.TextView cancelTimeText;
    @NonNull
    public final android.widget.TextView payTimeText;
    @NonNull
    public final android.widget.TextView logisticsText;
    @NonNull
    public final android.widget.LinearLayout logisticsLayout;
    @NonNull
    public final android.widget.TextView detailSeparatorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fullAddressText;
    @NonNull
    public final android.widget.LinearLayout phoneLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneText;

    public ActivityJiaojuOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated layout into one 39-slot array, indexed the way the
        // private constructor reads it, using sViewsWithIds for the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private ActivityJiaojuOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the order item, registered at slot 0
        // in setVariable, is watched for changes. Each cast must match the view type at that
        // index, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[38]
                , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[29]
        );
        // The tags used to locate views during mapping are cleared here; executeBindings later
        // reuses the tags of firstTextView, secondTextView, thirdTextView and listLayout to hold
        // the order item.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.card.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.orderContainer = (android.widget.LinearLayout) bindings[0];
        this.orderContainer.setTag(null);
        this.quantityText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.quantityText.setTag(null);
        this.totalText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.totalText.setTag(null);
        this.fenbiMoneyText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.fenbiMoneyText.setTag(null);
        this.fenbiLayout = (android.widget.LinearLayout) bindings[14];
        this.fenbiLayout.setTag(null);
        this.payTotalText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.payTotalText.setTag(null);
        this.payLayout = (android.widget.LinearLayout) bindings[16];
        this.payLayout.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.priceText.setTag(null);
        this.receiverInfoText = (android.widget.TextView) bindings[18];
        this.receiverInfoText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[19];
        this.addressText.setTag(null);
        this.statusTitleText = (android.widget.TextView) bindings[20];
        this.statusTitleText.setTag(null);
        this.orderPayText = (android.widget.TextView) bindings[21];
        this.orderPayText.setTag(null);
        this.orderCodeText = (android.widget.TextView) bindings[22];
        this.orderCodeText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[23];
        this.createTimeText.setTag(null);
        this.cancelTimeText = (android.widget.TextView) bindings[24];
        this.cancelTimeText.setTag(null);
        this.payTimeText = (android.widget.TextView) bindings[25];
        this.payTimeText.setTag(null);
        this.logisticsText = (android.widget.TextView) bindings[26];
        this.logisticsText.setTag(null);
        this.logisticsLayout = (android.widget.LinearLayout) bindings[27];
        this.logisticsLayout.setTag(null);
        this.detailSeparatorText = (android.widget.TextView) bindings[28];
        this.detailSeparatorText.setTag(null);
        this.fullAddressText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.fullAddressText.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[31];
        this.phoneLayout.setTag(null);
        this.phoneText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.phoneText.setTag(null);
        this.statusTextView.setTag(null);
        this.listLayout.setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.thirdActionText.setTag(null);
        this.footerTextView.setTag(null);
        // Links the root view to this binding before the first bind is requested.
        this.setRootTag(root);
        // Schedules the first full pass; no view gets data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x8 alone is enough, because every mask tested in
            // executeBindings (0xd, 0x9, 0xa, 0x8) includes it, so older bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; no view is touched during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from invalidateAll, setVariable or onChangeBean, has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 101 as the click listener (bit 0x2) and id 35 as the order item (bit
     * 0x1). Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            NewOrderResponse.ListBean orderItem = (NewOrderResponse.ListBean) variable;
            // Registers the new item as observable local field 0, so its property changes come
            // back through onFieldChange with localFieldId 0.
            updateRegistration(0, orderItem);
            this.mOrderItem = orderItem;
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
        // Only local field 0, the order item, is observed, so any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                NewOrderResponse.ListBean bean = (NewOrderResponse.ListBean) object;
                return onChangeBean(fieldId);
        }
        return false;
    }

    /**
     * Turns a property change on the order item into dirty bits and returns true when a rebind is
     * needed. fieldId 0 marks the whole item (0x1), which reruns every item-derived value; fieldId
     * 117 marks only 0x4, which reruns just the orderPay text. Example: a field-117 change gives
     * dirtyFlags 0x4, so in executeBindings the 0xd test passes, the 0x9 test fails, and only
     * orderPayText is rewritten. Any other fieldId returns false.
     */
    public final boolean onChangeBean(int fieldId) {
        // 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Computes display values from the current item and listener, then writes only the view groups
     * whose bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one listener and one item for the whole pass even if setVariable runs
        // meanwhile.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        NewOrderResponse.ListBean orderItem = this.mOrderItem;
        String payTotalStr = null;
        boolean statusIsOne = false;
        // Visibility locals start at 0, which is View.VISIBLE, but they are only written to views
        // in the 0x9 block, where each of them has been recomputed.
        int addressVisibility = 0;
        String payTotalAmountStr = null;
        int unpaidVisibility = 0;
        int oriPriceVisibility = 0;
        String buyNumStr = null;
        String receiverStr = null;
        String expressNo = null;
        String payTimeStr = null;
        String oriPriceStr = null;
        int showPayVisibility = 0;
        String integralMoneyStr = null;
        String wlInfoStr = null;
        String goodsTitle = null;
        int orderStatusColor = 0;
        String phone = null;
        String name = null;
        String totalStr = null;
        String priceStr = null;
        String imageUrl = null;
        String orderNoStr = null;
        String orderPayStr = null;
        int paySuccessVisibility = 0;
        String createTimeStr = null;
        String fullAddressStr = null;
        int wuliuVisibility = 0;
        int cancelTimeVisibility = 0;
        int orderStatus = 0;
        String cancelTimeStr = null;
        String addressStr = null;

        // 0xd is item (0x1), field 117 (0x4) or full invalidate (0x8); the listener bit 0x2 alone
        // skips all value work.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 covers a new item or a full invalidate; a field-117 change alone skips this
            // block.
            if ((dirtyFlags & 0x9L) != 0) {
                String price = null;
                String total = null;
                BigDecimal integralMoney = null;
                boolean showWuliu = false;
                boolean paySuccess = false;
                boolean showPay = false;
                String region = null;
                String buyNUm = null;
                String city = null;
                String createTime = null;
                String payTime = null;
                String updateTime = null;
                String wlInfo = null;
                String orderNo = null;
                String province = null;
                String priceUnit = null;
                String address = null;
                BigDecimal payTotal = null;
                String unit = null;
                String oriPrice = null;

                // With a null item every field keeps its default (strings null, flags false,
                // orderStatus 0), so the concatenations below produce labels followed by the text
                // "null", and each boolean-driven view takes its false branch.
                if (orderItem != null) {
                    // read data
                    price = orderItem.getPrice();
                    orderStatus = orderItem.getOrderStatus();
                    total = orderItem.getTotal();
                    expressNo = orderItem.getExpressNo();
                    region = orderItem.getRegion();
                    integralMoney = orderItem.getIntegralMoney();
                    // unit and priceUnit both come from priceUnit(); unit suffixes the totals and
                    // the original price, priceUnit the unit price.
                    unit = orderItem.priceUnit();
                    address = orderItem.getAddress();
                    showWuliu = orderItem.showWuliu();
                    buyNUm = orderItem.getBuyNUm();
                    imageUrl = orderItem.getImageUrl();
                    city = orderItem.getCity();
                    payTotal = orderItem.getPayTotal();
                    phone = orderItem.getPhone();
                    createTime = orderItem.getCreateTime();
                    paySuccess = orderItem.paySuccess();
                    oriPrice = orderItem.getOriPrice();
                    showPay = orderItem.showPay();
                    payTime = orderItem.getPayTime();
                    name = orderItem.getName();
                    updateTime = orderItem.getUpdateTime();
                    wlInfo = orderItem.getWlInfo();
                    orderNo = orderItem.getOrderNo();
                    province = orderItem.getProvince();
                    priceUnit = orderItem.priceUnit();
                    goodsTitle = orderItem.getGoodsTitle();
                    orderStatusColor = orderItem.getOrderStatusColor();
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (showWuliu) {
                            dirtyFlags |= 131072L;
                    }
                    else {
                            dirtyFlags |= 65536L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (paySuccess) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 8388608L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 4194304L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (showPay) {
                            dirtyFlags |= 2097152L;
                    }
                    else {
                            dirtyFlags |= 1048576L;
                    }
                }
                // Status 4 alone later shows the cancel time, and status 1 starts the chain that
                // decides whether the pay time is shown.
                boolean statusIsFour = orderStatus == 4;
                statusIsOne = orderStatus == 1;
                // Label and value are joined with +, so a null total prints as "null" after the
                // label; the unit is appended later to form totalStr.
                String totalLabel = this.totalText.getResources().getString(com.raldezo.dividedroad.R.string.mall_total) + total;
                boolean addressEmpty = TextUtils.isEmpty(address);
                // The address gets a fixed indent of two chinese_space strings and one
                // english_space string before the value.
                addressStr = this.addressText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space)
                        + this.addressText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space)
                        + this.addressText.getResources().getString(com.raldezo.dividedroad.R.string.english_space) + address;
                // This one visibility drives five views: secondTextView, logisticsText,
                // logisticsLayout, detailSeparatorText and footerTextView.
                wuliuVisibility = showWuliu ? android.view.View.VISIBLE : android.view.View.GONE;
                buyNumStr = this.quantityText.getResources().getString(com.raldezo.dividedroad.R.string.multiplication) + buyNUm;
                payTotalAmountStr = payTotal + unit;
                createTimeStr = this.createTimeText.getResources().getString(com.raldezo.dividedroad.R.string.good_create_code)
                        + this.createTimeText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + createTime;
                // paySuccessVisibility and unpaidVisibility are opposites, so either the paid
                // group (total, fenbi money, fenbi layout) or the unpaid payLayout is visible,
                // never both.
                paySuccessVisibility = paySuccess ? android.view.View.VISIBLE : android.view.View.GONE;
                unpaidVisibility = paySuccess ? android.view.View.GONE : android.view.View.VISIBLE;
                oriPriceStr = oriPrice + unit;
                // TextUtils.isEmpty is true for null or "", so a missing or blank original price
                // hides rootLayout, while oriPriceStr is still built; a null oriPrice yields
                // "null" followed by the unit.
                boolean oriPriceEmpty = TextUtils.isEmpty(oriPrice);
                // showPay governs phoneLayout, while phoneText always receives the raw phone
                // value.
                showPayVisibility = showPay ? android.view.View.VISIBLE : android.view.View.GONE;
                payTimeStr = this.payTimeText.getResources().getString(com.raldezo.dividedroad.R.string.good_pay_time)
                        + this.payTimeText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + payTime;
                String receiverLabel = this.receiverInfoText.getResources().getString(com.raldezo.dividedroad.R.string.receiver_info)
                        + this.receiverInfoText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + name;
                // The cancel-time text is built from updateTime and is made visible only for
                // status 4.
                cancelTimeStr = this.cancelTimeText.getResources().getString(com.raldezo.dividedroad.R.string.good_cancel_time)
                        + this.cancelTimeText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + updateTime;
                wlInfoStr = this.logisticsText.getResources().getString(com.raldezo.dividedroad.R.string.str_wl_info)
                        + this.logisticsText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + wlInfo;
                orderNoStr = this.orderCodeText.getResources().getString(com.raldezo.dividedroad.R.string.good_order_code)
                        + this.orderCodeText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + orderNo;
                // The full address is assembled as province, city, region, address with no
                // separators; for example "A", "B", "C", "D" give "ABCD".
                String provinceCity = province + city;
                priceStr = price + priceUnit;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (statusIsFour) {
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (statusIsOne) {
                            dirtyFlags |= 8192L;
                    }
                    else {
                            dirtyFlags |= 4096L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (addressEmpty) {
                            dirtyFlags |= 32L;
                    }
                    else {
                            dirtyFlags |= 16L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (oriPriceEmpty) {
                            dirtyFlags |= 2048L;
                    }
                    else {
                            dirtyFlags |= 1024L;
                    }
                }
                // BigDecimal.toString can use exponent notation for some values (for example
                // 1E+3); a null value stays null and prints as "null" once concatenated.
                String integralMoneyValue = integralMoney != null ? integralMoney.toString() : null;
                String payTotalValue = payTotal != null ? payTotal.toString() : null;
                cancelTimeVisibility = statusIsFour ? android.view.View.VISIBLE : android.view.View.GONE;
                totalStr = totalLabel + unit;
                addressVisibility = addressEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                oriPriceVisibility = oriPriceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // The receiver line reads: receiver_info label, chinese_space, name, comma, phone.
                String receiverWithComma = receiverLabel + this.receiverInfoText.getResources().getString(com.raldezo.dividedroad.R.string.comma);
                String regionStr = provinceCity + region;
                String integralLabel = this.fenbiMoneyText.getResources().getString(com.raldezo.dividedroad.R.string.fenbi_money) + integralMoneyValue;
                payTotalStr = payTotalValue + unit;
                receiverStr = receiverWithComma + phone;
                fullAddressStr = regionStr + address;
                // The fenbi line is the fenbi_money label, the integral amount, then money_unit.
                integralMoneyStr = integralLabel + this.fenbiMoneyText.getResources().getString(com.raldezo.dividedroad.R.string.money_unit);
            }
            // Runs for 0x4 as well as 0x9, so a field-117 change refreshes orderPay without
            // recomputing anything else; a null item yields chinese_space followed by "null".
            String orderPay = orderItem != null ? orderItem.getOrderPay() : null;
            orderPayStr = this.orderPayText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + orderPay;
        }

        // status 1 or 2
        boolean statusIsOneOrTwo = false;
        // 0x1000 is set above only when the item was recomputed and status is not 1, so this test
        // with orderStatus == 2 marks status 2; status 1 is added next. Trace: status 2 sets
        // 0x1000 and passes here; status 1 sets 8192 instead and is caught by statusIsOne.
        if ((dirtyFlags & 0x1000L) != 0 && orderStatus == 2) {
            statusIsOneOrTwo = true;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (statusIsOne) {
                statusIsOneOrTwo = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (statusIsOneOrTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // Without a new item or full invalidate the status is not read in this pass, so the
            // flag is reset; the dependent views are not written in that case.
            statusIsOneOrTwo = false;
        }
        // status 1, 2 or 3
        boolean statusIsOneToThree = false;
        // 0x4000 was set just above only when status is neither 1 nor 2, so with orderStatus == 3
        // this marks status 3; statuses 1 and 2 are added next. Result: pay time is visible for
        // statuses 1, 2 and 3, and hidden for 0, 4 or any other value.
        if ((dirtyFlags & 0x4000L) != 0 && orderStatus == 3) {
            statusIsOneToThree = true;
        }
        int payTimeVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            if (statusIsOneOrTwo) {
                statusIsOneToThree = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (statusIsOneToThree) {
                        dirtyFlags |= 524288L;
                }
                else {
                        dirtyFlags |= 262144L;
                }
            }
            payTimeVisibility = statusIsOneToThree ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0xa is the listener bit or full invalidate; the same listener goes to all four clickable
        // views, and the next block puts the item in their tags.
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstTextView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
            this.thirdTextView.setOnClickListener(clickListener);
            this.listLayout.setOnClickListener(clickListener);
        }
        // Every item-derived view is written together whenever the item changed or everything was
        // invalidated; a field-117 change alone never reaches this block.
        if ((dirtyFlags & 0x9L) != 0) {
            this.firstTextView.setTag(orderItem);
            this.secondTextView.setTag(orderItem);
            this.secondTextView.setVisibility(wuliuVisibility);
            this.thirdTextView.setTag(orderItem);
            this.card.setVisibility(addressVisibility);
            this.rootLayout.setVisibility(oriPriceVisibility);
            com.raldezo.base.utils.BindUtil.loadGifOrImage(this.imageView, imageUrl, null, 4.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, buyNumStr);
            this.totalText.setVisibility(paySuccessVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalStr);
            this.fenbiMoneyText.setVisibility(paySuccessVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fenbiMoneyText, integralMoneyStr);
            this.fenbiLayout.setVisibility(paySuccessVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTotalText, payTotalStr);
            this.payLayout.setVisibility(unpaidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, payTotalAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverInfoText, receiverStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressStr);
            // The colour is applied as a raw colour int, not a resource id; with a null item it is
            // 0.
            this.orderPayText.setTextColor(orderStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, orderNoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTimeText, cancelTimeStr);
            // The cancel time is hidden unless status is 4.
            this.cancelTimeText.setVisibility(cancelTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, payTimeStr);
            // Pay time follows the status chain above: visible for statuses 1 to 3.
            this.payTimeText.setVisibility(payTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsText, wlInfoStr);
            this.logisticsText.setVisibility(wuliuVisibility);
            this.logisticsLayout.setVisibility(wuliuVisibility);
            this.detailSeparatorText.setVisibility(wuliuVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, fullAddressStr);
            this.phoneLayout.setVisibility(showPayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phone);
            // statusTextView receives oriPriceStr, the original price plus unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, oriPriceStr);
            this.listLayout.setTag(orderItem);
            // The three action texts receive the name, the unit price with its unit and the goods
            // title; footerTextView gets the express number and follows the logistics visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstActionText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondActionText, priceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdActionText, goodsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTextView, expressNo);
            this.footerTextView.setVisibility(wuliuVisibility);
        }
        // These two texts come only from string resources, so they are set only on a full
        // invalidation (0x8), not on item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitleText, this.statusTitleText.getResources().getString(com.raldezo.dividedroad.R.string.order_status));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailSeparatorText, this.detailSeparatorText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space) + this.detailSeparatorText.getResources().getString(com.raldezo.dividedroad.R.string.chinese_space));
        }
        // orderPayText is updated on 0x1, 0x4 or 0x8, which includes field-117 changes that skip
        // the block above.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPayText, orderPayStr);
        }
    }
}
