/*
 * Concrete binding for the invite layout. The constructor maps the inflated view tree into an
 * array, wires the views and schedules a first full bind. setVariable stores a click listener,
 * marks it dirty with bit 2 and asks for a rebind. invalidateAll marks bit 8, and the mask 0xa
 * lets either bit trigger the same listener update in executeBindings. mDirtyFlags is read and
 * written only under the instance lock.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public class EmptyResponseInviteFirendBindingImpl extends EmptyResponseInviteFirendBinding {

    /**
     * Maps view ids to slots in the bindings array; views not listed here are located through
     * their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_bt, 4);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout layoutRoot;

    public EmptyResponseInviteFirendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 is the click layout, and 2 to 4 are the
        // views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmptyResponseInviteFirendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
        );
        // Clears the tag that was used to find this view while mapping.
        this.clickLayout.setTag(null);

        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);

        // Registers this binding on the root so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means a full rebind; executeBindings tests it together with the listener bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (122 == variableId) {
            Integer position = (Integer) variable;
        } else if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            EmptyResponse response = (EmptyResponse) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the bind re-marks its
            // bit for the next pass.
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerValue = mClickListener;
        // 0xa is 8 | 2. After the constructor the flags are 8, so 8 & 0xa is nonzero and the
        // listener, still null, is applied once; later only bit 2 reaches here.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.clickLayout.setOnClickListener(clickListenerValue);
        }
    }

}
