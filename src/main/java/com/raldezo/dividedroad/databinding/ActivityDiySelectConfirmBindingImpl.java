/*
 * Fills the ActivityDiySelectConfirmBinding fields from a 28-slot mapping of a LinearLayout-rooted
 * layout with no variables, includes or observed fields. Slot 0 is kept as the root and slots 1 to
 * 27, found by view id, go to the superclass constructor in slot order; the dirty flags, guarded
 * by this object's monitor, are set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public class ActivityDiySelectConfirmBindingImpl extends ActivityDiySelectConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot; the slot, not the insertion order, decides which
        // constructor argument the view becomes.
        sViewsWithIds = new SparseIntArray();
        // cl_tip is added first but takes the highest slot, 27, so it is the last constructor
        // argument.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_tip, 27);
        sViewsWithIds.put(R.id.cl_ok, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.back_layout, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.back_image_view, 5);
        sViewsWithIds.put(R.id.icon_image_view, 6);
        sViewsWithIds.put(R.id.rcv_text_book, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.sl, 9);
        sViewsWithIds.put(R.id.count, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.minus_sign, 14);
        sViewsWithIds.put(R.id.count_input, 15);
        sViewsWithIds.put(R.id.plus_sign, 16);
        sViewsWithIds.put(R.id.tv_valid_date, 17);
        sViewsWithIds.put(R.id.minus, 18);
        sViewsWithIds.put(R.id.total, 19);
        sViewsWithIds.put(R.id.confirm_text_view, 20);
        sViewsWithIds.put(R.id.tv_detail, 21);
        sViewsWithIds.put(R.id.tv_money, 22);
        sViewsWithIds.put(R.id.tv_subject_id, 23);
        sViewsWithIds.put(R.id.confirm_title, 24);
        sViewsWithIds.put(R.id.tv_version, 25);
        sViewsWithIds.put(R.id.divider_view, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDiySelectConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus id slots 1 to 27; the count must exceed the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDiySelectConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; slot 20 is cast to AppCompatTextView, slot 26 to plain View and
        // slot 27 to ConstraintLayout, so changing a view's type in the layout needs the matching
        // cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (CustomRecyclerView) bindings[7]
            , (NestedScrollView) bindings[8]
            , (ShadowLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set so the requested rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; executeBindings clears it without testing
                // bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted and ignored, and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind because no expression targets a view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
