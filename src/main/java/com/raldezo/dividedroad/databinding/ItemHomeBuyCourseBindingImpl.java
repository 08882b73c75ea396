/*
 * Connects the course row layout to ItemHomeBuyCourseBinding. The constructor gets a 15-slot view
 * array from ViewDataBinding.mapBindings using viewIdMap. It hands slot 0, the root LinearLayout,
 * to the base as rootLayout, along with 14 more views in the base's parameter order. No variables
 * exist, so the dirty-flag cycle has one invalidate bit, which executeBindings only clears.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ItemHomeBuyCourseBindingImpl extends ItemHomeBuyCourseBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_course_title, 1);
        viewIdMap.put(R.id.iv_check_box, 2);
        viewIdMap.put(R.id.tv_chapter_name, 3);
        viewIdMap.put(R.id.tv_learned_chapter, 4);
        viewIdMap.put(R.id.tv_chapter_nums, 5);
        viewIdMap.put(R.id.tv_valid_time, 6);
        viewIdMap.put(R.id.tv_achieve_integral, 7);
        viewIdMap.put(R.id.tv_overall_integral, 8);
        viewIdMap.put(R.id.tv_use_icon, 9);
        viewIdMap.put(R.id.iv_use_icon, 10);
        viewIdMap.put(R.id.rcv_text_book, 11);
        viewIdMap.put(R.id.tv_learn_course, 12);
        viewIdMap.put(R.id.tv_del_course, 13);
        viewIdMap.put(R.id.tv_get_course, 14);
    }

    public ItemHomeBuyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private ItemHomeBuyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // rootLayout is slot 0, the same view as root, and its tag is cleared before setRootTag is
        // called.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones start value, and hasPendingBindings is true
                // until the next executeBindings.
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
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
