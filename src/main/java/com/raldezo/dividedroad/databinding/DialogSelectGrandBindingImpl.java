/*
 * Binds the grand dialog's location label so that it shows the city name of the HomeModel's
 * selected location. setModel registers the model in observable slot 0, so a whole-object change
 * or a change to field 141 sets a dirty bit and the library requests a rebind. executeBindings
 * takes and clears the bits under the instance lock, follows getSelectLocation() and then
 * getCityName() with a null check at each step, and writes the result to tvLocation. The other
 * views are only mapped and exposed through the base class fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

public class DialogSelectGrandBindingImpl extends DialogSelectGrandBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor casts; for example, rv_grade lands in
        // slot 6 and is passed on as rvGrade.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_close, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_grade, 6);
        sViewsWithIds.put(R.id.iv_suggest, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_location, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogSelectGrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root LinearLayout, slot 1 is the location text view, and slots 2
        // to 7 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSelectGrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the one text view that the binding pass writes to have their tags
        // reset.
        this.tvLocation.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass always sets the location text.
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
        // Id 72 goes through setModel so that the model is also registered for change callbacks.
        // Every other id returns false.
        if (72 == variableId) {
            setModel((HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeModel viewModel) {
        // Registering in slot 0 routes later notifications from this model to onFieldChange case
        // 0; passing null drops the earlier registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 72, the same id that setVariable accepts.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                HomeModel viewModel = (HomeModel) object;
                return onModelFieldChanged(fieldId);
        }
        return false;
    }
    public final boolean onModelFieldChanged(int fieldId) {
        // A whole-object change sets bit 0x1 and returns true, which makes the library schedule a
        // pass.
        if (fieldId == com.raldezo.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set during the pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both locals start as null, so a missing model or missing location leaves a null name.
        com.raldezo.dividedroad.aac.model.response.SelectLocationResponse.FzdBsCityVOListBean selectLocation = null;
        com.raldezo.dividedroad.aac.viewmodel.HomeModel viewModel = mViewModel;
        java.lang.String cityNameViewCityName = null;

        // 0x7 joins all three bits: a model swap, a field 141 change or a full invalidation each
        // recompute the name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectLocation
                    selectLocation = viewModel.getSelectLocation();
                }


                // A null selected location skips the read, and cityNameViewCityName stays null.
                if (selectLocation != null) {
                    // read selectLocation.cityName
                    cityNameViewCityName = selectLocation.getCityName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null city name leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, cityNameViewCityName);
        }
    }
    // dirty flags: 0x1 view model, 0x2 selected location, 0x4 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
