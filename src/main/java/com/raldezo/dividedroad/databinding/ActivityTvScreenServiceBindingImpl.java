/*
 * Concrete binding for the 26-view layout. A static table gives each id a slot, mapBindings
 * collects the views into a 27-entry array, and the private constructor casts each slot into its
 * parent field. The layout binds no variables and observes no fields, so the dirty flags only
 * track that a refresh is pending, and each bind pass just resets them.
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

public class ActivityTvScreenServiceBindingImpl extends ActivityTvScreenServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 26 line up with the parent constructor's parameters; a new view needs a slot
        // here, a larger array size and a cast at the same position.
        sViewsWithIds.put(R.id.iv_level, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ll_opened_content, 3);
        sViewsWithIds.put(R.id.ll_pay, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_expire_time, 9);
        sViewsWithIds.put(R.id.tv_flag_expire, 10);
        sViewsWithIds.put(R.id.tv_flag_once_more, 11);
        sViewsWithIds.put(R.id.tv_flag_renewal_fee, 12);
        sViewsWithIds.put(R.id.tv_manage_renewal, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_notice, 15);
        sViewsWithIds.put(R.id.tv_open_history, 16);
        sViewsWithIds.put(R.id.tv_open_title, 17);
        sViewsWithIds.put(R.id.tv_pay, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_price_desc, 20);
        sViewsWithIds.put(R.id.tv_price_unit, 21);
        sViewsWithIds.put(R.id.tv_protocol_renewal_fee_desc, 22);
        sViewsWithIds.put(R.id.tv_protocol_service_desc, 23);
        sViewsWithIds.put(R.id.tv_service_desc, 24);
        sViewsWithIds.put(R.id.tv_vip_desc, 25);
        sViewsWithIds.put(R.id.tv_yu, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTvScreenServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, the root at 0 plus 26 id'd views. For example,
        // R.id.status_bar_view maps to 6, so bindings[6] is cast to View for statusBarView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTvScreenServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is nothing for onFieldChange to watch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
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
            );
        // Slot 0 is always the root, filled by the library without an entry in the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root, so the binding
        // can be fetched from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to one bit, which hasPendingBindings reports as pending until the
                // scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed; this holds from construction until the
            // first executeBindings.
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
        // With nothing to bind, the pass only zeroes the flags under the lock shared with
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
