/*
 * Concrete binding that maps ten views from the root by id and hands them to
 * FragmentHelpCenterBinding. With no variables it has nothing to bind. invalidateAll raises flag 1
 * and requests a rebind, and executeBindings only clears the flags again.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding {

    /**
     * Every slot from 1 to 9 has an id here and slot 0 is the root, so the array count of 10
     * leaves no gap.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_content, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.tv_title_help_mod, 3);
        sViewsWithIds.put(R.id.rl_menu, 4);
        sViewsWithIds.put(R.id.rv_menu, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.tv_problem, 7);
        sViewsWithIds.put(R.id.tab_problem, 8);
        sViewsWithIds.put(R.id.viewpage_problem, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentHelpCenterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private FragmentHelpCenterBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 2 (constraint_layout) fills the base's rootLayout parameter, which is separate from
        // this class's rootLayout field at slot 0. Slot 8 becomes problemTabs and slot 9 becomes
        // problemPager.
        super(dataBindingComponent, rootView, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (NestedScrollView) bindings[1], (RelativeLayout) bindings[4], (RecyclerView) bindings[5], (MagicIndicator) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (WrapContentHeightViewPager) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so a wrong id is never reported.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
