/*
 * Builds the order details binding. The static viewIds table gives each layout view a slot from 1
 * to 21, mapBindings fills a 22-slot array from the inflated root, and the private constructor
 * casts each slot into the matching parent field. No view takes a bound value, so executeBindings
 * only clears dirtyFlags. setVariable recognises variable id 101 and rejects any other id.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1. The constructor's invalidateAll sets it to 2, and it stays non-zero, keeping
     * hasPendingBindings true, until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;


    static {
        viewIds = new SparseIntArray();
        // Slot 21 is the highest index, which is why mapBindings is asked for 22 slots. Adding a
        // view means adding a slot and raising that count.
        viewIds.put(com.raldezo.dividedroad.R.id.tv_create_time, 21);
        viewIds.put(R.id.sub_view, 1);
        viewIds.put(R.id.toolbar_view, 2);
        // This id is read from a different R class than the others. The mapping works only if it
        // equals the id the title view carries in this layout.
        viewIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        viewIds.put(R.id.lay_scroll, 4);
        viewIds.put(R.id.lay_content, 5);
        viewIds.put(R.id.rcv_course, 6);
        viewIds.put(R.id.tv_number_goods, 7);
        viewIds.put(R.id.tv_price, 8);
        viewIds.put(R.id.tv_order_id, 9);
        // view bound to tvExtraInfo
        viewIds.put(R.id.tv_degree, 10);
        viewIds.put(R.id.tv_pay_time, 11);
        viewIds.put(R.id.tv_pay_type, 12);
        viewIds.put(R.id.ll_coupon, 13);
        viewIds.put(R.id.tv_coupon, 14);
        viewIds.put(R.id.ll_redeem, 15);
        viewIds.put(R.id.tv_redeem, 16);
        viewIds.put(R.id.ll_learning_card, 17);
        viewIds.put(R.id.tv_learning_card, 18);
        viewIds.put(R.id.ll_learning_coin, 19);
        viewIds.put(R.id.tv_learning_coin, 20);
    }


    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 covers slot 0 for the root plus slots 1 to 21 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    // Receives the views already mapped from the layout.
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 go to the content and scroll parameters that lead the parameter list. Slot
        // 21 is cast last, to tvCreateTime.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (NestedScrollView) bindings[4], (LinearLayout) bindings[13],
                (LinearLayout) bindings[17], (LinearLayout) bindings[19], (LinearLayout) bindings[15], (RecyclerView) bindings[6], (View) bindings[1],
                (TextView) bindings[3], (Toolbar) bindings[2], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[21]);

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Tags the root with this binding so the library can later return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean mVariableSet = true;
        // Returns true for 101 and false otherwise, so a caller setting any other variable learns
        // that it does not belong to this binding.
        if (101 == id) {
            View.OnClickListener clickListener = (View.OnClickListener) value;
        } else {
            mVariableSet = false;
        }
        return mVariableSet;
    }
}
