/*
 * Binds the Fenbi deduction dialog. setVariable stores either a click listener or a list, marks a
 * dirty bit and requests a rebind; executeBindings later applies whichever changed. The listener
 * goes to the close button, the action text and the balance text, and both values go together to
 * BindUtil.bindNormalList for the RecyclerView. Dirty bits are 0x1 for the listener, 0x2 for the
 * list and 0x4 for a full invalidation, all read and written while synchronized on this binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.R;
import com.raldezo.base.base.IList;
import com.raldezo.base.utils.BindUtil;

public class DialogFenbiDeducationLayoutBindingImpl extends DialogFenbiDeducationLayoutBinding {

    /**
     * Only the three views without bound values are looked up by id, at slots 5 to 7. Slots 1 to 4
     * are filled by mapBindings from the bound views' layout tags, and slot 0 is the root, giving
     * eight slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_mine_fenbi_desc, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_fb, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DialogFenbiDeducationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogFenbiDeducationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tags on every view that was located by tag rather than by id.
        this.ivCloseButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAction.setTag(null);
        this.tvBalanceCent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind. It falls inside both masks in executeBindings, so
                // the first pass reapplies both the listener and the list.
                mDirtyFlags = 0x4L;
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
        // 101: click listener, 35: list
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mList = (IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a variable set during this pass
        // marks a fresh bit and triggers another rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        IList list = mList;

        // 0x5 means the listener (0x1) or a full rebind (0x4) changed. A list-only change (0x2)
        // skips re-setting the click listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivCloseButton.setOnClickListener(clickListener);
            this.tvAction.setOnClickListener(clickListener);
            this.tvBalanceCent.setOnClickListener(clickListener);
        }
        // 0x7 covers any change, because bindNormalList takes both the list and the listener. For
        // example, setting only the listener gives flags 0x1, which matches here too. A null
        // listener or list is passed through unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            BindUtil.bindNormalList(this.recyclerView, list, null, clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
