/*
 * Concrete binding for the layout above. The constructor maps the inflated view tree into a
 * 24-slot array, hands the slots to the parent, clears binding tags and schedules a first bind.
 * After that, setVariable records a new click listener as a dirty bit and requests a rebind, and
 * executeBindings consumes the bits and attaches the listener to four views. No observable object
 * is registered, so only setVariable and invalidateAll cause work.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySpeedreadRankingLandBindingImpl extends ActivitySpeedreadRankingLandBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 4 have no entry: they hold the
     * root and the four views whose tags the constructor clears and that receive the listener.
     */
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    // Bit set of bindings that still need to be applied
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        idIndexMap.put(R.id.sub_view, 5);
        idIndexMap.put(R.id.cl_top, 6);
        idIndexMap.put(R.id.tv_city, 7);
        idIndexMap.put(R.id.view_spline_left, 8);
        idIndexMap.put(R.id.view_spline_right, 9);
        idIndexMap.put(R.id.tv_level, 10);
        idIndexMap.put(R.id.tv_update_time, 11);
        idIndexMap.put(R.id.cl_bg, 12);
        idIndexMap.put(R.id.ll_head, 13);
        idIndexMap.put(R.id.tv_result, 14);
        idIndexMap.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 15);
        idIndexMap.put(R.id.srl_layout_header, 16);
        idIndexMap.put(R.id.rv_rank_list, 17);
        idIndexMap.put(R.id.srl_layout_foot, 18);
        idIndexMap.put(R.id.ll_self, 19);
        idIndexMap.put(R.id.tv_rank, 20);
        idIndexMap.put(R.id.avatar_image, 21);
        idIndexMap.put(R.id.tv_user_id, 22);
        idIndexMap.put(R.id.tv_score, 23);
    }

    public ActivitySpeedreadRankingLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, 23, listed in idIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, idIndexMap));
    }

    private ActivitySpeedreadRankingLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[6],
            (ImageView) bindings[1], (ShapeableImageView) bindings[21], (SmartRefreshLayout) bindings[15],
            (LinearLayout) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[19],
            (RecyclerView) bindings[17], (ClassicsFooter) bindings[18], (ClassicsHeader) bindings[16],
            (View) bindings[5], (TextView) bindings[7], (TextView) bindings[3],
            (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[20],
            (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[11],
            (TextView) bindings[22], (View) bindings[8], (View) bindings[9]);
        ivHead.setTag(null);
        rankLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvLast.setTag(null);
        tvNext.setTag(null);
        // Stores this binding on the root view under the data binding library's tag key, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Reading and clearing the flags in one locked step means a setVariable call arriving
        // mid-bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // Mask 3 covers bits 1 and 2, so the listener is applied after setVariable and after
        // invalidateAll. A null listener clears all four handlers.
        if ((localDirtyFlags & 3L) != 0) {
            ivHead.setOnClickListener(listener);
            rankLayout.setOnClickListener(listener);
            tvLast.setOnClickListener(listener);
            tvNext.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Any other id returns false so the caller can tell this binding has no such variable. A
        // value of another type throws ClassCastException at the cast.
        if (101 == variableId) {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
            return true;
        }
        return handled;
    }
}
