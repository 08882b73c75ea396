/*
 * Binds a LoginModel and a click listener onto five LinearLayout entries inside a
 * ConstraintLayout. Each input owns a dirty bit: 0x1 for the model, 0x2 for the listener and 0x4
 * for a full refresh. setVariable, setLoginModel and the model's change callbacks set bits and
 * request a rebind, and executeBindings consumes them. A pass reattaches the listener to all five
 * entries when 0x2 or 0x4 is set. When 0x1 or 0x4 is set, it hides layoutFive if the model's sub
 * flag is true.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public class FragmentInfoCourseLayoutBindingImpl extends FragmentInfoCourseLayoutBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentInfoCourseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 for the root and 1 to 5 for the entries. There is no id table, so
        // every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentInfoCourseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, which the LoginModel uses.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.layoutFive.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutTwo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks used in executeBindings, 0x5 and 0x6,
                // include it, so a full refresh recomputes every binding.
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
            // Any other id returns false, which tells the caller this layout has no such variable.
            switch(variableId) {
            case 101 :
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                super.requestRebind();
                return true;
            case 105 :
                setLoginModel((LoginModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLoginModel(@Nullable LoginModel loginModel) {
        // Registering the model at local field 0 routes its property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, loginModel);
        this.mLoginModel = loginModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginModel(int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so bits set by a change that arrives
            // during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        boolean loginModelSub = false;
        int loginModelSubViewGONEViewVISIBLE = 0;
        LoginModel loginModel = mLoginModel;

        // Mask 0x5 means the model bit or the full-refresh bit. With a null model, sub stays
        // false, so layoutFive is made VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (loginModel != null) {
                    // read loginModel.sub
                    loginModelSub = loginModel.getSub();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(loginModelSub) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read loginModel.sub ? View.GONE : View.VISIBLE
                loginModelSubViewGONEViewVISIBLE = ((loginModelSub) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: if only the listener changed, the flags are 0x2. Then 0x2 & 0x6 is non-zero, so
        // the listeners are reset, while 0x2 & 0x5 is zero and visibility is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutFive.setOnClickListener(clickListener);
            this.layoutFour.setOnClickListener(clickListener);
            this.layoutOne.setOnClickListener(clickListener);
            this.layoutThree.setOnClickListener(clickListener);
            this.layoutTwo.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutFive.setVisibility(loginModelSubViewGONEViewVISIBLE);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
