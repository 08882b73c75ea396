/*
 * Wires the purchased-course row layout, whose root is a ShadowLayout, to its base binding class.
 * The constructor asks ViewDataBinding.mapBindings for a 24-slot array filled through viewIdMap.
 * It casts each slot to the type the base constructor expects and passes them in a fixed order.
 * The layout has no variables or expressions, so the binding cycle tracks a single invalidate bit,
 * which executeBindings clears.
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

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;

public class ItemHomeBuyAllCourseBindingImpl extends ItemHomeBuyAllCourseBinding  {

    /**
     * Maps each view id to its slot; slot 0, the root, is not listed. For example, view_line is
     * slot 22, and bindings[22] is the last base constructor argument, which the base stores as
     * viewLine.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_item, 1);
        viewIdMap.put(R.id.tv_status, 2);
        viewIdMap.put(R.id.ll_course_status, 3);
        viewIdMap.put(R.id.tv_learn_course, 4);
        viewIdMap.put(R.id.tv_get_course, 5);
        viewIdMap.put(R.id.tv_del_course, 6);
        viewIdMap.put(R.id.ll_chapter, 7);
        viewIdMap.put(R.id.tv_course_title, 8);
        viewIdMap.put(R.id.iv_check_box, 9);
        viewIdMap.put(R.id.tv_chapter_name, 10);
        viewIdMap.put(R.id.ll_study_chapter, 11);
        viewIdMap.put(R.id.tv_learned_chapter, 12);
        viewIdMap.put(R.id.tv_chapter_nums, 13);
        viewIdMap.put(R.id.tv_valid_time, 14);
        viewIdMap.put(R.id.tv_invalid_des, 15);
        viewIdMap.put(R.id.ll_fenbi, 16);
        viewIdMap.put(R.id.tv_achieve_integral, 17);
        viewIdMap.put(R.id.tv_overall_integral, 18);
        viewIdMap.put(R.id.tv_use_icon, 19);
        viewIdMap.put(R.id.iv_use_icon, 20);
        viewIdMap.put(R.id.rcv_text_book, 21);
        viewIdMap.put(R.id.view_line, 22);
        viewIdMap.put(R.id.rv_sub_account, 23);
    }
    @NonNull
    public final ShadowLayout mboundView0;

    public ItemHomeBuyAllCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }
    private ItemHomeBuyAllCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameter order, and each cast
        // must match the view in that slot, or the cast throws during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (View) bindings[22]
            );
        // The root is kept here as mboundView0 because the base constructor has no parameter for
        // it.
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the all-ones start value, and hasPendingBindings stays
                // true until executeBindings runs.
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
        // No view depends on data, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
