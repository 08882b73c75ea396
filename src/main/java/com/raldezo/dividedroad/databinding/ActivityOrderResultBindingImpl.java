/*
 * Builds the order result binding and keeps its one variable, the click listener, in sync with the
 * two action buttons. setVariable stores the listener and sets dirty value 1, and invalidateAll
 * sets value 2. requestRebind leads to executeBindings, which snapshots and clears the flags under
 * the lock and then applies the listener to both buttons. Views are mapped into a 12-slot array.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivityOrderResultBindingImpl extends ActivityOrderResultBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Value 1 means the listener changed and value 2 means a full rebind. The initial -1 holds
     * every bit until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table because mapBindings finds the two action
        // buttons through their binding tags.
        viewIds.put(R.id.sub_view, 3);
        viewIds.put(R.id.toolbar_view, 4);
        viewIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 5);
        viewIds.put(R.id.ll_result, 6);
        viewIds.put(R.id.iv_bg, 7);
        viewIds.put(R.id.tv_delay_time, 8);
        viewIds.put(R.id.view_line, 9);
        viewIds.put(R.id.tv_recommend, 10);
        viewIds.put(R.id.rcv_course, 11);
    }

    public ActivityOrderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // Receives the views already mapped from the layout.
    private ActivityOrderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[11], (View) bindings[3],
                (TextView) bindings[5], (Toolbar) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[9]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to find the two buttons.
        this.tvActionOne.setTag(null);
        this.tvActionTwo.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setVariable that arrives while the
            // views are updating therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The mask 3 covers both values. After construction the flags are 2, and 2 & 3 = 2, so the
        // still-null listener is applied. After setVariable alone the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3L) != 0L) {
            this.tvActionOne.setOnClickListener(clickListener);
            this.tvActionTwo.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean mVariableSet = true;
        if (101 == id) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Tells property observers that variable 101 changed, before the rebind is scheduled.
            notifyPropertyChanged(101);
            this.requestRebind();
        } else {
            mVariableSet = false;
        }
        return mVariableSet;
    }



}
