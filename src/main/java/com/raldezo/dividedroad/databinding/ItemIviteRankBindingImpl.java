/*
 * Binds an invite-rank record and a plus flag onto a ConstraintLayout row. setVariable stores each
 * value and sets its bit in mDirtyFlags. The record is also registered as an observable in slot 0,
 * so a full-property change on it marks it dirty again through onFieldChange. executeBindings then
 * takes and clears the bits under the lock, reads the record's fields and the unboxed flag, and
 * writes text, image, enabled state and padding only for the inputs that changed.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemIviteRankBindingImpl extends ItemIviteRankBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemIviteRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped with no id map, so every view, including the root at slot 0,
        // is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemIviteRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for rankData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceView.setTag(null);
        this.nicknameView.setTag(null);
        this.brandView.setTag(null);
        // R here is the data binding library's R, so the root is tagged under that library's
        // dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full pass because the guards in executeBindings test it together
                // with a variable bit (0xc and 0x9).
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
        // Id 101 is accepted and returns true, but the listener is dropped and no flag is set, so
        // passing it never changes the views.
        if (101 == variableId) {
            // the click listener is not used by this layout
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (95 == variableId) {
            this.plus = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            // Variable id 35 is the rank record; a value of another type throws ClassCastException
            // here.
            com.raldezo.dividedroad.aac.model.response.InviteRankResponse rankData = (com.raldezo.dividedroad.aac.model.response.InviteRankResponse) variable;
            // updateRegistration moves the change listener from the previous record to the new one
            // before the new record is stored, so notifications from the old record stop reaching
            // this binding.
            updateRegistration(0, rankData);
            this.rankData = rankData;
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
                com.raldezo.dividedroad.aac.model.response.InviteRankResponse rankData = (com.raldezo.dividedroad.aac.model.response.InviteRankResponse) object;
                // Only slot 0 is registered, so any other localFieldId falls through and returns
                // false.
                return onChangeRankData(fieldId);
        }
        return false;
    }
    public final boolean onChangeRankData(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Setting 0x1 and returning true makes the base class schedule a rebind of the
            // record's views. A notification for one named property returns false and leaves the
            // views unchanged.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingDynamicPlus10dp = 0f;
        java.lang.String rankDataName = null;
        java.lang.String rankDataHeadimg_url = null;
        java.lang.Boolean plus = this.plus;
        boolean osFalseRoot = false;
        boolean rankDataPlus = false;
        java.lang.String rankDataPrice = null;
        java.lang.String rankDataNickname = null;
        java.lang.String rankDataRBrand = null;
        com.raldezo.dividedroad.aac.model.response.InviteRankResponse rankData = this.rankData;

        // 0xc means plus changed or a full invalidate is pending. The padding is dp_10 when the
        // flag is true and dp_0 when it is false or null, read from the row's resources.
        if ((dirtyFlags & 0xcL) != 0) {


                // read ViewDataBinding.safeUnbox(plus)
                osFalseRoot = androidx.databinding.ViewDataBinding.safeUnbox(plus);
            if((dirtyFlags & 0xcL) != 0) {
                if(osFalseRoot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(plus) ? @dimen/dp_10 : @dimen/dp_0
                androidxDatabindingViewDataBindingDynamicPlus10dp = osFalseRoot ? mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_10) : mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null record the locals keep their defaults. The image is then loaded with
                // a null url, the texts are set to null and the price view is disabled.
                if (rankData != null) {
                    // read rankData.plus
                    rankDataPlus = rankData.getPlus();
                    // read rankData.name
                    rankDataName = rankData.getName();
                    // read rankData.headimg_url
                    rankDataHeadimg_url = rankData.getHeadimgUrl();
                    // read rankData.price
                    rankDataPrice = rankData.getPrice();
                    // read rankData.nickname
                    rankDataNickname = rankData.getNickname();
                    // read rankData.RBrand
                    rankDataRBrand = rankData.getRBrand();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.raldezo.base.utils.BindUtil.loadImage(this.avatarView, rankDataHeadimg_url);
            // mboundView4 (slot 4) shows the record's name, separate from nicknameView, which
            // shows the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rankDataName);
            // The price view is enabled only when the record's own plus value is true. This is
            // independent of the binding's plus variable, which only drives the padding.
            this.priceView.setEnabled(rankDataPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, rankDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, rankDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, rankDataRBrand);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This adapter applies the single dimension to all four sides of the row.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, androidxDatabindingViewDataBindingDynamicPlus10dp);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankData
        flag 2 (0x4L): plus
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): safeUnbox(plus) == false
        flag 5 (0x20L): safeUnbox(plus) == true
    flag mapping end*/
}
