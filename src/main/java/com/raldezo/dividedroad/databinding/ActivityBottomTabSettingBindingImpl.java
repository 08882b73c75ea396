/*
 * Supplies the ActivityBottomTabSettingBinding fields from a 23-slot mapping of a
 * LinearLayout-rooted layout and keeps the included view_title binding in step with this one. Slot
 * 0 is the root, slot 2 the included binding and the other 21 slots come from view ids.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and also on inTitle, so a refresh or rebind of the parent reaches the title as well.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.raldezo.dividedroad.R;

public class ActivityBottomTabSettingBindingImpl extends ActivityBottomTabSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 23 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 0, the root, includes the view_title layout, whose binding lands in
        // slot 2; that is why no id below uses slot 2.
        sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {2}, new int[] {com.raldezo.dividedroad.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sub_tab, 1);
        sViewsWithIds.put(R.id.iv_exercise, 3);
        sViewsWithIds.put(R.id.iv_exercise_select, 4);
        sViewsWithIds.put(R.id.iv_home, 5);
        sViewsWithIds.put(R.id.iv_home_select, 6);
        sViewsWithIds.put(R.id.iv_learn, 7);
        sViewsWithIds.put(R.id.iv_learn_select, 8);
        sViewsWithIds.put(R.id.iv_my, 9);
        sViewsWithIds.put(R.id.iv_paradise, 10);
        sViewsWithIds.put(R.id.iv_paradise_select, 11);
        sViewsWithIds.put(R.id.iv_sub_exercise, 12);
        sViewsWithIds.put(R.id.iv_sub_exercise_select, 13);
        sViewsWithIds.put(R.id.iv_sub_home, 14);
        sViewsWithIds.put(R.id.iv_sub_home_select, 15);
        sViewsWithIds.put(R.id.iv_sub_learn, 16);
        sViewsWithIds.put(R.id.iv_sub_my, 17);
        sViewsWithIds.put(R.id.iv_sub_paradise, 18);
        sViewsWithIds.put(R.id.iv_sub_paradise_select, 19);
        sViewsWithIds.put(R.id.ll_sub_hit, 20);
        sViewsWithIds.put(R.id.tv_sub_hit, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBottomTabSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, the include at 2 and id slots 1 and 3 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBottomTabSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ViewTitleBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers inTitle as a child of this binding before the first rebind is requested.
        setContainedBinding(this.inTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters here, as hasPendingBindings compares with zero
                // and executeBindings clears without testing bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title too, so a full refresh reaches the included layout.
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
        // Pending work in the included title counts as pending here even when this binding's own
        // flags are clear.
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; any id and value are accepted and ignored, and true is
            // returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the title binding follows the same lifecycle as this one.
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
        // Clears the flags under the lock, then runs the title's pending bindings outside it.
        executeBindingsOn(inTitle);
    }

    /**
     * Overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
