/*
 * Wires the inflated training layout to ActivityWordpairTrainBinding. mapBindings fills a 15-slot
 * array from the id table. The private constructor casts the slots into the base constructor's
 * order, using slot 10 for two parameters. It then stores and untags the FrameLayout root, records
 * this binding on it and marks it dirty. The dirty-flag methods use the same single-bit scheme as
 * the other bindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityWordpairTrainBindingImpl extends ActivityWordpairTrainBinding {

    @NonNull
    public final FrameLayout rootView;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // title_bar gets the top slot, 14, above the ids in slots 1 to 13.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_bar, 14);
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cb_music, 3);
        sViewsWithIds.put(R.id.tv_music_state, 4);
        sViewsWithIds.put(R.id.iv_timing, 5);
        sViewsWithIds.put(R.id.tv_count_time, 6);
        sViewsWithIds.put(R.id.tv_count_time2, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.progress, 9);
        // Slot 10 (ll_words) is read twice in the constructor below.
        sViewsWithIds.put(R.id.ll_words, 10);
        sViewsWithIds.put(R.id.ll_translate, 11);
        sViewsWithIds.put(R.id.barrier_bottom, 12);
        sViewsWithIds.put(R.id.view_warning, 13);
    }

    public ActivityWordpairTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityWordpairTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barrier at slot 12 is passed first to match the base constructor's first view
        // parameter. llTranslate gets slot 11, and bgContainer and the final llWords argument both
        // get slot 10, so those two fields refer to the same LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairProgress) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is root itself, cast to FrameLayout.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root under the library's tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones value set by the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
