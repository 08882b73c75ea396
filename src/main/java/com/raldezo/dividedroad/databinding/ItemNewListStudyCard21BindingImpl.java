/*
 * Binds a study card list item. setVariable stores one of four values (icon flag, click listener,
 * padding flag or card response) and sets that value's own bit in mDirtyFlags. executeBindings
 * then reads and clears the bits under the lock and updates only the views tied to the set bits.
 * Null values are tolerated: null Booleans are read as false, and a null response clears both
 * texts. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemNewListStudyCard21BindingImpl extends ItemNewListStudyCard21Binding  {

    public ItemNewListStudyCard21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No extra id table is passed, so only the four bound views are looked up, filling slots 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemNewListStudyCard21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to find the bound views; cardLayout's tag is later reused to hold
        // the card response.
        this.iconImage.setTag(null);
        this.cardLayout.setTag(null);
        this.validDateText.setTag(null);
        this.cardSnText.setTag(null);
        // Registers this binding on the root view so the library returns it for that view rather
        // than creating another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 appears in every mask in executeBindings (0x11, 0x12, 0x14 and 0x18), so
                // the next pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Accepts only ids 35, 95, 101 and 46; any other id changes nothing and returns false. A
        // value of the wrong type fails its cast.
        if (35 == variableId) {
            this.studyCardResponse = (com.raldezo.dividedroad.aac.model.response.StudyCardResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (95 == variableId) {
            this.usePadding = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            super.requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (46 == variableId) {
            this.showIcon = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is watched; changes inside a StudyCardResponse do not rebind
        // until the response is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setVariable for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIcon = this.showIcon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean usePadding = this.usePadding;
        float cardLayoutGetResourcesGetDimensionDimen_10Float0 = 0;
        com.raldezo.dividedroad.aac.model.response.StudyCardResponse studyCardResponse = this.studyCardResponse;
        int iconImageVisibility = 0;
        java.lang.String studyCardResponseValidDate = null;
        java.lang.String studyCardResponseCardSn = null;

        // Runs when showIcon changed (bit 0) or everything was invalidated (bit 4).
        if ((dirtyFlags & 0x11L) != 0) {


                boolean androidxDatabindingViewDataBindingSafeUnboxShowIcon = androidx.databinding.ViewDataBinding.safeUnbox(showIcon);
            // The bits 0x80 and 0x100 only note, in the local copy, which branch was chosen.
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Visibility starts at 0, which is View.VISIBLE. Only false or null changes it to
            // INVISIBLE, which still keeps the icon's space in the layout.
            if (!androidxDatabindingViewDataBindingSafeUnboxShowIcon) {
                iconImageVisibility = android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                boolean androidxDatabindingViewDataBindingSafeUnboxUsePadding = androidx.databinding.ViewDataBinding.safeUnbox(usePadding);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUsePadding) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // getDimension returns pixels for the chosen resource: true picks dp_10, while false
            // or null picks dp_0.
            cardLayoutGetResourcesGetDimensionDimen_10Float0 = cardLayout.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxUsePadding ? com.raldezo.dividedroad.R.dimen.dp_10 : com.raldezo.dividedroad.R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // A null response leaves both strings null, which clears the two texts.
                if (studyCardResponse != null) {
                    // read studyCardResponse.cardSn
                    studyCardResponseCardSn = studyCardResponse.getCardSn();
                    // read studyCardResponse.validDate
                    studyCardResponseValidDate = studyCardResponse.getValidDate();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.cardLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The response is stored as cardLayout's tag, so a click listener can read the clicked
            // card from the view.
            this.cardLayout.setTag(studyCardResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateText, studyCardResponseValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSnText, studyCardResponseCardSn);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Applies the one pixel value to all four sides of cardLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.cardLayout, cardLayoutGetResourcesGetDimensionDimen_10Float0);
        }
    }
    // bit 0: showIcon, bit 1: clickListener, bit 2: usePadding, bit 3: studyCardResponse, bit 4: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
