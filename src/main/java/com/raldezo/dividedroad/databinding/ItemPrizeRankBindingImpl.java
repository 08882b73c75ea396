/*
 * Binds a ranking row from two inputs: a MoneyRankResponse supplies the avatar URL, name, price
 * and brand, and a Boolean highlight picks the root layout's padding. Each input has its own dirty
 * bit (0x1 for the item, 0x4 for the highlight, 0x8 for invalidate-all), so executeBindings redoes
 * only the part whose input changed. The item is registered as observable field 0, so its
 * whole-object change notices also trigger a rebind; the highlight is not observed and changes
 * only through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemPrizeRankBindingImpl extends ItemPrizeRankBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in ItemPrizeRankBinding, so callers need this class to reach the name
     * view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public ItemPrizeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed: all five views, slots 0 to 4, are found by mapBindings without id
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemPrizeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: brand is slot 1, avatar 2, name 3, price 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on all five views once they are found.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.brandView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0x9 and 0xc masks in executeBindings, so the first pass
                // sets every view.
                mDirtyFlags = 0x8L;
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
        if (101 == variableId) {
            android.view.View.OnClickListener onClickListener = (android.view.View.OnClickListener) variable;
        }
        else if (95 == variableId) {
            // The highlight is stored without updateRegistration, so only a new setVariable call
            // changes the padding.
            this.highlighted = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.MoneyRankResponse rankResponse = (com.raldezo.dividedroad.aac.model.response.MoneyRankResponse) variable;
            // Registers the item as local field 0 so its change notices reach onFieldChange.
            updateRegistration(0, rankResponse);
            this.rankResponse = rankResponse;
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
        // Any local field other than 0 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.model.response.MoneyRankResponse rankResponse = (com.raldezo.dividedroad.aac.model.response.MoneyRankResponse) object;
                return onChangeRankResponse(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the item bit 0x1 and returns true; a single named property change returns
     * false and triggers no rebind.
     */
    public final boolean onChangeRankResponse(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock; bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless the highlight block below runs.
        float rootLayoutPadding = 0;
        java.lang.Boolean highlighted = this.highlighted;
        com.raldezo.dividedroad.aac.model.response.MoneyRankResponse rankResponse = this.rankResponse;
        boolean highlightedBoolean = false;

        // 0xc is the highlight bit 0x4 plus invalidate-all 0x8; inside, a null highlight unboxes
        // to false and so takes the dp_0 branch.
        if (((dirtyFlags & 0xcL) != 0)) {

                // read ViewDataBinding.safeUnbox(highlighted)
                highlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0xcL) != 0) {
                if (highlightedBoolean) {
                        // Bits 0x20 and 0x10 are set only in the local copy, recording which
                        // padding branch was chosen.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // getDimension returns pixels for the current display; for example highlighted =
                // TRUE sets flags 0x4, 0x4 & 0xc is nonzero, and the padding becomes the dp_10
                // value.
                if (highlightedBoolean) {
                        // read rootLayout.getResources().getDimension(R.dimen.dp_10)
                        rootLayoutPadding = rootLayout.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_10);
                }
                else {
                        // read rootLayout.getResources().getDimension(R.dimen.dp_0)
                        rootLayoutPadding = rootLayout.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_0);
                }
        }

        java.lang.String rankResponseGetHeadimgUrlJavaLangString = null;
        java.lang.String rankResponseGetNameJavaLangString = null;
        java.lang.String rankResponseGetPriceJavaLangString = null;
        java.lang.String rankResponseGetRBrandJavaLangString = null;
        // 0x9 is the item bit 0x1 plus invalidate-all 0x8; a change to the highlight alone (0x4)
        // skips this block and leaves texts and image untouched.
        if (((dirtyFlags & 0x9L) != 0)) {

                if (rankResponse != null) {
                        // read rankResponse.getName()
                        rankResponseGetNameJavaLangString = rankResponse.getName();
                        // read rankResponse.getPrice()
                        rankResponseGetPriceJavaLangString = rankResponse.getPrice();
                        // read rankResponse.getRBrand()
                        rankResponseGetRBrandJavaLangString = rankResponse.getRBrand();
                        // read rankResponse.getHeadimgUrl()
                        rankResponseGetHeadimgUrlJavaLangString = rankResponse.getHeadimgUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the texts are set to null and BindUtil.loadImage receives a null
            // URL.
            com.raldezo.base.utils.BindUtil.loadImage(this.avatarView, rankResponseGetHeadimgUrlJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, rankResponseGetNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, rankResponseGetPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, rankResponseGetRBrandJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The one float is applied as padding on all four sides of the root.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.rootLayout, rootLayoutPadding);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankResponse
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): highlighted ? ... : dp_0
        flag 5 (0x20L): highlighted ? dp_10 : ...
    flag mapping end*/
}
