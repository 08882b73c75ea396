/*
 * Concrete binding for the classroom history layout. Five view ids map to slots 1 to 5, with the
 * root ConstraintLayout in slot 0. The constructor fills a six-entry array with mapBindings, hands
 * slots 1 to 5 to the base constructor, keeps slot 0 as rootLayout and tags the root with this
 * binding. There are no bound variables, so the dirty flag only marks a pending rebind from
 * invalidateAll.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityClassroomHistoryBindingImpl extends ActivityClassroomHistoryBinding  {
    /**
     * Begins with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.cl_title_bar, 1);
        // The view with this id becomes the base class's iconImage field, and the magic_indicator
        // view below becomes tabLayout.
        viewIndexes.put(R.id.iv_back, 2);
        viewIndexes.put(R.id.tv_history, 3);
        viewIndexes.put(R.id.magic_indicator, 4);
        // The view pager id comes from the base module's R class, so slot 5 fills only if the
        // layout uses that id.
        viewIndexes.put(com.raldezo.base.R.id.viewPager, 5);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value or marking anything dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityClassroomHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private ActivityClassroomHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // iconImage is slot 2, tabLayout is slot 4 and viewPager is slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Slot 0 holds the root, which is not listed in viewIndexes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, which only clears it.
        invalidateAll();
    }

}
