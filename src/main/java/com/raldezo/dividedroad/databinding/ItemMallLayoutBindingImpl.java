/*
 * Binds a mall goods row from a MallGoodsListResponseItem. It fills the cover image, title, price,
 * price unit and a label built from the original price and the unit. The price layout is shown
 * only when an original price exists. clickHandler goes on rootLayout, with the item as its tag.
 * Setters set bits in dirtyFlags under the lock and request a rebind. executeBindings takes and
 * clears the bits, then updates only the groups whose masks match. The item is also observed at
 * slot 0, so its change notifications set the item bit.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.MallGoodsListResponseItem;

public class ItemMallLayoutBindingImpl extends ItemMallLayoutBinding {

    // bit 0: item, bit 1: clickHandler, bit 2: full rebind
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * priceUnitText, priceLayout and the root containerLayout are held only in this class; the
     * base class never receives them.
     */
    @NonNull
    public final AppCompatTextView priceUnitText;
    @NonNull
    public final ConstraintLayout priceLayout;

    /**
     * No id map is given, so mapBindings fills all eight slots itself, with slot 0 being the root.
     */
    public ItemMallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemMallLayoutBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot used for item. The casts
        // follow the base parameter order, so slot 7 becomes priceLabelText and slot 3 becomes
        // titleText.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        // The root is slot 0, and its binding marker is cleared along with the others.
        this.containerLayout =(FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.priceUnitText = (AppCompatTextView) bindings[5];
        this.priceUnitText.setTag(null);
        this.priceLayout = (ConstraintLayout) bindings[6];
        this.priceLayout.setTag(null);
        this.priceLabelText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        // R here is the data binding library's own R, so this is the library's dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both masks, 0x5 and 0x6, so a full rebind updates every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 101 and 35 are accepted. Each sets its bit, notifies listeners and schedules a
        // rebind; any other id returns false.
        if (101 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            MallGoodsListResponseItem item = (MallGoodsListResponseItem) variable;
            // Moves the slot-0 listener onto the new item so that its later notifications arrive
            // at onFieldChange.
            updateRegistration(0, item);
            this.item = item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
            case 0 : {
                MallGoodsListResponseItem item = (MallGoodsListResponseItem) object;
                return onChangeItem(fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty and returns true. Other ids set nothing and return
     * false.
     */
    public final boolean onChangeItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the reset happen under one lock, so bits set during binding survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        String itemPriceUnit = null;
        MallGoodsListResponseItem item = this.item;
        String itemCoverImgUrl = null;
        String itemPrice = null;
        String itemOriPrice = null;
        String priceEmptyString = null;
        int itemOriPriceEmptyPriceLayoutVISIBLEPriceLayoutGONE = 0;
        String itemGoodsTitle = null;

        // Item group, bit 0 or bit 2. A null item leaves every string null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.priceUnit()
                    itemPriceUnit = item.priceUnit();
                    // read item.coverImgUrl
                    itemCoverImgUrl = item.getCoverImgUrl();
                    // read item.goodsTitle
                    itemGoodsTitle = item.getGoodsTitle();
                    // read item.priceUnit()
                    priceEmptyString = item.priceUnit();
                    // read item.oriPrice
                    itemOriPrice = item.getOriPrice();
                }
                // read TextUtils.isEmpty(item.oriPrice)
                boolean itemOriPriceEmpty = TextUtils.isEmpty(itemOriPrice);
                // The label is the result of CommonHelper.concatStrings on the original price and
                // the price unit. It is called even when item is null, in which case both
                // arguments are null.
                priceEmptyString = CommonHelper.concatStrings(itemOriPrice, priceEmptyString);

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOriPriceEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read TextUtils.isEmpty(item.oriPrice) ? View.GONE : View.VISIBLE
            itemOriPriceEmptyPriceLayoutVISIBLEPriceLayoutGONE = ((itemOriPriceEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Click group, bit 1 or bit 2.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item rides on rootLayout's tag, where the click handler can read it from the
            // clicked view.
            this.rootLayout.setTag(item);
            BindUtil.loadImageWithFallback(this.coverImage, itemCoverImgUrl, 5, 0);
            TextViewBindingAdapter.setText(this.priceUnitText, itemPriceUnit);
            // For example, an oriPrice of null or "" hides the layout with GONE, while "99" shows
            // it.
            this.priceLayout.setVisibility(itemOriPriceEmptyPriceLayoutVISIBLEPriceLayoutGONE);
            TextViewBindingAdapter.setText(this.priceLabelText, priceEmptyString);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.titleText, itemGoodsTitle);
        }
    }
}
