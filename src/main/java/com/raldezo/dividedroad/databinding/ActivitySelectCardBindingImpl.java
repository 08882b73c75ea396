/*
 * Concrete binding for the card selection screen. It maps nine slots, clears the tags on the
 * buttons and attaches the click listener to both of them. Bit 1 marks a new listener and bit 2 a
 * full invalidation. executeBindings takes and clears the bits under the lock. Either bit
 * reattaches the same listener to both buttons, so one handler receives taps from each.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivitySelectCardBindingImpl extends ActivitySelectCardBinding {

    /**
     * Put order does not matter: SparseIntArray keeps its keys sorted, so listing slot 8 before 7
     * changes nothing.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;

    static {
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.toolbar_view, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_use_card, 8);
        sViewsWithIds.put(R.id.ll_but, 7);
    }

    public ActivitySelectCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, the left button in 1 found by its tag, and slots 3 to 8 found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySelectCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // btnRight is 确认使用 (tv_use_card), the button whose id the click handler answers; binding_2 stays unused
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (RecyclerView) bindings[6], (View) bindings[3], (TextView) bindings[5], (Toolbar) bindings[4], (TextView) bindings[1], (TextView) bindings[8], (android.widget.TextView) bindings[8]);

        // btnRight and tvUseCard both cast slot 8, so they reference one view. A click listener
        // set through either field replaces one set through the other.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;

            // Reset all dirty flag
            this.dirtyFlags = 0L;
        }



        // -- Fields lookup part
        View.OnClickListener clickListener = this.mClickListener;


        // -- Evaluation part
        // Dirty flag value bitset handling
        if ((flags & 3L) != 0L) {
            //执行setOnClickListener（第一个参数）方法
            this.btnLeft.setOnClickListener(clickListener);
            //执行setOnClickListener（第一个参数）方法
            this.btnRight.setOnClickListener(clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 2, and 2 & 3 is nonzero, so the first pass attaches the
            // listener even if it is still null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // Only id 101, the click listener, is accepted. It ORs in bit 1, and 1 & 3 makes the next
        // pass reattach the listener.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

}
