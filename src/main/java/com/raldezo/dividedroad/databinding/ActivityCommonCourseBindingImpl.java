/*
 * Concrete binding for the common course layout, and the one binding in this set with a bound
 * variable. setVariable stores the click listener, marks bit 0x1 dirty and requests a rebind, and
 * executeBindings later installs the listener on the icon image. invalidateAll marks bit 0x2
 * instead, and either bit causes the listener to be reapplied. The constructor maps seven slots,
 * passes six to the base class, keeps slot 0 as rootLayout and ends with invalidateAll so the
 * first bind runs.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityCommonCourseBindingImpl extends ActivityCommonCourseBinding  {
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidation. The initial -1
     * sets both bits.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // Slot 1 has no entry here. The icon image reaches slot 1 through its tag because it
        // carries a binding expression, and the constructor clears that tag.
        viewIndexes.put(R.id.sub_view, 2);
        viewIndexes.put(R.id.toolbar_view, 3);
        viewIndexes.put(com.raldezo.base.R.id.tv_title, 4);
        viewIndexes.put(R.id.mi_tab, 5);
        viewIndexes.put(R.id.cvp_content, 6);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setVariable that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The mask 0x3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // still-null listener is applied. After setVariable the flags are 1, and 1 & 3 = 1, so the
        // new listener is applied.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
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
            // Replaces any earlier bits with 0x2, to which executeBindings reacts just as it does
            // to bit 0x1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101 is the variable id of the click listener
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Ors in the listener bit so that a pending invalidation bit stays set.
                dirtyFlags |= 0x1L;
            }
            // Notifies property observers of id 101 before scheduling the rebind. The view itself
            // is updated only when executeBindings runs.
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            // Any other id returns false and leaves the listener and flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityCommonCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root, the icon image in slot 1 and the five mapped views in slots 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private ActivityCommonCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag through which mapBindings found the icon image.
        this.iconImage.setTag(null);
        // The root sits in slot 0 and is kept here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2 so the first executeBindings applies the listener, which is null
        // until setVariable supplies one.
        invalidateAll();
    }
}
