/*
 * Fills a scored list item from a ListItem and a click listener. setVariable stores either value,
 * sets its dirty bit and requests a rebind; executeBindings later takes and clears the bits and
 * writes only the views tied to what changed. Count, need count, creation time, title, rate color
 * and background and the learn-rate percent come from the ListItem, while the root and the rate
 * text both get the listener and carry the ListItem as their tag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.ListItem;

public class ItemFindCheckAddScoreLayoutBindingImpl extends ItemFindCheckAddScoreLayoutBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_knowledge_point_video is found through this map, in slot 7; slots 0 to 6 are
        // filled by mapBindings without it.
        sViewsWithIds.put(R.id.ll_knowledge_point_video, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView needNumText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView slashText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView createTimeText;

    public ItemFindCheckAddScoreLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: 0 to 6 for the bound views and 7 for the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFindCheckAddScoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 2 is rateText, 1 titleText and 3 percentText; slots
        // 4 to 6 are kept by this class below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.needNumText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.needNumText.setTag(null);
        this.slashText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.slashText.setTag(null);
        this.createTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.createTimeText.setTag(null);
        this.rateText.setTag(null);
        this.titleText.setTag(null);
        this.percentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x4 so the first pass treats both variables as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full invalidate rewrites every
                // bound view.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // 101 and 35 are the generated BR ids of the click listener and the list item
        if (101 == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            // Any id other than 101 or 35 is rejected with false and nothing changes.
            if (35 != variableId) {
                return false;
            }
            this.mListItem = (ListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVariable during the view writes sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.model.response.ListItem listItem = mListItem;
        java.lang.String listItemStringLevelGradle = null;
        android.graphics.drawable.Drawable listItemBgDrawabel = null;
        int listItemTextColor = 0;
        int listItemLearnRate = 0;
        java.lang.String listItemCompleteNum = null;
        java.lang.String listItemNeedNum = null;
        java.lang.String listItemCreateTime = null;
        java.lang.String slashNeedNum = null;
        java.lang.String learnRatePercent = null;

        // Mask 0x6 is the item bit or the full-rebind bit; e.g. after setVariable(35, item) the
        // flags are 0x2 and 0x2 & 0x6 is nonzero, while a listener-only change (0x1) skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves the defaults: zero color and rate and null strings and drawable,
            // so percentText shows the learn_rate string, then 0, then the percent sign.
            if (listItem != null) {
                listItemTextColor = listItem.getTextColor();
                listItemLearnRate = listItem.getLearnRate();
                listItemNeedNum = listItem.getNeedNum();
                listItemBgDrawabel = listItem.bgDrawabel();
                listItemStringLevelGradle = listItem.getStringLevelGradle();
                listItemCompleteNum = listItem.getCompleteNum();
                listItemCreateTime = listItem.getCreateTime();
            }
            // Example: a learn rate of 45 gives the learn_rate string followed by 45, to which the
            // percent sign is added below.
            java.lang.String stringLearnRate = percentText.getResources().getString(R.string.learn_rate) + listItemLearnRate;
            java.lang.StringBuilder slashBuilder = new java.lang.StringBuilder();
            // Builds slashText's text from the slash resource and the need count through
            // CommonHelper, using a fresh builder each pass.
            slashNeedNum = CommonHelper.appendResourceString(slashText, R.string.slash, slashBuilder, listItemNeedNum);
            learnRatePercent = CommonHelper.newBuilderWithString(stringLearnRate).append(percentText.getResources().getString(R.string.percent_sign)).toString();
        }
        // Mask 0x5 is the listener bit or the full-rebind bit; the root and rateText receive the
        // same listener, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.rateText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Tagging both clickable views with the item lets the shared listener read the item
            // from the clicked view's tag.
            this.rootLayout.setTag(listItem);
            // needNumText shows the complete count, not the need count; the need count appears in
            // slashText.
            TextViewBindingAdapter.setText(this.needNumText, listItemCompleteNum);
            TextViewBindingAdapter.setText(this.slashText, slashNeedNum);
            TextViewBindingAdapter.setText(this.createTimeText, listItemCreateTime);
            this.rateText.setTextColor(listItemTextColor);
            this.rateText.setBackground(listItemBgDrawabel);
            this.rateText.setTag(listItem);
            TextViewBindingAdapter.setText(this.titleText, listItemStringLevelGradle);
            TextViewBindingAdapter.setText(this.percentText, learnRatePercent);
        }
    }
    // dirty flag: 0x1 click listener, 0x2 list item, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
