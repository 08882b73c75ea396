/*
 * Shows either the bare card container or the card's bank and number, depending on whether a bank
 * card is bound. setVariable stores the card or the click listener, sets a dirty bit and requests
 * a rebind. executeBindings copies and clears the bits under the lock and updates only the
 * affected views. The card is registered as observable slot 0, so a whole-object change
 * notification from it marks it dirty again through onFieldChange.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.BankCardResponse;

public class LayoutBankBindingImpl extends LayoutBankBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 0x1 bank card, 0x2 click listener, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;

    static {
        // The background image has an id but no binding expression. Listing it here gives it index
        // 7 in the mapBindings array.
        sViewsWithIds.put(R.id.iv_item_integral_bg, 7);
    }

    public LayoutBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: indexes 0 to 6 are binding views and 7 comes from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Index 0 is the ScrollView root and 1 is the card container. 5 and 6 are the labels, and 2 to
     * 4 are the info layout and its two text views.
     */
    private LayoutBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6],
                (AppCompatImageView) bindings[7]);
        cardContainer.setTag(null);
        leftLabel.setTag(null);
        rightLabel.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        // Marks the root so DataBindingUtil can find this binding. invalidateAll then queues the
        // first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        BankCardResponse bankCard = mBankCard;
        String bankCardAccountBank = null;
        int cardContainerVisibility = 0;
        // Mask 5 means the card (0x1) or a full rebind (0x4).
        long bankCardFlags = dirtyFlags & 5L;
        String bankCardNumber;
        int cardInfoVisibility;
        // With a null card both texts are null and only the container is visible. With a card, the
        // container is GONE (8) and the info layout VISIBLE (0), so exactly one of the two shows.
        if (bankCardFlags != 0L) {
            if (bankCard != null) {
                bankCardAccountBank = bankCard.getAccountBank();
                bankCardNumber = bankCard.getNumber();
            } else {
                bankCardNumber = null;
            }
            int bankCardIsNull;
            if (bankCard == null) {
                bankCardIsNull = 1;
            } else {
                bankCardIsNull = 0;
            }
            if (bankCardFlags != 0L) {
                long nullFlags;
                long visibilityFlags;
                if (bankCardIsNull != 0) {
                    // These extra bits go only into the local copy; mDirtyFlags never receives
                    // them.
                    nullFlags = dirtyFlags | 0x10L;
                    visibilityFlags = 64L;
                } else {
                    nullFlags = dirtyFlags | 8L;
                    visibilityFlags = 32L;
                }
                dirtyFlags = nullFlags | visibilityFlags;
            }
            cardInfoVisibility = bankCardIsNull != 0 ? 8 : 0;
            if (bankCardIsNull == 0) {
                cardContainerVisibility = 8;
            }
        } else {
            bankCardNumber = null;
            cardInfoVisibility = 0;
        }
        // Mask 6 means the listener (0x2) or a full rebind. The same listener is attached to the
        // container and both labels.
        if ((6L & dirtyFlags) != 0L) {
            cardContainer.setOnClickListener(clickListener);
            leftLabel.setOnClickListener(clickListener);
            rightLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            cardContainer.setVisibility(cardContainerVisibility);
            mboundView2.setVisibility(cardInfoVisibility);
            TextViewBindingAdapter.setText(mboundView3, bankCardAccountBank);
            TextViewBindingAdapter.setText(mboundView4, bankCardNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which both masks in executeBindings include, so the next pass updates
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bank card, is observed.
        if (localFieldId != 0) {
            return false;
        }
        BankCardResponse response = (BankCardResponse) object;
        return onChangeBankCard(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            if (35 != variableId) {
                return variableSet;
            }
            BankCardResponse response = (BankCardResponse) variable;
            // The observer moves to the new card before the field is replaced.
            updateRegistration(0, response);
            mBankCard = response;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    public final boolean onChangeBankCard(int fieldId) {
        // Only field id 0 marks the card dirty. A change reported for any single property returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
