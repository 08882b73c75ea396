/*
 * Renders one study-card list item from four variables. setVariable stores a value, sets that
 * variable's dirty bit under the object lock and requests a rebind. executeBindings later takes
 * and clears the collected bits and writes only the affected values into the views. The
 * constructor finds six views through mapBindings, clears their lookup tags, registers itself on
 * the root and marks everything dirty so the first pass fills every view. onFieldChange always
 * returns false, so no field change ever marks anything dirty.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;

public class ItemListStudyCardExpriedBindingImpl extends ItemListStudyCardExpriedBinding {

    /**
     * The title view is found by its resource id and placed in slot 5 rather than by a binding
     * tag, which is why its tag is not cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_title, 5);
    }

    public ItemListStudyCardExpriedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: 0 card layout, 1 icon, 2 card number, 3 retail
        // text, 4 valid date, 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemListStudyCardExpriedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. Argument order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CircularRevealFrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. The card layout's tag is then free
        // to carry the bound card later.
        this.iconView.setTag(null);
        this.cardLayout.setTag(null);
        this.validDateView.setTag(null);
        this.retailView.setTag(null);
        this.cardSnView.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the binding can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone reaches every block. Each mask in
                // executeBindings includes it; for example, 0x10 & 0x14 is non-zero, so the
                // padding is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any variable change or invalidation has not yet been applied by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A recognised id stores the value and ORs in its bit: 46→0x1, 101→0x2, 95→0x4, 35→0x8. It
        // then notifies listeners of that id and requests a rebind. An unknown id changes nothing
        // and returns false, and a value of the wrong type fails at the cast.
        if (46 == variableId) {
            this.mShowIcon = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.mHighlighted = (Boolean) variable;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setVariable that arrives afterwards
        // sets fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showIcon = mShowIcon;
        View.OnClickListener clickListener = mClickListener;
        Boolean highlighted = mHighlighted;
        float cardLayoutHighlightedDimenDp10CardLayoutHighlightedDimenDp0 = 0f;
        StudyCardResponse studyCard = mStudyCard;
        int showIconJavaLangObjectNullShowIconViewGONEVisible = 0;
        String validDateGmobjectStudyCardResponse = null;
        String rbRetailStrGmobjectStudyCardResponse = null;
        String cardSnGmobjectStudyCardResponse = null;

        // 0x11 is showIcon or invalidate-all. A null flag unboxes to false and hides the icon;
        // true leaves the value at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read showIcon == null ? false : showIcon
                boolean showIconUnboxed = safeUnbox(showIcon);
                dirtyFlags |= showIconUnboxed ? 0x40L : 0x20L;
                if (!showIconUnboxed) {
                    showIconJavaLangObjectNullShowIconViewGONEVisible = View.GONE;
                }
        }
        // 0x14 is highlighted or invalidate-all. True selects dp_10 and false or null selects
        // dp_0, read in pixels from the card layout's resources.
        if ((dirtyFlags & 0x14L) != 0) {
                // read highlighted == null ? false : highlighted
                boolean highlightedUnboxed = safeUnbox(highlighted);
                dirtyFlags |= highlightedUnboxed ? 0x100L : 0x80L;
                cardLayoutHighlightedDimenDp10CardLayoutHighlightedDimenDp0 = cardLayout.getResources()
                        .getDimension(highlightedUnboxed ? R.dimen.dp_10 : R.dimen.dp_0);
        }
        // 0x18 is studyCard or invalidate-all. With a null card, all three strings stay null and
        // the text views receive null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (studyCard != null) {
                        cardSnGmobjectStudyCardResponse = studyCard.getCardSn();
                        rbRetailStrGmobjectStudyCardResponse = studyCard.getRbRetailStr();
                        validDateGmobjectStudyCardResponse = studyCard.getValidDate();
                }
        }
        // Views are written only after every value is computed, each guarded by the same mask as
        // its inputs. For example, setVariable(95, true) alone sets 0x4, so only the padding block
        // runs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.iconView.setVisibility(showIconJavaLangObjectNullShowIconViewGONEVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Tags the clickable card layout with the bound card, so the view handed to the click
            // listener carries its data.
            this.cardLayout.setTag(studyCard);
            TextViewBindingAdapter.setText(this.validDateView, validDateGmobjectStudyCardResponse);
            TextViewBindingAdapter.setText(this.retailView, rbRetailStrGmobjectStudyCardResponse);
            TextViewBindingAdapter.setText(this.cardSnView, cardSnGmobjectStudyCardResponse);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Applies the chosen dimension as padding on every side of the card layout.
            ViewBindingAdapter.setPadding(this.cardLayout, cardLayoutHighlightedDimenDp10CardLayoutHighlightedDimenDp0);
        }
    }
    // dirty flags: 0x1 showIcon, 0x2 clickListener, 0x4 highlighted, 0x8 studyCard, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
