/*
 * Binds a task-row layout: the constructor finds its seventeen views, passes sixteen of them to
 * ItemTaskBinding and keeps the root ConstraintLayout itself. The only variable is a click
 * listener. setVariable stores it, sets a dirty bit and requests a rebind. executeBindings then
 * reads the flags under the same lock and attaches the listener to titleText when the listener bit
 * or the full-rebind bit is set. The constructor ends with invalidateAll, so the first binding
 * pass always applies the current listener, even a null one.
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

import com.raldezo.base.wiget.RoundProgressBar;
import com.raldezo.dividedroad.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_task_icon, 2);
        sViewsWithIds.put(R.id.round_process_bar, 3);
        sViewsWithIds.put(R.id.tv_task_num, 4);
        sViewsWithIds.put(R.id.tv_task_title, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.zcoolFontTextView6, 7);
        sViewsWithIds.put(R.id.tv_coin_reward, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.zcoolFontTextView8, 10);
        sViewsWithIds.put(R.id.tv_exp_reward, 11);
        sViewsWithIds.put(R.id.tv_extra_reward, 12);
        sViewsWithIds.put(R.id.iv_extra_reward, 13);
        sViewsWithIds.put(R.id.lay_switch_task, 14);
        sViewsWithIds.put(R.id.iv_switch_task, 15);
        sViewsWithIds.put(R.id.tv_switch_task, 16);
    }

    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-slot array, indices 0 through 16, which
        // the private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class in the layout, or a ClassCastException is thrown
     * here. The local field count of 0 means no observable fields are tracked, which is why
     * onFieldChange always returns false.
     */
    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (RoundProgressBar) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clears the binding tag now that the view has been mapped, so the tag text does not stay
        // on titleText.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules a pass, so the views are bound at least once even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-rebind bit 0x2 already covers the listener
        // bit: executeBindings tests both with the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (153 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners registered on this binding that property 153 changed, before the
            // rebind is scheduled.
            notifyPropertyChanged(153);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setVariable call that races with
        // this pass sets its bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after setVariable(153, l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so l is
        // set on titleText. After invalidateAll the flags are 0x2 and the same line runs.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.titleText.setOnClickListener(clickListener);
        }
    }
    // 0x1: click listener changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
