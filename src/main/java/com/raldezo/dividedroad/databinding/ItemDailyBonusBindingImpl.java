/*
 * Creates the daily bonus item binding from an inflated tree. mapBindings fills a nine-slot array
 * with the root and eight views found by id. The private constructor hands slots 1 to 8 to the
 * parent in a fixed order, casting each to its widget type. The only binding state is one dirty
 * bit, which invalidateAll sets and executeBindings clears.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.R;

public class ItemDailyBonusBindingImpl extends ItemDailyBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[n] casts in the private constructor. For
        // example, content_layout at 1 becomes the ConstraintLayout and divider_view at 8 becomes
        // the plain View.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.spin_button_image_layout, 2);
        sViewsWithIds.put(R.id.spin_button_price_layout, 3);
        sViewsWithIds.put(R.id.spin_button_text_layout, 4);
        sViewsWithIds.put(R.id.spin_button_image_text, 5);
        sViewsWithIds.put(R.id.spin_button_price_text, 6);
        sViewsWithIds.put(R.id.spin_button_text, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDailyBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are slot 0 for the root and slots 1 to 8 for the ids listed above. An array
        // of only eight would put bindings[8] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDailyBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells the parent there are no observable fields to watch, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the whole binding stale, because no separate bits exist
                // for variables.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
