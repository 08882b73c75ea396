/*
 * Binds one location row. A LocalResponse fills five text views and sets whether footerText is
 * shown. A boolean selected sets the padding of frameLayout. One click listener is shared by four
 * views, which also carry the row's location as their tag. Setters and change callbacks only set
 * bits in dirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose group bit is set. Until the constructor calls
 * invalidateAll, dirtyFlags is -1, so every bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;

public class ItemLocationManageBindingImpl extends ItemLocationManageBinding {

    /**
     * Maps the id rl_view to slot 10 of the 11-slot array built by mapBindings. The other slots
     * are filled by mapBindings itself, with slot 0 being the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // bit 0: location, bit 1: clickListener, bit 2: selected, bit 3: full rebind
    public long dirtyFlags = -1L;
    static {
        viewIndexMap.put(R.id.rl_view, 10);
    }

    /**
     * Collects the 11 views of the inflated root into an array and hands it to the private
     * constructor, which needs that array before any view field exists.
     */
    public ItemLocationManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private ItemLocationManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one observable slot, slot 0, that
        // updateRegistration uses for location. The casts must follow the base constructor's
        // parameter order, not slot order; for example, the third argument is bindings[1] cast to
        // ConstraintLayout.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the binding markers that mapBindings read from these views. executeBindings later
        // reuses the tags of four of them to hold the location.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.contentLayout.setTag(null);
        this.tertiaryText.setTag(null);
        this.frameLayout.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        this.extraText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so it can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them, leaving bit 3 alone. Every mask tested in
        // executeBindings (0xc, 0x9 and 0xa) contains bit 3, so every group is rebound.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings has not yet consumed a
        // change.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id stores the value, sets its own bit, notifies listeners of this binding and
        // then schedules a rebind. An unknown id changes nothing and returns false.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.selected = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            LocalResponse location = (LocalResponse) variable;
            // Moves the slot-0 change listener from the previous location to this one, so that
            // later changes on the new object reach onFieldChange with localFieldId 0.
            updateRegistration(0, location);
            this.location = location;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 : {
                LocalResponse location = (LocalResponse) object;
                return onChangeLocation(fieldId);
            }
        }
        return false;
    }
    /**
     * Field id 0 sets the location bit and returns true, so a rebind follows. Any other field id
     * sets nothing and returns false.
     */
    public final boolean onChangeLocation(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during binding
        // therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Boolean selected = this.selected;
        // The locals start at defaults, so a null location yields null texts and a GONE footer.
        float frameLayoutAndroidDimenDp0Resource = 0;
        String locationAddress = null;
        String locationFullAddress = null;
        String locationName = null;
        boolean locationCheck = false;
        int locationCheckViewGONEViewVISIBLE = 0;
        String locationFixPhone = null;
        LocalResponse location = this.location;

        // Padding group, which runs when bit 2 (selected) or bit 3 (full rebind) is set. For
        // example, after only the selected setter the flags are 0x4: 0x4 & 0xc is nonzero, while
        // 0x4 & 0x9 and 0x4 & 0xa are zero, so only the padding changes.
        if ((dirtyFlags & 0xcL) != 0) {
                // a null selected counts as false
                boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0xcL) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A selected row gets the dp_10 dimension and any other row gets dp_0. Both are
                // read in pixels from frameLayout's resources.
                frameLayoutAndroidDimenDp0Resource = selectedBoolean ? frameLayout.getResources().getDimension(R.dimen.dp_10) : frameLayout.getResources().getDimension(R.dimen.dp_0);
        }
        // Location group, bit 0 or bit 3. When location is null, every string stays null and check
        // stays false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (location != null) {
                    // read location.address
                    locationAddress = location.getAddress();
                    // read location.check
                    locationCheck = location.getCheck();
                    // read location.name
                    locationName = location.getName();
                    // read location.fullAddress
                    locationFullAddress = location.getFullAddress();
                    // read location.fixPhone
                    locationFixPhone = location.getFixPhone();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(locationCheck) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read location.check ? View.VISIBLE : View.GONE
            locationCheckViewGONEViewVISIBLE = ((locationCheck) ? (View.VISIBLE) : (View.GONE));
        }
        // Click group, bit 1 or bit 3. The same listener object goes on all four views, and a null
        // listener removes their click handling.
        if ((dirtyFlags & 0xaL) != 0) {
            this.primaryText.setOnClickListener(clickListener);
            this.secondaryText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.tertiaryText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Puts the row's LocalResponse on each clickable view's tag, where the shared listener
            // can read it from the view it receives.
            this.primaryText.setTag(location);
            this.secondaryText.setTag(location);
            this.contentLayout.setTag(location);
            this.tertiaryText.setTag(location);
            TextViewBindingAdapter.setText(this.detailText, locationAddress);
            TextViewBindingAdapter.setText(this.statusText, locationFullAddress);
            // footerText is VISIBLE only when location.getCheck() is true. Otherwise it is GONE
            // and takes no space.
            this.footerText.setVisibility(locationCheckViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.extraText, locationName);
            TextViewBindingAdapter.setText(this.actionText, locationFixPhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The single float is applied as padding on all four sides of frameLayout.
            ViewBindingAdapter.setPadding(this.frameLayout, frameLayoutAndroidDimenDp0Resource);
        }
    }
}
