/*
 * Maps the address list layout into six slots and applies two values on rebind. The listener goes
 * to the add-address button, and the listener together with the data goes to the recycler view
 * through BindUtil.bindNormalList. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock and applies only what they
 * cover.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.base.base.IList;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAddressListLayoutBindingImpl extends ActivityAddressListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the mapBindings array, with slot 0 for the root. Slot 5, the
        // recycler view, is held in a private field rather than in the base type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_add_address, 1);
        sViewsWithIds.put(R.id.lay_refresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView5;

    public ActivityAddressListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x6 holds bits 0x2 and 0x4. Both 0x6 & 0x3 and 0x6 & 0x7 are nonzero, so the
                // next pass rebinds both the button and the list.
                mDirtyFlags = 0x6L;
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
        // Only the dataBean and listener ids are taken; any other id returns false.
        if (BR.dataBean == variableId) {
            setDataBean((java.lang.Object) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable java.lang.Object DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // 0x4 misses the 0x3 mask, so new data rebinds the list but leaves the button listener
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 passes both masks, so a new listener reaches both the button and the list.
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.btAddAddress.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The cast throws ClassCastException unless dataBean is an IList or null; DefaultList
            // is one IList that fits.
            BindUtil.bindNormalList(this.mboundView5, (IList) mDataBean, null, listener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
