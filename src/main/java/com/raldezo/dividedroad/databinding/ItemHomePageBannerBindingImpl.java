/*
 * Connects the home page banner layout to ItemHomePageBannerBinding. ViewDataBinding.mapBindings
 * fills a 19-slot array using viewIdMap. The constructor casts each slot to the type expected by
 * the base parameter in that position, with slot 0 as rootLayout. The layout holds no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.SquareXBnaner;
import com.stx.xhb.androidx.XBanner;

public class ItemHomePageBannerBindingImpl extends ItemHomePageBannerBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cv_search, 1);
        viewIdMap.put(R.id.ll_search, 2);
        viewIdMap.put(R.id.tv_search, 3);
        viewIdMap.put(R.id.iv_scan, 4);
        viewIdMap.put(R.id.cv_banner, 5);
        viewIdMap.put(R.id.banner_home, 6);
        viewIdMap.put(R.id.ll_learn, 7);
        viewIdMap.put(R.id.cv_banner1, 8);
        viewIdMap.put(R.id.banner_home_small, 9);
        viewIdMap.put(R.id.ll_share, 10);
        viewIdMap.put(R.id.tv_hh, 11);
        viewIdMap.put(R.id.tv_mm, 12);
        viewIdMap.put(R.id.tv_ss, 13);
        viewIdMap.put(R.id.ll_share_push, 14);
        viewIdMap.put(R.id.ll_course, 15);
        viewIdMap.put(R.id.tv_subject, 16);
        viewIdMap.put(R.id.ll_course_learn, 17);
        viewIdMap.put(R.id.tv_course_learn, 18);
    }

    public ItemHomePageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private ItemHomePageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot, and the order must follow the base parameter
        // list. tv_hh, tv_mm and tv_ss, in slots 11, 12 and 13, go in as the second, third and
        // fifth TextView arguments.
        super(bindingComponent, root, 0
            , (XBanner) bindings[6]
            , (SquareXBnaner) bindings[9]
            , (CardView) bindings[5]
            , (CardView) bindings[8]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            );
        // The root's tag is cleared before setRootTag is called with that same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout uses.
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
        // Nothing depends on data, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
