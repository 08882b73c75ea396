/*
 * Binds a layout that includes the view_title layout as a child binding alongside a RecyclerView,
 * with no variables or expressions of its own. The included binding is tracked as observable field
 * 0, so its changes set dirty bit 0x1 through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, so the title updates together
 * with this binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class ActivityPolicyAgreementBindingImpl extends ActivityPolicyAgreementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root, the include at 1 and tv_content at 2. setIncludes on index 0 records
        // that the root holds one include tagged view_title, bound into slot 1 from
        // R.layout.view_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // The tv_content id is cast to a RecyclerView and fills the tvContent field.
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityPolicyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, local id 0, for the included binding; the switch in
        // onFieldChange depends on that id.
        super(bindingComponent, root, 1
            , (ViewTitleBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so the child's rebind requests and changes are handled
        // through it.
        setContainedBinding(this.inTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the title.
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
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's pass.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the child observes with the same lifecycle as this binding.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(ViewTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true. Any
            // other property id returns false and changes nothing here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so clearing the bits is all it needs
            // before the child runs.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass as part of this one.
        executeBindingsOn(inTitle);
    }
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
