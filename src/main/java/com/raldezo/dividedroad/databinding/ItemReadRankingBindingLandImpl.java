/*
 * Binds the Land variant of the ranking row. Here the root is a FrameLayout and llBg is an inner
 * LinearLayout found by its id. It maps seven slots, keeps the root in mboundView0, clears the
 * root's layout tag, registers itself on the root and calls invalidateAll(). No variables or
 * expressions are bound, so executeBindings() only resets the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.R;

public class ItemReadRankingBindingLandImpl extends ItemReadRankingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The inner ll_bg view takes slot 1 and is the one passed up as llBg.
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.iv_rank, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.tv_user_id, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
    }

    @NonNull
    public final FrameLayout mboundView0;

    public ItemReadRankingBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 for the root plus ids 1 to 6. Each shared id sits one slot
        // higher than in the non-Land class because ll_bg takes slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemReadRankingBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order: 4 avatar, 3 rank icon, 1 ll_bg, 2 rank text, 6
        // score, 5 user id.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The FrameLayout root is held here because the base class keeps only llBg.
        this.mboundView0 = (FrameLayout) bindings[0];
        // This clears the tag that mapBindings() read to locate the root.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind. This assignment replaces the field's
            // initial -1 with 0x1 during construction.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole binding pass, and afterwards
            // hasPendingBindings() returns false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
