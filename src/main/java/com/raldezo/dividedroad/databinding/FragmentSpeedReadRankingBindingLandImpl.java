/*
 * Wires the landscape ranking screen's views into the fields of FragmentSpeedReadRankingBinding
 * and holds no data variables. The public constructor has mapBindings fill an 18-slot array using
 * the id-to-slot table. The private constructor then casts those slots into the base constructor's
 * parameters. mDirtyFlags tracks pending work: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings only clears it, because no view here takes a bound value.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentSpeedReadRankingBindingLandImpl extends FragmentSpeedReadRankingBinding {

    /**
     * Maps layout ids to slots in the bindings array; slot 0, cast below to the root
     * ConstraintLayout, has no entry in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_head, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.result_text, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.self_layout, 14);
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 2);
        sViewsWithIds.put(R.id.srl_layout_header, 3);
        sViewsWithIds.put(R.id.rv_rank_list, 4);
        sViewsWithIds.put(R.id.srl_layout_foot, 5);
        sViewsWithIds.put(R.id.view_mine_rank, 6);
        sViewsWithIds.put(R.id.ll_self, 7);
        sViewsWithIds.put(R.id.tv_rank, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_user_id, 10);
        sViewsWithIds.put(R.id.tv_score, 11);
        sViewsWithIds.put(R.id.iv_cat, 12);
        sViewsWithIds.put(R.id.iv_upgrade_time, 13);
    }

    public FragmentSpeedReadRankingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest index the table assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentSpeedReadRankingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered; slot 4 fills two parameters, so both fields
        // refer to the same RecyclerView, and one parameter receives null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (android.widget.TextView) bindings[8]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1
        // and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is registered, so no change can mark this binding dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock that invalidateAll uses ends the pending state; no views are
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
