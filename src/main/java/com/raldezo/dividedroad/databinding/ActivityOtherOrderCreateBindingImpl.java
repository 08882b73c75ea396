/*
 * Builds the order creation binding and keeps its one variable, the click listener, applied to the
 * payment option row, submit button, hint and coupon row. Views are mapped into a 22-slot array
 * with the root in slot 0. Slots 5 to 21 come through viewIds, and slots 1 to 4 through binding
 * tags. setVariable marks value 1 and invalidateAll value 2. Each pass runs executeBindings, which
 * snapshots the flags under the lock before touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityOtherOrderCreateBindingImpl extends ActivityOtherOrderCreateBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1. The constructor's invalidateAll sets it to 2, and later it can hold 1, 2 or 3
     * until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // The first entry gets slot 5 because slots 1 to 4 belong to the tagged clickable views.
        viewIds.put(R.id.sub_view, 5);
        viewIds.put(R.id.toolbar_view, 6);
        viewIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 7);
        viewIds.put(R.id.lay_scroll, 8);
        viewIds.put(R.id.lay_content, 9);
        viewIds.put(R.id.iv_cover, 10);
        viewIds.put(R.id.ll_price, 11);
        viewIds.put(R.id.tv_price, 12);
        viewIds.put(R.id.tv_commodity_title, 13);
        viewIds.put(R.id.tv_commodity_number, 14);
        viewIds.put(R.id.tv_commodity_price, 15);
        viewIds.put(R.id.cb_permit, 16);
        viewIds.put(R.id.iv_pay_read_state, 17);
        viewIds.put(R.id.tv_pay_read_state, 18);
        viewIds.put(R.id.tv_pay_read_content, 19);
        viewIds.put(R.id.tv_card, 20);
        viewIds.put(R.id.tv_extra_price, 21);
    }


    public ActivityOtherOrderCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots hold the root at index 0 plus indices 1 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    // Receives the views already mapped from the layout.
    private ActivityOtherOrderCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the constructor parameters. For example, 3 is
        // llPayOption, 1 is tvSubmit, 4 is tvHint and 2 is llCouponArea.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AppCompatTextView) bindings[1], (TextView) bindings[4],
                (AppCompatCheckBox) bindings[16], (ImageView) bindings[10], (AppCompatImageView) bindings[17], (LinearLayout) bindings[9],
                (NestedScrollView) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[11], (View) bindings[5], (TextView) bindings[7],
                (Toolbar) bindings[6], (AppCompatTextView) bindings[20], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[13],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18], (TextView) bindings[12], (TextView) bindings[21]);

        // Clears the tags that mapBindings used to find these four views.
        this.llPayOption.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvHint.setTag(null);
        this.llCouponArea.setTag(null);
        // Assigned after the super call, because Java lets no field be set before the parent
        // constructor returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set, so the executeBindings it schedules finds all the views
        // assigned.
        this.invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the update. With flags 3, from a listener set before the first pass,
        // 3 & 3 = 3, so all four views get the current listener. A null listener removes any
        // listener already on them.
        if ((dirtyFlags & 3L) != 0L) {
            this.llPayOption.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
            this.tvHint.setOnClickListener(clickListener);
            this.llCouponArea.setOnClickListener(clickListener);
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
        // Only id 101 is accepted. Any other id returns false and leaves the flags unchanged.
        if (101 == id) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            // Schedules a pass rather than updating the views now, so several calls made before
            // that pass share one executeBindings.
            this.requestRebind();
        } else {
            mVariableSet = false;
        }
        return mVariableSet;
    }


}
