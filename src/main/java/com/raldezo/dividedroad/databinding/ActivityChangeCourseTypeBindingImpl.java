/*
 * Fills the ActivityChangeCourseTypeBinding fields from an eight-slot mapping of a
 * LinearLayout-rooted layout that includes view_title. Slot 0 is the root, slot 2 the included
 * binding and the rest come from view ids; every refresh, pending check, lifecycle change and
 * rebind on this binding is also applied to inTitle.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.raldezo.dividedroad.R;

public class ActivityChangeCourseTypeBindingImpl extends ActivityChangeCourseTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 includes view_title, whose binding goes to slot 2, so the id map
        // below skips 2.
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {2}, new int[] {com.raldezo.dividedroad.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // For example cl_default maps to slot 1 and becomes clDefault, the first superclass
        // argument.
        sViewsWithIds.put(R.id.cl_default, 1);
        sViewsWithIds.put(R.id.ll_change_course_bag, 3);
        sViewsWithIds.put(R.id.ll_change_course_middle, 4);
        sViewsWithIds.put(R.id.ll_change_course_single, 5);
        sViewsWithIds.put(R.id.ll_change_course_special, 6);
        sViewsWithIds.put(R.id.ll_change_course_trail, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeCourseTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the include and six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCourseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ViewTitleBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties inTitle to this binding before the first rebind is requested.
        setContainedBinding(this.inTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; executeBindings clears the flags without
                // testing individual bits.
                mDirtyFlags = 0x2L;
        }
        // Spreads the full refresh to the included title.
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the title has work left.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value, keeps nothing and returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner as this binding.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title's bindings run after this binding's flags are cleared and the lock released.
        executeBindingsOn(inTitle);
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
