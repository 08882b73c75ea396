/*
 * Binds a study-card row from four inputs set through setVariable: the card, a show-icon flag, a
 * compact-layout flag and a click listener. Each input sets its own dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits, computes only the values whose inputs changed
 * and applies them. The card supplies the valid-date and card-number text and is stored as the
 * root tag. The show-icon flag sets the icon's visibility, and the compact-layout flag picks the
 * root layout's padding from one of two dimension resources. None of the inputs is observed, so
 * changes inside the card need another setVariable call.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;

public class ItemListStudyCard21BindingImpl extends ItemListStudyCard21Binding {

    public ItemListStudyCard21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the card-number text and 3 the
        // valid-date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemListStudyCard21BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no input is observed for field changes.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CircularRevealFrameLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.validDateText.setTag(null);
        this.cardSnText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit. The masks 0x11, 0x12, 0x14 and 0x18 all include it,
            // so the next pass refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 46 icon visibility, 101 click listener, 95 padding switch, 35 bound card
        if (46 == variableId) {
            this.mShowIcon = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mClickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            // A null Boolean is accepted here; safeUnbox later treats it as false.
            this.mCompactLayout = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mStudyCard = (StudyCardResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // An unknown id leaves every bit unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so an input set during this pass marks
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIcon = mShowIcon;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.Boolean compactLayout = mCompactLayout;
        int showIconViewVISIBILITYVISIBLEViewGONE = 0;
        float compactLayoutViewGetResourcesGetDimensionCompactLayoutRDimenDp0RDimenDp10 = 0f;
        com.raldezo.dividedroad.aac.model.response.StudyCardResponse studyCard = mStudyCard;
        java.lang.String studyCardCardSn = null;
        java.lang.String studyCardValidDate = null;

        // Mask 0x11 means showIcon or invalidate-all is set. A null flag unboxes to false and
        // hides the icon with GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean showIconUnboxed = ViewDataBinding.safeUnbox(showIcon);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= showIconUnboxed ? 0x40L : 0x20L;
            }

            showIconViewVISIBILITYVISIBLEViewGONE = (showIconUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x14 means compactLayout or invalidate-all is set, so the padding is resolved only
        // then.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean compactLayoutUnboxed = ViewDataBinding.safeUnbox(compactLayout);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= compactLayoutUnboxed ? 0x100L : 0x80L;
            }

            // A true flag picks dp_10, while false or null picks dp_0. getDimension returns the
            // resource value scaled to pixels for the current display, as a float.
            compactLayoutViewGetResourcesGetDimensionCompactLayoutRDimenDp0RDimenDp10 = this.rootLayout.getResources().getDimension(compactLayoutUnboxed ? com.raldezo.dividedroad.R.dimen.dp_10 : com.raldezo.dividedroad.R.dimen.dp_0);
        }
        // Mask 0x18 means the card or invalidate-all is set. A null card leaves both strings null,
        // which clears the two text views.
        if ((dirtyFlags & 0x18L) != 0) {

                if (studyCard != null) {
                    // read studyCard.cardSn
                    studyCardCardSn = studyCard.getCardSn();
                    // read studyCard.validDate
                    studyCardValidDate = studyCard.getValidDate();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.iconImage.setVisibility(showIconViewVISIBILITYVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener removes the row's click handler.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Keeping the card as the root tag lets the click listener find which card was tapped.
            this.rootLayout.setTag(studyCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateText, studyCardValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSnText, studyCardCardSn);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The single padding value is applied to all four sides of the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.rootLayout, compactLayoutViewGetResourcesGetDimensionCompactLayoutRDimenDp0RDimenDp10);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showIcon
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): compactLayout
        flag 3 (0x8L): studyCard
        flag 4 (0x10L): null
    flag mapping end*/
}
