/*
 * Binds the dialog's root LinearLayout, fills the seven view fields from mapped slots and keeps
 * one variable, a click listener. setListener stores it, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then attaches it to the clear, closePopParent, redo and undo views, but not to
 * the two ImageViews or the PaletteView. invalidateAll sets bit 0x2, so a full refresh also
 * reattaches the current listener.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class DialogDrafLayoutBindingImpl extends DialogDrafLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear, 1);
        sViewsWithIds.put(R.id.close_pop_parent, 2);
        sViewsWithIds.put(R.id.iv_do_path, 3);
        sViewsWithIds.put(R.id.iv_undo_path, 4);
        sViewsWithIds.put(R.id.palette_view, 5);
        sViewsWithIds.put(R.id.redo, 6);
        sViewsWithIds.put(R.id.undo, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDrafLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0 plus the seven ids listed above at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDrafLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.PaletteView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, dropping any pending 0x1; that loses nothing because
                // executeBindings tests both bits together.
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
        // Only BR.listener is accepted; the value is cast, so a non-listener object throws
        // ClassCastException, and any other id returns false.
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
            // OR keeps a pending invalidateAll bit; for example right after construction the flags
            // are 0x2, and this makes them 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setListener arriving mid-bind sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Mask 0x3 covers both bits, so flags of 0x1, 0x2 or 0x3 all reattach the listener; a null
        // listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clear.setOnClickListener(listener);
            this.closePopParent.setOnClickListener(listener);
            this.redo.setOnClickListener(listener);
            this.undo.setOnClickListener(listener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
