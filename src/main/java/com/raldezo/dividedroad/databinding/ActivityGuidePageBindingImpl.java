/*
 * Binds the guide page layout, which contains an included layout_speedread_net_work_unavailable
 * layout with its own binding. setClickListener stores one listener, sets bit 0x1 and requests a
 * rebind. executeBindings then attaches that listener to ivBackLeft, ivBackRight and tvGo whenever
 * bit 0x1 or the 0x2 set by invalidateAll is on. Invalidation, pending checks, the lifecycle owner
 * and each pass are all forwarded to the included binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class ActivityGuidePageBindingImpl extends ActivityGuidePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots. setIncludes says the root at slot 0 holds one include, whose
        // binding goes into slot 2, so slot 2 holds a nested binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_speedread_net_work_unavailable"}, new int[] {2}, new int[] {com.raldezo.dividedroad.R.layout.layout_speedread_net_work_unavailable});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is skipped in this table because the include above fills it.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_go, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_back_right, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_back_left, 5);
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.status_text, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGuidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[1]
            , (LayoutSpeedreadNetWorkUnavailableBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained by this one, so its passes are driven by this
        // binding's rebinds.
        setContainedBinding(this.networkUnavailableLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full pass refreshes both layouts.
        networkUnavailableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass also counts as pending when only the included binding has work.
        if (networkUnavailableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // The raw Object is cast here, so a value that is not an OnClickListener throws
            // ClassCastException.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is refused by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the clickListener property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle.
        networkUnavailableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits, so the listener is set after either setClickListener or
        // invalidateAll. A null listener clears click handling from all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBackLeft.setOnClickListener(clickListener);
            this.ivBackRight.setOnClickListener(clickListener);
            this.tvGo.setOnClickListener(clickListener);
        }
        // Runs the included binding's own pass after this one's.
        executeBindingsOn(networkUnavailableLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
