/*
 * Concrete binding for the 28-view screen layout. The static table assigns each id a slot,
 * mapBindings walks the inflated tree into a 29-entry array, and the private constructor casts
 * each entry into the matching parent field. No variables are bound and no fields are observed, so
 * the dirty flags only record that a refresh is pending, and executeBindings just clears them.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.R;

public class ActivityTvScreenBindingImpl extends ActivityTvScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 28 follow the parent constructor's parameter order; adding a view means
        // inserting it here, widening the array size and adding a cast at the same position.
        sViewsWithIds.put(R.id.cv_content, 1);
        sViewsWithIds.put(R.id.iv_refresh, 2);
        sViewsWithIds.put(R.id.iv_screen_loading, 3);
        sViewsWithIds.put(R.id.ll_no_data, 4);
        sViewsWithIds.put(R.id.ll_open_time, 5);
        sViewsWithIds.put(R.id.ll_opened, 6);
        sViewsWithIds.put(R.id.ll_screen, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.ll_test_hit, 9);
        sViewsWithIds.put(R.id.nv_content, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_account_hit, 12);
        sViewsWithIds.put(R.id.tv_check_wifi, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.tv_expire_ing, 15);
        sViewsWithIds.put(R.id.tv_help, 16);
        sViewsWithIds.put(R.id.tv_no_data, 17);
        sViewsWithIds.put(R.id.tv_open_time, 18);
        sViewsWithIds.put(R.id.tv_opened_title, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.tv_pay1, 21);
        sViewsWithIds.put(R.id.tv_screen_hit1, 22);
        sViewsWithIds.put(R.id.tv_screen_hit2, 23);
        sViewsWithIds.put(R.id.tv_screen_hit3, 24);
        sViewsWithIds.put(R.id.tv_screen_hit4, 25);
        sViewsWithIds.put(R.id.tv_tips, 26);
        sViewsWithIds.put(R.id.tv_tips2, 27);
        sViewsWithIds.put(R.id.tv_tips_no_count, 28);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTvScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, the root at 0 plus 28 id'd views. For example, R.id.nv_content
        // maps to 10, so bindings[10] becomes nvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTvScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has an observed field to react to.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (View) bindings[10]
            , (Toolbar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        // Slot 0 is the root, which the base class finds directly rather than through the id
        // table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared first, then setRootTag attaches this binding to the root so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full refresh; requestRebind schedules the pass that
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings and invalidateAll use, so it never
            // sees a half-written value.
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
        // Nothing is bound, so the pass only zeroes the flags; after that hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
