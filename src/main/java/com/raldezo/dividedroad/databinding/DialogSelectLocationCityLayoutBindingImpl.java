/*
 * Binds one city row: the city item's name becomes the text of cityNameView, the item itself
 * becomes its tag, and the click listener is attached to the same view. Setting either variable
 * ORs a bit into mDirtyFlags and schedules a rebind. executeBindings clears the flags and checks
 * separate masks, so a listener change does not reset the text. Neither variable is registered for
 * changes, so edits inside an item show only after that variable is set again or the binding is
 * invalidated.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSelectLocationCityLayoutBindingImpl extends DialogSelectLocationCityLayoutBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogSelectLocationCityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the root LinearLayout and slot 1 is the city name
        // text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private DialogSelectLocationCityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityNameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks in executeBindings, so the first pass sets the text,
                // the tag and the listener.
                mDirtyFlags = 0x4L;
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
        // Id 101 is the listener (bit 0x1) and id 35 the city item (bit 0x2); each branch notifies
        // observers and asks for a rebind.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.mCityItem = (com.raldezo.dividedroad.aac.model.response.SelectLocationResponse.FzdBsCityVOListBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.model.response.SelectLocationResponse.FzdBsCityVOListBean cityItem = mCityItem;
        java.lang.String cityNameViewCityName = null;

        // 0x6 = item (0x2) or everything (0x4); a null item leaves the name null, and the label
        // empty.
        if ((dirtyFlags & 0x6L) != 0) {


                if (cityItem != null) {
                    // read cityItem.cityName
                    cityNameViewCityName = cityItem.getCityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The item, null included, goes on the view's tag, so code that holds only the view,
            // such as the click listener, can reach it through getTag().
            this.cityNameView.setTag(cityItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameView, cityNameViewCityName);
        }
        // 0x5 = listener (0x1) or everything (0x4); changing only the item (0x2) leaves the
        // listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cityNameView.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 city item, 0x4 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
