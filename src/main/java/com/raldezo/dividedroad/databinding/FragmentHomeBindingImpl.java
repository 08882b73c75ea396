/*
 * Binds the home screen header: a click listener, login model, home model and visibility flag
 * become view listeners, visibility and text. setVariable stores a value and raises its dirty bit,
 * onFieldChange raises bits when registered models report changes, and both paths lead to a
 * rebind. executeBindings then snapshots and clears the bits under the lock and updates only the
 * views whose mask intersects them. Bit 0x200 is part of every mask, so invalidateAll refreshes
 * all bound views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.aac.model.response.MsgCountResponse;
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Views without binding expressions are found by id and placed in slots 10 to 15; slots 0 to 9
     * hold the root and the bound views, so the 16 passed to mapBindings must exceed the largest
     * slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 10);
        sViewsWithIds.put(R.id.csl_home_title, 11);
        sViewsWithIds.put(R.id.iv_select, 12);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
        sViewsWithIds.put(R.id.btn_shop_car, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 5 is held only in this class; executeBindings sets its visibility from mVisibilityFlag.
     */
    @NonNull
    public final AppCompatTextView mboundView5;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange;
        // slots 11 and 12 fill parent parameters that the parent does not keep.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.searchIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.messageIcon.setTag(null);
        this.layMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x200 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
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
        // Ids that match no branch return false, so the caller can tell the variable is not part
        // of this layout; the ListModel, MsgCountResponse and second HomeModel branches only cast
        // the value, which throws ClassCastException for a non-null value of another type.
        if (136 == variableId) {
            // accepted, but not bound in this layout
            ListModel listModel = (ListModel) variable;
        }
        else if (101 == variableId) {
            // Example: a new listener raises 0x20; on the next pass 0x20 & 0x220 is non-zero, so
            // the five click targets get it, while 0x20 & 0x202 is zero and layMsg is left alone.
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (106 == variableId) {
            LoginModel loginModel = (LoginModel) variable;
            // Registers the model under local field 1, so its property changes arrive in
            // onFieldChange case 1 and raise the same 0x2 bit.
            updateRegistration(1, loginModel);
            this.mLoginModel = loginModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(106);
            super.requestRebind();
        }
        else if (115 == variableId) {
            // accepted, but not bound in this layout
            MsgCountResponse msgCount = (MsgCountResponse) variable;
        }
        else if (72 == variableId) {
            HomeModel homeModel = (HomeModel) variable;
            // Local field 3 must match case 3 in onFieldChange, and the 0x8 bit below feeds both
            // the grade mask and the location mask.
            updateRegistration(3, homeModel);
            this.mHomeModel = homeModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(72);
            super.requestRebind();
        }
        else if (88 == variableId) {
            // A null Boolean is accepted; executeBindings unboxes it to false, which hides slot 5.
            this.mVisibilityFlag = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(88);
            super.requestRebind();
        }
        else if (35 == variableId) {
            // accepted, but not bound in this layout
            HomeModel viewModel = (HomeModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; the cast result is unused and
        // only fieldId decides which bit is raised, while a true return makes the library schedule
        // a rebind.
        switch (localFieldId) {
            case 0 : {
                ListModel listModel = (ListModel) object;
                return onChangeListModel(fieldId);
            }
            case 1 : {
                LoginModel loginModel = (LoginModel) object;
                return onChangeLoginModel(fieldId);
            }
            case 2 : {
                MsgCountResponse msgCount = (MsgCountResponse) object;
                return onChangeMsgCount(fieldId);
            }
            case 3 : {
                HomeModel homeModel = (HomeModel) object;
                return onChangeHomeModel(fieldId);
            }
            case 4 : {
                HomeModel viewModel = (HomeModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    /**
     * Raises 0x10 only when field id 0 reports a change to the whole object; other ids return
     * false and cause nothing.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 marks the whole model dirty (0x8, in both the grade and the location masks),
     * while 140 and 141 narrow it. Example: 140 raises 0x80; on the next pass 0x80 & 0x288
     * refreshes the grade name and subtitle visibility, but 0x80 & 0x308 is zero, so the city text
     * stays.
     */
    public final boolean onChangeHomeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selectGrade
        if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // selectLocation
        if (fieldId == 141) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reuses bit 0x2 from setVariable, so a whole-object change reruns the VIP check that drives
     * layMsg.
     */
    public final boolean onChangeLoginModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMsgCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListModel(int fieldId) {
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
        // The flags are copied and mDirtyFlags zeroed in one locked step; a change that arrives
        // during the pass raises fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable is read once into a local, so one pass works from a consistent set of
        // values even if setVariable runs meanwhile.
        View.OnClickListener clickListener = mClickListener;
        LoginModel loginModel = mLoginModel;
        HomeModel homeModel = mHomeModel;
        Boolean visibilityFlag = mVisibilityFlag;
        boolean whetherIsVip = false;
        int vipBadgeVisibility = 0;
        Grade selectGrade = null;
        String selectGradeName = null;
        boolean isSpecialCourse = false;
        int subtitleVisibility = 0;
        SelectLocationResponse.FzdBsCityVOListBean selectLocation = null;
        String selectLocationGetCityName = null;
        boolean visibilityFlagValue = false;
        int flagVisibility = 0;

        // Example: with loginModel null, whetherIsVip stays false and layMsg becomes VISIBLE; a
        // VIP user gets GONE.
        if ((dirtyFlags & 0x202L) != 0) {
                if (loginModel != null) {
                    // read loginModel.whetherIsVip
                    whetherIsVip = loginModel.getWhetherIsVip();
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(whetherIsVip) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read whetherIsVip ? View.GONE : View.VISIBLE
                vipBadgeVisibility = ((whetherIsVip) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x388L) != 0) {
            // Grade work runs for bits 0x200, 0x80 or 0x8, and location work for 0x200, 0x100 or
            // 0x8, so a selectGrade change skips the city lookup.
            if ((dirtyFlags & 0x288L) != 0) {
                if (homeModel != null) {
                    // read homeModel.getSelectGrade()
                    selectGrade = homeModel.getSelectGrade();
                }
                // Each step guards against null, so a missing model or grade leaves the name null;
                // the literal comparison then yields false and the subtitle stays VISIBLE, while a
                // name equal to the literal hides it.
                if (selectGrade != null) {
                    // read homeModel.getSelectGrade().getName()
                    selectGradeName = selectGrade.getName();
                }
                // read homeModel.getSelectGrade().getName().equals("专项课程")
                isSpecialCourse = (selectGradeName) != null ? (selectGradeName).equals("专项课程") : false;
                if((dirtyFlags & 0x288L) != 0) {
                    if(isSpecialCourse) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read homeModel.getSelectGrade().getName().equals("专项课程") ? View.GONE : View.VISIBLE
                subtitleVisibility = ((isSpecialCourse) ? (View.GONE) : (View.VISIBLE));
            }
            // A null model or location leaves the city name null, and that null is still passed to
            // setText.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (homeModel != null) {
                        // read homeModel.selectLocation
                        selectLocation = homeModel.getSelectLocation();
                    }
                    if (selectLocation != null) {
                        // read homeModel.selectLocation.cityName
                        selectLocationGetCityName = selectLocation.getCityName();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so slot 5 stays GONE until a true flag is
        // set.
        if ((dirtyFlags & 0x240L) != 0) {
                // read visibilityFlag.getVal()
                visibilityFlagValue = ViewDataBinding.safeUnbox(visibilityFlag);
            if((dirtyFlags & 0x240L) != 0) {
                if(visibilityFlagValue) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read visibilityFlag.getVal() ? View.VISIBLE : View.GONE
                flagVisibility = ((visibilityFlagValue) ? (View.VISIBLE) : (View.GONE));
        }

        // One listener is applied to all five click targets; a null listener is passed through the
        // same way.
        if ((dirtyFlags & 0x220L) != 0) {
            this.searchIcon.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.messageIcon.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.layMsg.setVisibility(vipBadgeVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView5.setVisibility(flagVisibility);
        }
        // nameText shows the grade name, and subtitleText takes its visibility from the grade here
        // but its text from the location below, so two different bits drive the two writes to
        // subtitleText.
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, selectGradeName);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, selectLocationGetCityName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listModel
        0x2L: loginModel
        0x4L: msgCount
        0x8L: homeModel
        0x10L: viewModel
        0x20L: clickListener
        0x40L: visibilityFlag
        0x80L: homeModel.selectGrade
        0x100L: homeModel.selectLocation
        0x200L: invalidate all
    */
}
