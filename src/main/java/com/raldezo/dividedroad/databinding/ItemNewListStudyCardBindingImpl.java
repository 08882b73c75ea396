/*
 * Binds a study card list item to four inputs: an icon flag, a click listener, a padding flag and
 * a StudyCardResponse. Each setVariable call stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits under the lock and only touches the
 * views whose inputs changed. Null inputs are tolerated: Booleans unbox to false, and a null
 * response empties the texts. invalidateAll at the end of the constructor forces the first pass to
 * write every view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemNewListStudyCardBindingImpl extends ItemNewListStudyCardBinding  {

    public ItemNewListStudyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table passed, the array holds just the four bound views in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemNewListStudyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The lookup tags are cleared here; cardLayout later carries the card response as its tag.
        this.iconImage.setTag(null);
        this.cardLayout.setTag(null);
        this.validDateText.setTag(null);
        this.cardSnText.setTag(null);
        // Attaching this binding to the root lets the library reuse it for the view instead of
        // building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 sits in all four masks read by executeBindings (0x11, 0x12, 0x14 and
                // 0x18), so every view is refreshed.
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
        // Only ids 35, 95, 101 and 46 are recognised; others are ignored and return false. Passing
        // the wrong type throws from the cast.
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
        // Returns false in every case, as no observable is tracked; a changed field inside the
        // response shows only after the response is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked copy-and-reset means a setVariable arriving mid-bind leaves its bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.StudyCardResponse studyCardResponse = this.studyCardResponse;
        java.lang.String studyCardResponseValidDate = null;
        java.lang.Boolean usePadding = this.usePadding;
        java.lang.Boolean showIcon = this.showIcon;
        int iconImageVisibility = 0;
        java.lang.String studyCardResponseCardSn = null;
        float cardLayoutGetResourcesGetDimensionDimen_10Float0 = 0;

        // Entered when showIcon changed (bit 0) or a full invalidate is pending (bit 4).
        if ((dirtyFlags & 0x11L) != 0) {


                boolean androidxDatabindingViewDataBindingSafeUnboxShowIcon = androidx.databinding.ViewDataBinding.safeUnbox(showIcon);
            // Bits 0x80 and 0x100 mark the chosen branch in the local copy only.
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The default 0 equals View.VISIBLE; false or null switches to INVISIBLE, so the icon
            // still reserves its space.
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
            // True reads dp_10, false or null reads dp_0, and getDimension gives the value in
            // pixels.
            cardLayoutGetResourcesGetDimensionDimen_10Float0 = cardLayout.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxUsePadding ? com.raldezo.dividedroad.R.dimen.dp_10 : com.raldezo.dividedroad.R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // If the response is null, both strings stay null and the two texts are cleared.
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

            // Tagging cardLayout with the response lets a click listener get the clicked card from
            // the view.
            this.cardLayout.setTag(studyCardResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateText, studyCardResponseValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSnText, studyCardResponseCardSn);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same pixel value becomes the padding on every side of cardLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.cardLayout, cardLayoutGetResourcesGetDimensionDimen_10Float0);
        }
    }
    // bit 0: showIcon, bit 1: clickListener, bit 2: usePadding, bit 3: studyCardResponse, bit 4: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
