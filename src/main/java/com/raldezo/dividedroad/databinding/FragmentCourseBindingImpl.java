/*
 * Binds the course screen to a HomeModel and a click listener. The selected grade name fills the
 * search text, and the selected city name fills a location text that is hidden for one fixed grade
 * name. The listener goes onto the header, the title and one text view. setVariable and
 * onFieldChange only raise bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits and refreshes only the view groups whose mask intersects them. The bits are
 * 0x1 message count, 0x2 view model, 0x4 course type, 0x8 listener, 0x10 and 0x20 model properties
 * 140 and 141, and 0x40 full rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.raldezo.dividedroad.aac.viewmodel.CourseTypeModel;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 6);
        sViewsWithIds.put(R.id.course_title, 7);
        sViewsWithIds.put(R.id.ll_location_grade, 8);
        // Slots 6 to 9 come from ids; slots 0 to 5 come from layout tags, and slots 3 and 4 are
        // kept as fields in this class.
        sViewsWithIds.put(R.id.fl, 9);
    }
    // views
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.courseTitleText.setTag(null);
        this.tvHomeSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one full rebind
                // refreshes every bound view.
                mDirtyFlags = 0x40L;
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
        // The ids are checked in turn; an id that is not 115, 72, 101 or 35 returns false.
        if (115 == variableId) {
            // accepted but not bound
            MsgCountResponse msgCountResponse = (MsgCountResponse) variable;
        }
        else if (72 == variableId) {
            HomeModel viewModel = (HomeModel) variable;
            // Registering the model as local field 1 routes its property changes into
            // onFieldChange with localFieldId 1.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(72);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // accepted but not bound
            CourseTypeModel courseTypeModel = (CourseTypeModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the watched object, and the matching handler decides from fieldId
        // whether the change is relevant.
        switch (localFieldId) {
            case 0 :
                MsgCountResponse msgCountResponse = (MsgCountResponse) object;
                return onChangeMsgCountResponse(fieldId);
            case 1 :
                HomeModel viewModel = (HomeModel) object;
                return onChangeViewModel(fieldId);
            case 2 :
                CourseTypeModel courseTypeModel = (CourseTypeModel) object;
                return onChangeCourseTypeModel(fieldId);
        }
        // An unknown local field reports no change, so no rebind follows.
        return false;
    }
    public final boolean onChangeCourseTypeModel(int fieldId) {
        // Field id 0 signals that every property may have changed, so it raises the object's own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Property 140 raises 0x10, which only the grade path (mask 0x52) reads.
        if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        // Property 141 raises 0x20, which only the location path (mask 0x62) reads.
        if (fieldId == 141) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        // Other property ids return false and leave the views alone.
        return false;
    }
    public final boolean onChangeMsgCountResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        HomeModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        // 0 is View.VISIBLE, so the location text stays shown unless the grade test below hides
        // it.
        int locationVisibility = 0;
        String selectLocationCityName = null;
        String viewModelSelectGradeName;

        // 0x72 combines the view-model, grade, location and full-rebind bits. When only 0x1, 0x4
        // or 0x8 is set, both model reads are skipped.
        if ((dirtyFlags & 0x72L) != 0) {
            // 0x52: view model or its selected grade changed
            long gradeDirtyFlags = dirtyFlags & 0x52L;
            if (gradeDirtyFlags != 0) {
                Grade viewModelSelectGrade;
                // A null model or a null grade gives a null name, which also makes the comparison
                // below false.
                if (viewModel != null) {
                    viewModelSelectGrade = viewModel.getSelectGrade();
                } else {
                    viewModelSelectGrade = null;
                }
                if (viewModelSelectGrade != null) {
                    viewModelSelectGradeName = viewModelSelectGrade.getName();
                } else {
                    viewModelSelectGradeName = null;
                }
                boolean isSpecialCourse;
                if (viewModelSelectGradeName != null) {
                    // The grade name is compared with a fixed literal; a match is the case that
                    // hides the location text.
                    isSpecialCourse = viewModelSelectGradeName.equals("\u4e13\u9879\u8bfe\u7a0b");
                } else {
                    isSpecialCourse = false;
                }
                if (gradeDirtyFlags != 0) {
                    // The branch taken is recorded as 0x100 for a match and 0x80 otherwise.
                    dirtyFlags |= isSpecialCourse ? 0x100L : 0x80L;
                }
                if (isSpecialCourse) {
                    // Example: a name equal to the literal gives GONE; any other name, or null,
                    // leaves 0 and the text visible.
                    locationVisibility = View.GONE;
                }
            } else {
                viewModelSelectGradeName = null;
            }
            // 0x62: view model or its selected location changed
            if ((dirtyFlags & 0x62L) != 0) {
                SelectLocationResponse.FzdBsCityVOListBean viewModelSelectLocation;
                if (viewModel != null) {
                    viewModelSelectLocation = viewModel.getSelectLocation();
                } else {
                    viewModelSelectLocation = null;
                }
                // A null location leaves the city name null, and the text write below then shows
                // no city.
                if (viewModelSelectLocation != null) {
                    selectLocationCityName = viewModelSelectLocation.getCityName();
                }
            }
        } else {
            viewModelSelectGradeName = null;
        }
        // 0x48 covers the listener bit and the full rebind; all three views get the same listener.
        if ((dirtyFlags & 0x48L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.courseTitleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: onChangeViewModel(141) sets 0x20, and 0x20 & 0x62 ≠ 0, so only this text is
            // rewritten; the grade block below is skipped because 0x20 & 0x52 is 0.
            TextViewBindingAdapter.setText(this.mboundView3, selectLocationCityName);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Visibility and the search text share the grade mask, so they change in the same
            // pass.
            this.mboundView3.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.tvHomeSearch, viewModelSelectGradeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
