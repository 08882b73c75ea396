/*
 * Binds a goods item, a click listener and a checked flag to a row: the item's flags decide which
 * labels and buttons are visible, its times are formatted into text, and the checked flag sets the
 * container padding. Bits in mDirtyFlags track what changed: 0x1 item, 0x2 listener, 0x4 checked
 * and 0x8 full rebind. setVariable() and onFieldChange() only set bits and request a rebind.
 * executeBindings() takes and clears the bits under the lock and runs each block whose mask (0x9,
 * 0xa or 0xc) overlaps them.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.MyGoodResponse;

public class ItemStuIntegralBindingImpl extends ItemStuIntegralBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the binding array,
     * after the bound slots 0 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // lay_title goes to slot 11 and rl_view to slot 12, which is where the constructor reads
        // them.
        sViewsWithIds.put(R.id.lay_title, 11);
        sViewsWithIds.put(R.id.rl_view, 12);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll() then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemStuIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 10 for bound views, and 11 and 12 for the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Takes the views found in the layout, indexed by their binding position
    private ItemStuIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1: only the item is observed, while the listener and checked flag are plain
        // values.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (FrameLayout) bindings[0],
                (ConstraintLayout) bindings[11], (RelativeLayout) bindings[12], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        // Clearing the plain tags matters because executeBindings() stores the item in the tag of
        // four of these views.
        this.distributionView.setTag(null);
        this.effectTimeView.setTag(null);
        this.exchangeTimeView.setTag(null);
        this.expiredView.setTag(null);
        this.goodButton.setTag(null);
        this.goodContainer.setTag(null);
        this.goodImage.setTag(null);
        this.goodsTitleView.setTag(null);
        this.notGiveView.setTag(null);
        this.receiveView.setTag(null);
        this.sportButton.setTag(null);
        // Uses a keyed tag, which leaves the plain tag free for the item.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rebind bit 0x8 falls inside every mask used in executeBindings(), 0x9, 0xa and 0xc, so one
            // call refreshes the whole row.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        // Slot 0 is the only slot and is filled by updateRegistration(0, ...) in setVariable().
        switch (index) {
            case 0: {
                MyGoodResponse Good = (MyGoodResponse) variable;
                return onChangeGood(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeGood(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind; a notification for one
            // property (non-zero id) returns false and changes nothing.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 101, 35 and 95 set clickListener, good and checked; any other id returns false with
        // no flag change. Example: setVariable(95, true) sets only 0x4, which matches mask 0xc but
        // not 0x9 or 0xa, so the next pass changes only the padding.
        if (101 == variableId) {
            clickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            MyGoodResponse Good = (MyGoodResponse) variable;
            // Drops the registration on the item previously in slot 0 and registers the new one.
            updateRegistration(0, Good);
            good = Good;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (95 == variableId) {
            this.checked = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the following pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = clickListener;
        String goodsTitle = null;
        String goodExpirateTime = null;
        String goodExchangeTime = null;
        String goodImageUrl = null;
        MyGoodResponse Good = good;
        boolean checkedBoolean = false;
        Boolean checked = this.checked;
        boolean goodDistribution = false;
        boolean goodExpirated = false;
        boolean goodRecive = false;
        boolean goodSport = false;
        boolean goodGoodButton = false;
        boolean goodSportButton = false;
        boolean goodNotGive = false;
        int distributionVisibility = 0;
        int expiredVisibility = 0;
        int receiveVisibility = 0;
        int effectTimeVisibility = 0;
        int goodButtonVisibility = 0;
        int sportButtonVisibility = 0;
        int notGiveVisibility = 0;
        String effectTimeText = null;
        String exchangeTimeText = null;

        // Mask 0x9 means item changed or full rebind. A null item leaves every flag false and
        // every string null, so all the flag-driven views become GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            if (Good != null) {
                goodDistribution = Good.getDistribution();
                goodExpirated = Good.getExpirated();
                goodRecive = Good.getRecive();
                goodSport = Good.getSport();
                goodGoodButton = Good.getGoodButton();
                goodExpirateTime = Good.getExpirateTime();
                goodSportButton = Good.getSportButton();
                goodNotGive = Good.getNotGive();
                goodsTitle = Good.getGoodsTitle();
                goodExchangeTime = Good.getExchangeTime();
                goodImageUrl = Good.getImageUrl();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodDistribution) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodRecive) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodSport) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodGoodButton) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodSportButton) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodExpirated) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodNotGive) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Each flag maps straight to one view: true gives VISIBLE and false gives GONE.
            if (goodDistribution) {
                distributionVisibility = View.VISIBLE;
            } else {
                distributionVisibility = View.GONE;
            }
            if (goodExpirated) {
                expiredVisibility = View.VISIBLE;
            } else {
                expiredVisibility = View.GONE;
            }
            if (goodRecive) {
                receiveVisibility = View.VISIBLE;
            } else {
                receiveVisibility = View.GONE;
            }
            // effectTimeView's visibility follows getSport(), while its text below comes from
            // getExpirateTime().
            if (goodSport) {
                effectTimeVisibility = View.VISIBLE;
            } else {
                effectTimeVisibility = View.GONE;
            }
            if (goodGoodButton) {
                goodButtonVisibility = View.VISIBLE;
            } else {
                goodButtonVisibility = View.GONE;
            }
            // Formats the expiry time with the good_order_effect_time string resource; the
            // exchange time text below follows the same pattern.
            effectTimeText = CommonHelper.appendResourceString(this.effectTimeView, R.string.good_order_effect_time,
                    new StringBuilder(), goodExpirateTime);
            if (goodSportButton) {
                sportButtonVisibility = View.VISIBLE;
            } else {
                sportButtonVisibility = View.GONE;
            }
            if (goodNotGive) {
                notGiveVisibility = View.VISIBLE;
            } else {
                notGiveVisibility = View.GONE;
            }
            exchangeTimeText = CommonHelper.appendResourceString(this.exchangeTimeView, R.string.good_exchange_time,
                    new StringBuilder(), goodExchangeTime);
        }

        // Declared outside the block, but only read under the same 0xc mask, so the 0 default is
        // never applied.
        float containerPadding = 0f;
        if ((dirtyFlags & 0xcL) != 0) {

            // safeUnbox turns a null checked into false, so a row whose checked value was never
            // set gets the dp_0 padding.
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0xcL) != 0) {
                if (checkedBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read checked ? @dimen/dp_10 : @dimen/dp_0
            containerPadding = checkedBoolean ? goodContainer.getResources().getDimension(R.dimen.dp_10) : goodContainer.getResources().getDimension(R.dimen.dp_0);


        }
        // Mask 0xa means listener changed or full rebind. Four views share the listener, and the
        // 0x9 block stores the item in the tag of those same four views, so the listener can get
        // the item from the clicked view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.distributionView.setOnClickListener(OnClick);
            this.goodButton.setOnClickListener(OnClick);
            this.goodContainer.setOnClickListener(OnClick);
            this.sportButton.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.distributionView.setTag(Good);
            this.distributionView.setVisibility(distributionVisibility);
            this.goodButton.setTag(Good);
            this.goodButton.setVisibility(goodButtonVisibility);
            this.sportButton.setTag(Good);
            this.sportButton.setVisibility(sportButtonVisibility);
            BindUtil.loadImageWithRadius(this.goodImage, goodImageUrl, null, 4.0F);
            this.goodContainer.setTag(Good);
            TextViewBindingAdapter.setText(this.exchangeTimeView, exchangeTimeText);
            TextViewBindingAdapter.setText(this.goodsTitleView, goodsTitle);
            TextViewBindingAdapter.setText(this.effectTimeView, effectTimeText);
            this.effectTimeView.setVisibility(effectTimeVisibility);
            this.expiredView.setVisibility(expiredVisibility);
            this.receiveView.setVisibility(receiveVisibility);
            this.notGiveView.setVisibility(notGiveVisibility);
        }
        // Mask 0xc means checked changed or full rebind; ViewBindingAdapter.setPadding applies the
        // same padding to every side.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setPadding(this.goodContainer, containerPadding);
        }
    }

}
