/*
 * Wires a reading-competition layout whose five clickable views share one listener. Construction
 * maps eleven id'd views into slots 1 to 11, gives them to the base class in slot order and marks
 * the binding invalid. setListener raises bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and zeroes the flags under the instance lock, then
 * assigns the listener.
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
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentReadingCompetitionBindingLandImpl extends FragmentReadingCompetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must agree with the cast at that index below; refresh_layout is slot 7
        // and becomes the SmartRefreshLayout argument.
        sViewsWithIds.put(R.id.frag_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_city, 3);
        sViewsWithIds.put(R.id.ll_crystal, 4);
        sViewsWithIds.put(R.id.ll_diamond, 5);
        sViewsWithIds.put(R.id.ll_trophy, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.tv_crystal, 9);
        sViewsWithIds.put(R.id.tv_diamond, 10);
        sViewsWithIds.put(R.id.tv_trophy, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReadingCompetitionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReadingCompetitionBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapping and records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set in place of the all-ones initial value, so a pass is pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; there are no child bindings to consult.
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
        // Ids other than the listener yield false; passing a non-listener object fails the cast.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marked under the same lock executeBindings uses, then observers of the bindable
            // listener are notified and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a bit set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // With bit 0x1 or 0x2 present, ivBack and all four rows get the current listener, or lose
        // their handler if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.llCity.setOnClickListener(listener);
            this.llCrystal.setOnClickListener(listener);
            this.llDiamond.setOnClickListener(listener);
            this.llTrophy.setOnClickListener(listener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
