/*
 * Concrete binding for the ranking layout. mapBindings walks the inflated tree into a twenty-slot
 * array, using the id table below to place each view, and the private constructor casts the slots
 * into the base fields. After that it clears the root's layout tag, tags the root with this
 * binding and requests a first rebind. The layout binds no variables, so setVariable stores
 * nothing and the rebind only clears one dirty bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSpeedReadRankingBindingImpl extends FragmentSpeedReadRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of the put calls does not matter, only the id-to-slot pairs: R.id.iv_head goes
        // to slot 19 and ends up in ivHead, and R.id.cl_root goes to slot 1 and becomes clRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_head, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.result_text, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.self_layout, 16);
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_cat, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_upgrade_time, 4);
        sViewsWithIds.put(R.id.lay_refresh, 5);
        sViewsWithIds.put(R.id.ll_head, 6);
        sViewsWithIds.put(R.id.ll_self, 7);
        // The rv_rank_list view lands in slot 8, which the constructor casts to a RecyclerView for
        // refreshLayout.
        sViewsWithIds.put(R.id.rv_rank_list, 8);
        sViewsWithIds.put(R.id.srl_layout_foot, 9);
        sViewsWithIds.put(R.id.srl_layout_header, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.tv_user_id, 14);
        sViewsWithIds.put(R.id.view_mine_rank, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSpeedReadRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 through 19, the root plus the highest listed slot; a view
        // whose id is not in the table is not stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedReadRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout or construction throws
        // ClassCastException; a slot left empty because an id is absent passes null into a
        // @NonNull field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (ClassicsFooter) bindings[9]
            , (ClassicsHeader) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            );
        // Slot 0 is the root LinearLayout, which mapping finds through its layout tag rather than
        // the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; hasPendingBindings reports true while it is set, and
                // requestRebind schedules the pass that calls executeBindings.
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
