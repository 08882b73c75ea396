/*
 * Wires an inflated layout into ActivityNetUnavailableBinding: mapBindings gathers the root plus
 * six identified views into a 7-slot array, and the private constructor casts them into the base
 * fields. There are no variables to bind, so executeBindings only clears the dirty flag that
 * invalidateAll sets during construction. hasPendingBindings reports that flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.liteav.demo.play.R;

public class ActivityNetUnavailableBindingImpl extends ActivityNetUnavailableBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar and toolbar_title resolve through the R imported above, and the rest through
        // com.raldezo.dividedroad.R named in full. The slot numbers still run 1 to 6 without gaps.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_net_hint, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_check_wifi, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_check_mobile_data, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_check_permission, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityNetUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The first three arguments map slot 5 to ivCheckMobileData, slot 6 to ivCheckPermission and
     * slot 4 to ivCheckWifi. Keep these indexes in step with sViewsWithIds when editing
     * either.
     */
    private ActivityNetUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout, and its tag is cleared after mapping. root is then
        // tagged with this binding so that library lookups on the view find it.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call mDirtyFlags is 0x1, and it stays so until the scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
                // Only the flag is consulted, because this binding holds no included child
                // bindings that could also be pending.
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
