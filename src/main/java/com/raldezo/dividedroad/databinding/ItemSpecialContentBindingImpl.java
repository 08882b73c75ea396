/*
 * Binds one course item and a click listener to a card row: cover, price and course title fill the
 * views, and the purchase flag shows either the title view or the badge, never both. Each setter
 * records a bit in mDirtyFlags (0x1 item, 0x2 listener, 0x4 full rebind) and requests a rebind.
 * executeBindings() later takes and clears those bits under the same lock and refreshes only the
 * view groups whose bits are set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse;

public class ItemSpecialContentBindingImpl extends ItemSpecialContentBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemSpecialContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // Takes the views found in the layout, indexed by their binding position
    private ItemSpecialContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, slot 0, which holds the course item.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[1], (CardView) bindings[0], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
        // Clearing the plain tags frees them for use at bind time, since clRoot later carries the
        // item in its tag.
        this.cardView.setTag(null);
        this.clContent.setTag(null);
        this.clRoot.setTag(null);
        this.ivBadge.setTag(null);
        this.ivThumb.setTag(null);
        androidx.appcompat.widget.AppCompatTextView mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5 = mboundView5;
        mboundView5.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // 0x4 falls inside both masks used later, 0x5 and 0x6, so every view is bound on the
            // next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        switch (index) {
            case 0: {
                CourseSpecialResponse sCourseSpecial = (CourseSpecialResponse) variable;
                // Slot 0 is the only slot and holds the course item registered in setVariable().
                return onChangeSCourseSpecial(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeSCourseSpecial(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind; a notification for a single
            // property (non-zero id) returns false and changes nothing.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 sets the listener and 35 the course item; any other id returns false and leaves
        // the flags alone.
        if (101 == variableId) {
            onClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            CourseSpecialResponse SCourseSpecial = (CourseSpecialResponse) variable;
            // Drops the registration on the item previously in slot 0 and registers the new one.
            updateRegistration(0, SCourseSpecial);
            courseSpecial = SCourseSpecial;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = onClickListener;
        String sCourseSpecialCoverUrl = null;
        CourseSpecialResponse sCourseSpecial = courseSpecial;
        int ivBadgeVisibleVisibility = 0;
        String sCourseSpecialPrice = null;
        String sCourseSpecialCourseTitle = null;
        int tvTitleVisibleVisibility = 0;
        boolean sCourseSpecialPurchse = false;

        // Mask 0x5 means item changed or full rebind. Example: after only setVariable(101,
        // listener) the flags are 0x2, and 0x2 & 0x5 is 0, so the item views keep their values and
        // only the listener block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item every value keeps its default: texts and cover URL stay null and
            // purchase stays false, so the title view is hidden and the badge is shown.
            if (sCourseSpecial != null) {
                // read sCourseSpecial.coverUrl
                sCourseSpecialCoverUrl = sCourseSpecial.getCoverUrl();
                // read sCourseSpecial.price
                sCourseSpecialPrice = sCourseSpecial.getPrice();
                // read sCourseSpecial.courseTitle
                sCourseSpecialCourseTitle = sCourseSpecial.getCourseTitle();
                // read sCourseSpecial.purchase
                sCourseSpecialPurchse = sCourseSpecial.isPurchase();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (sCourseSpecialPurchse) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read sCourseSpecial.purchase ? View.VISIBLE : View.GONE
            tvTitleVisibleVisibility = sCourseSpecialPurchse ? View.VISIBLE : View.GONE;
            // read sCourseSpecial.purchase ? View.GONE : View.VISIBLE
            ivBadgeVisibleVisibility = sCourseSpecialPurchse ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBadge.setVisibility(ivBadgeVisibleVisibility);
            // The item is stored in clRoot's tag so a click handler on that view can read it back
            // with getTag().
            this.clRoot.setTag(sCourseSpecial);
            BindUtil.loadImageWithRadius(this.ivThumb, sCourseSpecialCoverUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, sCourseSpecialPrice);
            this.tvTitle.setVisibility(tvTitleVisibleVisibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, sCourseSpecialCourseTitle);
        }
        // Mask 0x6 means listener changed or full rebind; the same listener goes on both the
        // content area and the root.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clContent.setOnClickListener(OnClick);
            this.clRoot.setOnClickListener(OnClick);
        }
    }

}
