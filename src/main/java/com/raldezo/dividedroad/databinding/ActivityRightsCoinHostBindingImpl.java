/*
 * Builds the coin host binding from an inflated root. The static table gives 15 layout ids slots 1
 * to 15, mapBindings fills a 16-entry array with those views and puts the root in slot 0, and the
 * private constructor casts the slots in the parent's parameter order. The binding has no
 * variables: invalidateAll sets one dirty flag, executeBindings clears it, and setVariable returns
 * true for any id without storing anything.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRightsCoinHostBindingImpl extends ActivityRightsCoinHostBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The put order does not matter because the array is keyed by id, and the values decide
        // the slots: the first three puts claim 15, 14 and 13, and the rest fill 1 to 12. The
        // title and view pager ids come from another package's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tabLayout, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_des, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rl_btn_back, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title_bar, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.back_img, 2);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_coins_card, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_rule, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_recharge, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_coins_num, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_detail_title, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tab_indicator, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 10);
        sViewsWithIds.put(com.raldezo.base.R.id.viewPager, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_coins_date, 12);

    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRightsCoinHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityRightsCoinHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the first argument is
        // slot 4 (cl_coins_card) and the second is slot 1 (cl_title_bar). Slots 9 (tab_indicator)
        // and 15 (tabLayout) are both cast to MagicIndicator, so swapping their positions would
        // not cause a compile error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            );
        // The root ConstraintLayout in slot 0 has its tag cleared before setRootTag stores this
        // binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // The flags are copied and zeroed under one lock, which leaves hasPendingBindings
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
