package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FragmentTopupLandscapeBindingImpl extends FragmentTopupLandscapeBinding {

    @SuppressWarnings("unused")
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only static views are listed here; slots 1 to 7 are the tagged views whose tags are cleared
     * in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * All bits set until invalidateAll() narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.sub_view, 8);
        sViewIds.put(R.id.iv_bg_top, 9);
        sViewIds.put(R.id.cl_top, 10);
        sViewIds.put(R.id.ll_crystal, 11);
        sViewIds.put(R.id.tv_crystal, 12);
        sViewIds.put(R.id.ll_diamond, 13);
        sViewIds.put(R.id.tv_diamond, 14);
        sViewIds.put(R.id.cl_tab_left, 15);
        sViewIds.put(R.id.ll_diamond_tab, 16);
        sViewIds.put(R.id.iv_cube, 17);
        sViewIds.put(R.id.rv_bag, 18);

    }

    public FragmentTopupLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _view) {
        // 19 slots: the root at 0, tagged views at 1 to 7, and ids from sViewIds at 8 to 18.
        this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 19, null, sViewIds));
    }

    private FragmentTopupLandscapeBindingImpl(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
        // Each cast must match both its slot's view type and the position of the matching
        // superclass parameter; slot 6 becomes ivTabDiamond and slot 3 becomes ivTabCrystal.
        super(bindingComponent, _view, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[10], (ImageView) bindings[1], (ImageView) bindings[9], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (RecyclerView) bindings[18], (View) bindings[8], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);

        // Clears the binding tags so they are not left on the views after inflation.
        this.closeButton.setTag(null);
        this.ivTabDiamond.setTag(null);
        this.ivTabCrystal.setTag(null);
        this.crystalLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.tvTabDiamond.setTag(null);
        this.tvTabCrystal.setTag(null);
        this.backText.setTag(null);
        _view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit 0x2 so the first executeBindings() also applies a null listener.
        invalidateAll();
    }

    /**
     * Applies the click listener to the clickable views when it has changed.
     */
    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock so a change made during binding is kept
            // for the next pass.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once so all seven views get the same listener in this pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers the listener bit 0x1 and the full-rebind bit 0x2.
        if ((_dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier click handling from these views.
            this.closeButton.setOnClickListener(clickListener);
            this.ivTabDiamond.setOnClickListener(clickListener);
            this.ivTabCrystal.setOnClickListener(clickListener);
            this.crystalLayout.setOnClickListener(clickListener);
            this.tvTabDiamond.setOnClickListener(clickListener);
            this.tvTabCrystal.setOnClickListener(clickListener);
            this.backText.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns whether bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Handles a change of an observed field; this layout observes none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets a layout variable by id; 101 is the click listener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                // Set under the lock so it cannot be lost against the read-and-clear in executeBindings().
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
