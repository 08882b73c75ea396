/*
 * Binds a dialog with a LinearLayout root, a close ImageView and a TextView, and wires one shared
 * click listener to both views. setVariable routes by BR id to three setters. Only setListener
 * sets a dirty bit and requests a rebind; the two data-bean setters just store their values.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then applies the listener when
 * either of its two bits is set.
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

public class DialogPrizeLayoutBindingImpl extends DialogPrizeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_bt, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPrizeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers root slot 0, iv_close in slot 1 and tv_bt in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPrizeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, separate from the listener's bit 0x1.
                // executeBindings tests both through mask 0x3.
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
        // Ids other than these three leave variableSet false, which tells the caller this binding
        // does not know the variable.
        if (BR.listener == variableId) {
            // The cast throws ClassCastException if a value that is not a listener arrives under
            // this id.
            setListener((View.OnClickListener) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((java.lang.Object) variable);
        }
        else if (BR.dataBean2 == variableId) {
            setDataBean2((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Uses OR rather than assignment, so a pending 0x2 from invalidateAll survives. For
            // example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the listener property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setDataBean(@Nullable java.lang.Object DataBean) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so no view
        // changes from this call.
        this.mDataBean = DataBean;
    }

    public void setDataBean2(@Nullable java.lang.Object DataBean2) {
        // Like setDataBean, this only updates the field.
        this.mDataBean2 = DataBean2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock. A setter that runs after this point sets a
            // fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock, so both views receive the same listener reference.
        View.OnClickListener listener = mListener;

        // Example: after setListener alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both views
        // get the listener. A null listener removes their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(listener);
            this.tvBt.setOnClickListener(listener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
