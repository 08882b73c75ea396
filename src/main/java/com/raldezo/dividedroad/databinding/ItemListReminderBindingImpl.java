/*
 * Binds one reminder row. setVariable takes a click listener or a reminder bean, sets that input's
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The bean is also observed, so a change to its start
 * time or title, reported through onFieldChange, marks just that field dirty. The start time is
 * shown as hours and minutes in the default locale and the title as given. The bean is also stored
 * as the root layout's tag, and the root layout carries the click listener. Every read or write of
 * mDirtyFlags happens under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.bean.RemindBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ItemListReminderBindingImpl extends ItemListReminderBinding {

    // views
    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Finds the three bound views under root, in slots 0 to 2, and hands them to the private
     * constructor.
     */
    public ItemListReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Passes 1 local field to the superclass because the bean is the one observable object this
     * row watches. Each view's tag is cleared once it is captured. The root then carries this
     * binding so it can be looked up from the view, and invalidateAll queues the first full bind.
     */
    private ItemListReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with the invalidate-all bit 0x10. Every mask tested in
        // executeBindings contains 0x10, so the next pass refreshes every view.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 101 click listener, 35 bound reminder
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            RemindBean Bean = (RemindBean) variable;
            // Moves the change observer from any previous bean to this one on local field 0, so
            // later property changes of this bean arrive in onFieldChange.
            updateRegistration(0, Bean);
            this.remindBean = Bean;
            synchronized(this) {
                // Bit 0x1 refreshes the start time, the title and the tag together, because masks
                // 0x15, 0x19 and 0x11 all contain it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // An unknown id leaves every bit unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed bean, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                RemindBean bean = (RemindBean) object;
                return onChangeBeanField(fieldId);
        }
        return false;
    }

    public final boolean onChangeBeanField(int fieldId) {
        boolean result = false;
        // 0: all fields, 155: start time, 157: title
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so that change does not lead to a
        // rebind.
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change made while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts stay null when the bean is null, so the text views are cleared rather than
        // keeping an earlier row's text.
        java.lang.String beanStartTimeHHMm = null;
        com.raldezo.dividedroad.aac.bean.RemindBean bean = remindBean;
        android.view.View.OnClickListener clickHandler = clickListener;
        java.lang.String beanTitleJavaLangString = null;

        // Mask 0x1d joins the bean, start-time, title and invalidate-all bits; the two checks
        // inside narrow it further per value.
        if ((dirtyFlags & 0x1dL) != 0) {
            // For example, dirty bits 0x8 give 0x8 & 0x15 = 0 and 0x8 & 0x19 = 0x8, so only the
            // title is read and set and no time is formatted.
            if ((dirtyFlags & 0x15L) != 0 && bean != null) {
                // read bean.startTime
                beanStartTimeHHMm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(bean.startTime);
            }
            if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                // read bean.title
                beanTitleJavaLangString = bean.title;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener removes the row's click handler.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Storing the bean as the row's tag lets a shared click listener find which reminder a
            // clicked view belongs to.
            this.rootLayout.setTag(bean);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, beanStartTimeHHMm);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitleJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): bean.startTime
        flag 3 (0x8L): bean.title
        flag 4 (0x10L): null
    flag mapping end*/
}
