/*
 * Binds one selectable CentInfo row: the price, a usage text built from the cent count, a
 * selection icon and the row's click listener. Each setVariable branch stores its input, sets its
 * own bit (0x1 listener, 0x2 selected, 0x4 CentInfo) and requests a rebind, while invalidateAll
 * sets 0x8 to mean all. executeBindings snapshots and clears those bits under the lock. It then
 * refreshes each view only when that view's input bit or 0x8 is present.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.aac.model.response.CentInfo;

public class ItemSelectUseFenbiBindingImpl extends ItemSelectUseFenbiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCentUse;
    @NonNull
    public final android.widget.ImageView ivSelect;

    // state
    public long dirtyFlags = -1L;

    public ItemSelectUseFenbiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at four: the root LinearLayout at 0, tvPrice at 1, tvCentUse at
        // 2 and ivSelect at 3, all found through binding tags since no id table exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectUseFenbiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
        );
        // Clearing each view's mapping tag frees llRoot's tag for the CentInfo set in
        // executeBindings.
        this.llRoot.setTag(null);
        this.tvPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvCentUse = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvCentUse.setTag(null);
        this.ivSelect = (android.widget.ImageView) bindings[3];
        this.ivSelect.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit 0x8, replacing any pending input bits, because that bit alone
            // satisfies every mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.onClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (145 == variableId) {
            this.selected = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(145);
            super.requestRebind();
        } else if (35 == variableId) {
            this.centInfo = (CentInfo) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        java.lang.Boolean selected = this.selected;

        android.graphics.drawable.Drawable selectDrawable = null;
        CentInfo centInfo = this.centInfo;
        boolean selectedBoolean = false;
        java.lang.String centUseText = null;
        java.lang.String centInfoCentNum = null;
        java.lang.String centInfoPrice = null;

        // Mask 0xa is the selected bit 0x2 plus the all bit 0x8, so a change only to CentInfo
        // (0x4) leaves the icon alone.
        if ((dirtyFlags & 0xaL) != 0) {



            // safeUnbox turns a null selected into false, so an unset flag shows check_ring_red
            // rather than throwing.
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(selected) ? @drawable/icon_select : @drawable/check_ring_red
                selectDrawable = AppCompatResources.getDrawable(ivSelect.getContext(), selectedBoolean ? com.raldezo.dividedroad.R.drawable.icon_select : com.raldezo.dividedroad.R.drawable.check_ring_red);
        }
        // Mask 0xc is the CentInfo bit 0x4 plus the all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



            // A null CentInfo leaves the price and cent count null, so tvPrice is cleared and the
            // usage text is built with a null count.
            if (centInfo != null) {
                // read centInfo.price
                centInfoPrice = centInfo.getPrice();
                // read centInfo.centNum
                centInfoCentNum = centInfo.getCentNum();
            }


                // money_use text with the cent count, followed by the fb text
                centUseText = CommonHelper.newBuilderWithString(CommonHelper.appendResourceString(tvCentUse, com.raldezo.dividedroad.R.string.money_use, new StringBuilder(), centInfoCentNum)).append(tvCentUse.getResources().getString(com.raldezo.dividedroad.R.string.fb)).toString();
        }
        // Updates the row tag and both texts in the same pass, so a listener reading the tag sees
        // the CentInfo whose price is displayed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llRoot.setTag(centInfo);
            TextViewBindingAdapter.setText(this.tvPrice, centInfoPrice);
            TextViewBindingAdapter.setText(this.tvCentUse, centUseText);
        }
        // Mask 0x9 is the listener bit 0x1 plus the all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llRoot.setOnClickListener(onClickListener);
        }
        // Uses the same 0xa mask as the block that picks the drawable, so selectDrawable has
        // always been assigned before it is applied here.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivSelect.setImageDrawable(selectDrawable);
        }
    }
}
