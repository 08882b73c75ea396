/*
 * Turns an inflated layout into the course-play binding: a static table assigns each view a slot
 * in an 11-element array, mapBindings fills it from the root view, and the private constructor
 * casts each slot into the parent's constructor. Nothing is bound by expression, so a rebind
 * clears this object's dirty bits and then runs the one included binding, which hasPendingBindings
 * also consults.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;

public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The bottom-button layout sits in slot 1, the shadow layout, and its binding fills slot
        // 2; slots 3 to 10 are views found by id.
        sIncludes.setIncludes(1, new String[] {"view_course_bottom_btn"}, new int[] {2}, new int[] {R.layout.view_course_bottom_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_action_bar, 3);
        sViewsWithIds.put(R.id.frag, 4);
        sViewsWithIds.put(R.id.tv_subject_name, 5);
        sViewsWithIds.put(R.id.tv_version_name, 6);
        sViewsWithIds.put(R.id.tv_video_count, 7);
        sViewsWithIds.put(R.id.rv_unit, 8);
        sViewsWithIds.put(R.id.iv_unit_menu, 9);
        sViewsWithIds.put(R.id.rv_play_list, 10);
    }

    public ActivityCoursePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include; slot 0 is the root LinearLayout, which becomes rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.raldezo.dividedroad.databinding.ViewCourseBottomBtnBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        if (includeBottomBtn != null) {
            setContainedBinding(includeBottomBtn);
        }
        // Slots 0 and 1 had no id in the table; their tags are cleared after mapping, and the root
        // view then stores this binding under the library's key.
        this.rootLayout.setTag(null);
        this.shadowLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(includeBottomBtn);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) names no field; assigning it drops any pending 0x1 but keeps
            // hasPendingBindings true until executeBindings clears the bits.
            mDirtyFlags = 0x2L;
        }
        includeBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeBottomBtn(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all fields, marks the include: from 0, onChangeBottomBtn(0) gives
     * 0x1 and returns true; other ids return false.
     */
    public final boolean onChangeBottomBtn(int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottomBtn.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
