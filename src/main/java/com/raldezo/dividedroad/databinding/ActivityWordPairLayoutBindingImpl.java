/*
 * Fills the base binding from the inflated tree and binds one variable, a click listener, to the
 * back and more buttons. setVariable stores the listener, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and applies the
 * listener again when either bit is set. No observable is tracked, so onFieldChange has nothing to
 * route.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivityWordPairLayoutBindingImpl extends ActivityWordPairLayoutBinding {

    /**
     * Slots 3 to 8 of the nine-slot array are found by view id; slot 0 is the root and slots 1 and
     * 2 are the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.level_titl, 5);
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.tv_level_title, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityWordPairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order; a local field count of 0
     * matches the absence of observed objects.
     */
    private ActivityWordPairLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the layout tags that were used to locate the buttons and the root.
        this.ivBackButton.setTag(null);
        this.ivMoreButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both a listener change and a full refresh; a null listener removes the
        // buttons' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBackButton.setOnClickListener(clickListener);
            this.ivMoreButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2, scheduling the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 101 is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        // 101: click listener variable
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable.
        return false;
    }
}
