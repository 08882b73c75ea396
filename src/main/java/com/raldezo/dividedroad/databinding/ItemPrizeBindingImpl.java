/*
 * Pushes a MoneyRankDetailResponse into a prize row: capital type, create time and price go to
 * three text views, and the price view is enabled only when getPlus() is true. setVariable stores
 * the item and registers it as observable field 0, and a whole-object change notice comes back
 * through onFieldChange and sets the same flag. executeBindings takes a snapshot of mDirtyFlags,
 * clears it, and rewrites all four view states whenever the item bit or the invalidate-all bit is
 * set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;

public class ItemPrizeBindingImpl extends ItemPrizeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_course gets an id entry, in slot 4; slots 1 to 3 are the text views
        // mapBindings fills without one, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_course, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which updateRegistration and
        // onFieldChange use for rankDetail.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of the three text views once they are found.
        this.capitalTypeView.setTag(null);
        this.createTimeView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is bit 0x4; bit 0x1 is kept for rankDetail.
                mDirtyFlags = 0x4L;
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
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse rankDetail = (com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse) variable;
            // Registers the new item as local field 0 so its property change notices reach
            // onFieldChange.
            updateRegistration(0, rankDetail);
            this.rankDetail = rankDetail;
            synchronized(this) {
                // Sets only the item bit; the rebind requested below reads it in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse rankDetail = (com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse) object;
                return onChangeRankDetail(fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-object change, field id 0, which sets the item bit; a change
     * to one named property returns false and leaves the views as they are.
     */
    public final boolean onChangeRankDetail(int fieldId) {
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
            // Copies and clears the flags under the lock, so a setVariable call during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when rankDetail is null: null texts and a disabled price view.
        boolean rankDetailPlus = false;
        com.raldezo.dividedroad.aac.model.response.MoneyRankDetailResponse rankDetail = this.rankDetail;
        java.lang.String rankDetailGetCapitalTypeJavaLangString = null;
        java.lang.String rankDetailGetPriceJavaLangString = null;
        java.lang.String rankDetailGetCreateTimeJavaLangString = null;

        // 0x5 is the item bit 0x1 plus invalidate-all 0x4: after setVariable(35, item) the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the views are rewritten.
        if (((dirtyFlags & 0x5L) != 0)) {
                    if (rankDetail != null) {
                        // read rankDetail.getPlus()
                        rankDetailPlus = rankDetail.getPlus();
                        // read rankDetail.getPrice()
                        rankDetailGetPriceJavaLangString = rankDetail.getPrice();
                        // read rankDetail.getCapitalType()
                        rankDetailGetCapitalTypeJavaLangString = rankDetail.getCapitalType();
                        // read rankDetail.getCreateTime()
                        rankDetailGetCreateTimeJavaLangString = rankDetail.getCreateTime();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.capitalTypeView, rankDetailGetCapitalTypeJavaLangString);
            TextViewBindingAdapter.setText(this.createTimeView, rankDetailGetCreateTimeJavaLangString);
            TextViewBindingAdapter.setText(this.priceView, rankDetailGetPriceJavaLangString);
            // getPlus() alone decides the enabled state, so a null item leaves the price view
            // disabled.
            this.priceView.setEnabled(rankDetailPlus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankDetail
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
