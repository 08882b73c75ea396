/*
 * Binds a word detail layout of fifteen views with no data variables. The constructor finds every
 * non-root view through the id table, passes them to the superclass in its parameter order,
 * registers this binding on the root and requests a first bind; executeBindings only clears the
 * dirty flags because no view takes a bound value.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemWordpairExpressionBindingImpl extends ItemWordpairExpressionBinding  {

    /**
     * The fourteen ids take slots 1 to 14 and slot 0 is the root ConstraintLayout, so mapBindings
     * asks for 15 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 1);
        sViewsWithIds.put(R.id.space_head, 2);
        sViewsWithIds.put(R.id.barrier_head, 3);
        sViewsWithIds.put(R.id.tv_word, 4);
        sViewsWithIds.put(R.id.tv_phonetic_transcription, 5);
        sViewsWithIds.put(R.id.iv_audio, 6);
        sViewsWithIds.put(R.id.cv_video, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_translate, 10);
        sViewsWithIds.put(R.id.tv_chinese_meaning, 11);
        sViewsWithIds.put(R.id.tv_example, 12);
        sViewsWithIds.put(R.id.tv_example_demo, 13);
        sViewsWithIds.put(R.id.tv_example_china, 14);
    }

    public ItemWordpairExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemWordpairExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order: the
        // barrier from slot 3 comes first and the divider from slot 9 comes last.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[8]
            , (Space) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[9]
            );
        this.clRoot.setTag(null);
        // Registers the binding on the root so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    /**
     * No variable exists, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to write; clearing the flags ends the pending state started by invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
