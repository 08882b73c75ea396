/*
 * Puts one shared click listener on seven views of the layout and applies status-bar padding to
 * llDefault, driven by a two-bit dirty mask. setVariable stores the listener and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings reads and clears the mask, reapplies the listener when
 * either bit is set, and applies the padding only on a full rebind. The constructor finds views
 * through mapBindings, clears the tags of the looked-up views and starts with a full rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldezo.dividedroad.R;
import com.raldezo.base.utils.DataBindingAdaptersKt;

public class FragmentLearnBindingImpl extends FragmentLearnBinding  {

    /**
     * Slots 8 to 18 of the nineteen-entry bindings array are resolved by id here; slots 0 to 7 are
     * the root and the seven views that later receive the listener.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.common_course_image, 18);
        sViewsWithIds.put(R.id.sub_view, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.mi_tab, 11);
        sViewsWithIds.put(R.id.cvp_content, 12);
        sViewsWithIds.put(R.id.iv_default, 13);
        sViewsWithIds.put(R.id.tv_default_info, 14);
        sViewsWithIds.put(R.id.ll_button, 15);
        sViewsWithIds.put(R.id.iv_common_course, 16);
        sViewsWithIds.put(R.id.tv_common_course_number, 17);
    }
    // bit 0: click listener, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the slot layout; for example llDefault is slot 7, and
        // tvPri, stored as primaryText, is slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tag each of the eight slot 0 to 7 views carried for lookup, once its
        // reference is held.
        this.llDefault.setTag(null);
        this.contentLayout.setTag(null);
        this.primaryImage.setTag(null);
        this.ivDelete.setTag(null);
        this.clCommonCourse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone stands for a full rebind, which both checks in executeBindings
                // include.
                mDirtyFlags = 0x2L;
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
        // Only id 101 is accepted; any other id returns false and leaves the mask unchanged.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 fires for a listener change or a full rebind; a single listener instance serves
        // all seven views, so its onClick has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llDefault.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.primaryImage.setOnClickListener(clickListener);
            this.ivDelete.setOnClickListener(clickListener);
            this.clCommonCourse.setOnClickListener(clickListener);
            this.primaryText.setOnClickListener(clickListener);
            this.secondaryText.setOnClickListener(clickListener);
        }
        // Padding runs only on a full rebind: a later setVariable(101, listener) leaves flags at
        // 0x1, and 0x1 & 0x2 = 0, so the padding is not applied again.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdaptersKt.paddingStatusBar(this.llDefault, Boolean.TRUE);
        }
    }
}
