/*
 * Attaches one click listener to the back image and the action text. setVariable with id 101
 * stores it, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock and reattaches the listener when either bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivityTopUpBindingImpl extends ActivityTopUpBinding  {

    /**
     * Ids for the views found without tags, each with its slot; slots 1 and 2 hold the tagged back
     * image and action text and slot 0 the root, so 12 slots reach index 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.ll_crystal, 5);
        sViewsWithIds.put(R.id.tv_crystal, 6);
        sViewsWithIds.put(R.id.ll_diamond, 7);
        sViewsWithIds.put(R.id.tv_diamond, 8);
        sViewsWithIds.put(R.id.rv_diamond_bag, 9);
        sViewsWithIds.put(R.id.rv_crystal_bag, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    // bit 0x1: clickListener, 0x2: rebind everything
    public long dirtyFlags = -1L;

    public ActivityTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the two bound views.
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2 so the next pass runs even when no listener has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No local fields are registered, so no inner change can arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both a listener change and a full rebind. Example: after construction the
        // flags are 0x2, so the first pass attaches the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
