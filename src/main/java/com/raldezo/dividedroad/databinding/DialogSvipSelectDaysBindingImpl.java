/*
 * Fills DialogSvipSelectDaysBinding with the views of an inflated dialog. The public constructor
 * runs mapBindings once over the tree, placing each view at the slot that sViewsWithIds gives its
 * id, and the private constructor casts the slots into the parent's parameters. Because
 * executeBindings sets no values, the rest of the class only keeps mDirtyFlags, guarded by
 * synchronized(this), for rebind scheduling.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogSvipSelectDaysBindingImpl extends DialogSvipSelectDaysBinding  {

    /**
     * Id-to-slot table with slots 1 to 24; slot 0 stays free for the root. Unlike the Average
     * table, it has ll_account_info and tv_account at 6 and 7 and lacks tv_a, rv_son,
     * tv_select_explain and tv_b, so the numbers after 5 differ between the two tables.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.nsv_details, 4);
        sViewsWithIds.put(R.id.cl_details, 5);
        sViewsWithIds.put(R.id.ll_account_info, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_title_year, 9);
        sViewsWithIds.put(R.id.tv_title_year2, 10);
        sViewsWithIds.put(R.id.rv_years, 11);
        sViewsWithIds.put(R.id.tv_title_day, 12);
        sViewsWithIds.put(R.id.tv_title_day2, 13);
        sViewsWithIds.put(R.id.et_days, 14);
        sViewsWithIds.put(R.id.tv_days_unit, 15);
        sViewsWithIds.put(R.id.tv_title_all_time, 16);
        sViewsWithIds.put(R.id.cl_all_time, 17);
        sViewsWithIds.put(R.id.tv_all_time, 18);
        sViewsWithIds.put(R.id.iv_correct, 19);
        sViewsWithIds.put(R.id.iv_correct2, 20);
        sViewsWithIds.put(R.id.tv_all_time_remark, 21);
        sViewsWithIds.put(R.id.view_line2, 22);
        sViewsWithIds.put(R.id.sl, 23);
        sViewsWithIds.put(com.lljjcoder.style.citypickerview.R.id.tv_confirm, 24);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogSvipSelectDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 array entries cover the root plus the 24 slots above; adding a view means raising
        // this count along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private DialogSvipSelectDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor's parameters, not slot order. bindings[17]
        // (cl_all_time) comes first, and bindings[8] (view_line) is second-to-last, ending up in
        // viewLine.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once lookup is done; the binding is stored under the
        // dataBinding key set below.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the flag set and a rebind requested, so hasPendingBindings is true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set; the read shares the lock with the writers, so
        // it sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because mDirtyFlags is the only state this binding tracks;
            // requestRebind is called after the lock is released.
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
