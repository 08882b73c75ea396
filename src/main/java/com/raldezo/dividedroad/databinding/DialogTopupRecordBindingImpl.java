/*
 * Binds a dialog layout in which three views share one click listener. mapBindings fills seven
 * slots. Slots 0 to 2 are views with bound expressions, found by their layout tags, and slots 3 to
 * 6 come from the id table. Bit 0 of mDirtyFlags marks a new listener and bit 1 marks a full
 * refresh. executeBindings copies and clears the flags under the lock, then sets the listener on
 * the root, the image and the content view if either bit was set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class DialogTopupRecordBindingImpl extends DialogTopupRecordBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final View contentView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.frag_topup_record, 4);
        // tv_title comes from another module's R class.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.space_title, 6);
    }

    public DialogTopupRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (IncludedLayouts)null, sViewsWithIds));
    }

    private DialogTopupRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (LinearLayout)bindings[3], (FrameLayout)bindings[4], (ImageView)bindings[2], (Space)bindings[6], (TextView)bindings[5]);
        // Clears the layout tags on the three views that carry the click listener.
        this.rootLayout.setTag((Object)null);
        this.imageView.setTag((Object)null);
        // The view in slot 1 is kept here as a plain View, because the base class stores only the
        // root and the image.
        this.contentView = (View)bindings[1];
        this.contentView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) means refresh everything, and bit 0 (value 1) means mClickListener
            // changed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 101 is accepted. It is stored, bit 0 is set, observers are notified and
        // a rebind is scheduled. Any other id returns false and changes nothing.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(101);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read after the flags are captured, so a listener set in between is applied now and again
        // on the rebind its own call scheduled.
        View.OnClickListener clickListener = this.mClickListener;
        // Either bit triggers the update. After invalidateAll the flags are 2, and 2 & 3 = 2.
        // After setVariable they are 1, and 1 & 3 = 1. A null listener is passed to the views
        // unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.contentView.setOnClickListener(clickListener);
        }

    }
}
