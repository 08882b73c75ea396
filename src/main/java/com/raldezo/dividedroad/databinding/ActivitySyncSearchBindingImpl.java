/*
 * Finds eleven views and binds one click listener to four of them. setVariable stores the listener
 * under id 101 and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under the lock and, when either bit is set, sets the listener on the cancel image, clear
 * icon, more image and cancel text.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivitySyncSearchBindingImpl extends ActivitySyncSearchBinding  {

    /**
     * Slots 5 to 10 go to the id-only views, with the toolbar id taken from another package's R
     * class; slots 1 to 4 are tagged views and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 5);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.cl_edit, 8);
        sViewsWithIds.put(R.id.ed_search, 9);
        sViewsWithIds.put(R.id.frag, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    /**
     * The array has 11 slots, indices 0 to 10.
     */
    public ActivitySyncSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Local field count 0, since nothing is observed. The four clickable views and the root have
     * their binding tags cleared, and the first full pass is scheduled last, once every field is
     * set.
     */
    private ActivitySyncSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cancelImage.setTag(null);
        this.ivClear.setTag(null);
        this.moreImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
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

    /**
     * Only id 101 is accepted, and its value must be an OnClickListener or null; any other id
     * returns false without touching the flags.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mOnClickListener = (android.view.View.OnClickListener) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: setVariable sets 0x1 and invalidateAll sets 0x2, so either passes the 0x3 mask.
        // One shared listener then gets clicks from all four views and must tell them apart by the
        // view it receives, and null clears their handlers.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.cancelImage.setOnClickListener(onClickListener);
                    this.ivClear.setOnClickListener(onClickListener);
                    this.moreImage.setOnClickListener(onClickListener);
                    this.cancelText.setOnClickListener(onClickListener);
        }
    }
}
