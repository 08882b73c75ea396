/*
 * Binds a goods card to a GoodResponse and a click listener. setVariable stores each one under its
 * id, marks a dirty bit and requests a rebind. executeBindings later loads the image, fills the
 * title, points and stock texts, and attaches the listener. Bit 1 tracks the listener, bit 2 the
 * good and bit 4 a full invalidation, so a change to one variable refreshes only the views that
 * depend on it. All five views are found by their tags, since no id map is passed to mapBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.GoodResponse;

public class ItemIntegralMallBindingImpl extends ItemIntegralMallBinding {
    public long dirtyFlags = -1;

    public ItemIntegralMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemIntegralMallBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root card sits at slot 0 and the title at slot 2, although the base constructor
        // takes the title last.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (CardView) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.goodsImage.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.integralText.setTag((Object) null);
        this.stockText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both masks used in executeBindings, 5 and 6, so a full invalidation
            // refreshes every view.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            // The char 'e' is 101, the listener's variable id; the '#' below is 35, the good's id.
            this.notifyPropertyChanged('e');
            this.requestRebind();
        } else {
            // Any id other than 101 or 35 returns false without touching any state.
            if (35 != variableId) {
                return false;
            }
            this.good = (GoodResponse) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged('#');
            this.requestRebind();
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener mClickListener = this.clickListener;
        GoodResponse mGood = this.good;
        String goodImageUrl = null;
        String goodStockNums = null;
        String goodGoodsTitle = null;
        String mGoodIntegral = null;
        String mGoodIntegralGetResourceString = null;
        String mGoodStockNumsGetResourceString = null;
        // Example: after only the good is set, the flags are 2. The check 6 & 2 is non-zero, so
        // the texts are refreshed, while 5 & 2 is 0, so the listener is left as it was.
        long clickFlags = 5L & localDirtyFlags;
        if ((6L & localDirtyFlags) != 0L) {
            if (mGood != null) {
                mGoodIntegral = mGood.getIntegral();
                goodGoodsTitle = mGood.getGoodsTitle();
                goodImageUrl = mGood.getImageUrl();
                goodStockNums = mGood.getStockNums();
            }

            // Both resource strings are built even when the good is null, in which case null
            // values are passed into CommonHelper.appendResourceString.
            StringBuilder integralBuilder = new StringBuilder();
            mGoodIntegralGetResourceString = CommonHelper.appendResourceString(this.integralText, com.raldezo.dividedroad.R.string.good_integral, integralBuilder, mGoodIntegral);
            StringBuilder stockBuilder = new StringBuilder();
            mGoodStockNumsGetResourceString = CommonHelper.appendResourceString(this.stockText, com.raldezo.dividedroad.R.string.good_stock, stockBuilder, goodStockNums);
        }

        if ((6L & localDirtyFlags) != 0L) {
            BindUtil.loadImageWithRadius(this.goodsImage, goodImageUrl, null, null);
            // Storing the good as the card's tag lets the click listener find the bound item from
            // the view it receives.
            this.cardView.setTag(mGood);
            TextViewBindingAdapter.setText(this.integralText, mGoodIntegralGetResourceString);
            TextViewBindingAdapter.setText(this.stockText, mGoodStockNumsGetResourceString);
            TextViewBindingAdapter.setText(this.titleText, goodGoodsTitle);
        }

        if (clickFlags != 0L) {
            this.cardView.setOnClickListener(mClickListener);
        }

    }
}
