/*
 * Maps the recommended-course layout into FragmentRecommendCourseBinding. The layout has no
 * variables or expressions, so a rebind only clears the dirty flag. Construction has mapBindings
 * fill eight slots, with the root LinearLayout in slot 0 and seven views found by id. It then
 * resets the root's tag, stores the binding on the root and schedules a pass whose executeBindings
 * zeroes mDirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentRecommendCourseBindingImpl extends FragmentRecommendCourseBinding {

    /**
     * Every view except the root is found by id here, at indexes 1 to 7. lay_refresh is looked up
     * through the library R class named in full, the rest through the app's R.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title, 1);
        sViewsWithIds.put(R.id.tv_textbook_hint, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 3);
        sViewsWithIds.put(R.id.srl_layout_header, 4);
        sViewsWithIds.put(R.id.rcv_content, 5);
        sViewsWithIds.put(R.id.srl_layout_foot, 6);
        sViewsWithIds.put(R.id.fl_bottom_button, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentRecommendCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentRecommendCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to LinearLayout. A root of another type throws ClassCastException at
        // construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class has a single flag bit, 0x1. Setting it makes hasPendingBindings true
                // until the next pass.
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

    /**
     * Returns true for every id without storing anything or touching the flags.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags only, which makes hasPendingBindings false; no view is changed.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
