/*
 * Connects the home course row, rooted in a ShadowLayout, to ItemHomeCourseBinding.
 * ViewDataBinding.mapBindings fills an 11-slot array through viewIdMap, and the constructor casts
 * each slot to the type of the matching base parameter. The root stays here as mboundView0. With
 * no variables, the binding cycle only sets and clears a single invalidate bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;

public class ItemHomeCourseBindingImpl extends ItemHomeCourseBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_item, 1);
        viewIdMap.put(R.id.tv_course_title, 2);
        viewIdMap.put(R.id.iv_check_box, 3);
        viewIdMap.put(R.id.tv_isBuy, 4);
        viewIdMap.put(R.id.tv_course_desc, 5);
        viewIdMap.put(R.id.tv_price, 6);
        viewIdMap.put(R.id.tv_price_2, 7);
        viewIdMap.put(R.id._tv_book_num, 8);
        viewIdMap.put(R.id._tv_video_num, 9);
        viewIdMap.put(R.id.rcv_text_book, 10);
    }
    @NonNull
    public final ShadowLayout mboundView0;

    public ItemHomeCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ItemHomeCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The base constructor takes no ShadowLayout root, so the root is held here with its tag
        // cleared.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one bit this layout uses.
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
        // There is nothing to bind, so the pass only zeroes the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
