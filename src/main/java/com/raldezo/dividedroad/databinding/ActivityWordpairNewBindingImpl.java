/*
 * Binds an already-inflated view tree for the word-pair level screen to typed fields, with no data
 * variables. The public constructor walks the tree once through mapBindings, which fills a 22-slot
 * array using the id-to-slot table below. The private constructor then casts those slots to their
 * widget types and hands them to the base class. After that the only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityWordpairNewBindingImpl extends ActivityWordpairNewBinding {

    @NonNull
    public final NestedScrollView rootView;

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is left out
     * because it holds the root view, read below as rootView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_levels, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.fl_toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
        sViewsWithIds.put(R.id.iv_tips, 7);
        sViewsWithIds.put(R.id.iv_section_switch, 8);
        sViewsWithIds.put(R.id.tv_cur_level, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.rv_major, 11);
        // The ten level views take consecutive slots 12 through 21, in level order.
        sViewsWithIds.put(R.id.level1, 12);
        sViewsWithIds.put(R.id.level2, 13);
        sViewsWithIds.put(R.id.level3, 14);
        sViewsWithIds.put(R.id.level4, 15);
        sViewsWithIds.put(R.id.level5, 16);
        sViewsWithIds.put(R.id.level6, 17);
        sViewsWithIds.put(R.id.level7, 18);
        sViewsWithIds.put(R.id.level8, 19);
        sViewsWithIds.put(R.id.level9, 20);
        sViewsWithIds.put(R.id.level10, 21);
    }

    public ActivityWordpairNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot in sViewsWithIds (21), so every mapped view has a
        // place; the null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityWordpairNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange ignoring all
        // changes. The casts follow the base constructor's parameter order, not slot order: slot 4
        // (fl_toolbar) comes first, and slot 21 (level10) is passed right after slot 12 (level1).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[12]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[21]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[13]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[14]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[15]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[16]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[17]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[18]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[19]
            , (com.raldezo.dividedroad.mvvm.widget.WordPairLevelView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Slot 0 is the root passed in, so rootView and root are the same view.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root under the data binding library's own tag key, so the
        // binding can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 1
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields that need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all that a rebind does
            // here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
