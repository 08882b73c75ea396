/*
 * Builds a FragmentPayQrCodeBinding from an inflated root and puts one click listener on clBg,
 * tvBack, tvQrcodeRefresh and tvRefresh. The public constructor has mapBindings gather the root
 * and ten id-mapped views into an array, and the private one passes slots 1 to 10 to the base
 * class. Changes are kept as bits in mDirtyFlags under the object's lock, 0x1 for a new listener
 * and 0x2 for a full rebind, and executeBindings consumes them.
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
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class FragmentPayQrCodeBindingImpl extends FragmentPayQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_qr_code, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.tv_cost, 4);
        sViewsWithIds.put(R.id.tv_diamond, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.tv_qrcode_refresh, 7);
        sViewsWithIds.put(R.id.tv_refresh, 8);
        sViewsWithIds.put(R.id.tv_surprised, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPayQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the ten mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPayQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass applies the listener even before any is set.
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
        // Only BR.listener is accepted; other ids return false, and a value that is not a
        // View.OnClickListener fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Defers the view update to executeBindings, so several setListener calls before that pass
        // end in one update with the last listener.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setListener that races with this pass
            // sets 0x1 again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.clBg.setOnClickListener(listener);
            this.tvBack.setOnClickListener(listener);
            this.tvQrcodeRefresh.setOnClickListener(listener);
            this.tvRefresh.setOnClickListener(listener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
