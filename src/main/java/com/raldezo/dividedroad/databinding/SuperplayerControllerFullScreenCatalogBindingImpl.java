/*
 * Binds the full-screen catalog controller layout: mapBindings fills a 10-slot array with the root
 * LinearLayout and nine id-mapped views, which the private constructor passes to the superclass.
 * setVariable knows one variable, id 101, but binds nothing. invalidateAll marks bit 1 rather than
 * bit 0, and executeBindings only clears the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;

public class SuperplayerControllerFullScreenCatalogBindingImpl extends SuperplayerControllerFullScreenCatalogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        // These slot numbers decide which view each superclass parameter receives. Renumbering an
        // entry needs the matching index in the constructor call changed as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.ll_catalog_content, 3);
        sViewsWithIds.put(R.id.rl_catalog, 4);
        sViewsWithIds.put(R.id.iv_unit_menu, 5);
        sViewsWithIds.put(R.id.rl_catalogue_course, 6);
        sViewsWithIds.put(R.id.ll_unit_list, 7);
        sViewsWithIds.put(R.id.iv_unit_close, 8);
        sViewsWithIds.put(R.id.rl_unit_catalog, 9);
    }

    public SuperplayerControllerFullScreenCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SuperplayerControllerFullScreenCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are matched by slot, not by name: ivCatalog gets slot 8 (iv_unit_close),
        // menuList gets slot 4 (rl_catalog) and unitList gets slot 9 (rl_unit_catalog).
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[4]
                , (PinnedHeaderRecyclerView) bindings[6]
                , (RecyclerView) bindings[9]
                , (View) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is set; executeBindings clears every bit either way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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

    // Only the click listener variable is known; it is type-checked but not bound.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 101 returns false. A non-listener value for 101 throws
        // ClassCastException, while null passes.
        switch (variableId) {
            case 101: {
                View.OnClickListener onClickListener = (View.OnClickListener) variable;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
