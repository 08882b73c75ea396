/*
 * Binds a LinearLayout-rooted layout with a RecyclerView and a title TextView, and routes the
 * listener variable to the title's click handler. Setting the listener stores it, marks bit 0x1,
 * notifies property observers and requests a rebind. executeBindings then copies and clears the
 * flags under the lock and applies the listener to tvProbleTitle whenever bit 0x1 or bit 0x2 is
 * set. The data bean is stored, but no binding pass reads it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class FragmentProblemLayoutBindingImpl extends FragmentProblemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root in slot 0, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.rv_problem, 1);
        sViewsWithIds.put(R.id.tv_proble_title, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProblemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProblemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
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
                // 0x2 is the "everything" bit, separate from the listener's 0x1. After
                // construction the flags are 0x2, so the first pass sets the title's click
                // listener, to null if none was set yet.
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
        // Dispatches by BR id, checking listener first and then dataBean. Any other id returns
        // false. A wrongly typed value for listener throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps any bit already pending; for example, a 0x2 left by invalidateAll becomes
            // 0x3, and the next pass still covers both.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that listener changed. requestRebind then schedules
        // a pass that ends in executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setDataBean(@Nullable java.lang.Object DataBean) {
        // Only stored: no dirty bit is set, no notification is sent and no rebind is requested.
        this.mDataBean = DataBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter running meanwhile sets a
            // fresh bit, which is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the pass applies whatever listener is current at this moment.
        View.OnClickListener listener = mListener;

        // 0x3 covers both bits. After setListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the listener is applied. A null listener clears the title's click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvProbleTitle.setOnClickListener(listener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
