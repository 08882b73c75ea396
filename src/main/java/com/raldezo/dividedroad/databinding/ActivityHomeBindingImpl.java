/*
 * Binds the home layout to a HomeModel and a click listener through five dirty bits: 0x1 the whole
 * model, 0x2 the listener, 0x4 the search flag, 0x8 the history and 0x10 the first pass.
 * setVariable() and onChangeViewModel() set bits and request a rebind. executeBindings() swaps
 * them out under the lock, reads only the getters whose bits are set, and applies only the
 * matching updates. Those updates are the click listeners, the visibility of the search
 * LinearLayout, the history list through BindUtil.bindHisList, and the location text.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * These ids fill slots 7 to 15. Slots 1 to 6 hold views with binding expressions, found by
     * their tags, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_content, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.lay_line, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
        sViewsWithIds.put(R.id.view_study_tab_high_light_anchor, 11);
        sViewsWithIds.put(R.id.sub_view_location, 12);
        sViewsWithIds.put(R.id.csl_title, 13);
        sViewsWithIds.put(R.id.tv_base_title, 14);
        sViewsWithIds.put(R.id.tv_nearest_location, 15);
    }
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the model. Slot 12, id sub_view_location, becomes
        // studyTabAnchor, while slot 11 becomes viewStudyTabHighLightAnchor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tags on the root and the six bound views removes the markers mapBindings()
        // used to find them.
        this.ivPrimary.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit. Every mask in executeBindings() includes it, so the first pass
                // evaluates all bindings.
                mDirtyFlags = 0x10L;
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

    // 101: click listener, 35: view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Marks only 0x2, so a new listener reattaches the three click handlers and rebinds the
        // history list without re-reading the model.
        if (101 == variableId) {
            this.mClickEvent = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.HomeModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.HomeModel) variable;
            // Observing the model as local field 0 sends its change notices to onFieldChange();
            // the new model's 0x1 rereads every getter.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.HomeModel changedModel = (com.raldezo.dividedroad.aac.viewmodel.HomeModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // 0x4 marks the search-bar visibility as dirty, 0x8 the history list
    public final boolean onChangeViewModel(int fieldId) {
        // Field id 0 stands for all properties, so it sets 0x1, the bit every model mask includes.
        // Ids other than 0, 137 and 71 return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a notice during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickEventJavaLangObjectNull = mClickEvent;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getExtra()
        com.raldezo.dividedroad.aac.model.response.LocResponse viewModelExtra = null;
        // viewModel.getSearch()
        boolean viewModelSearch = false;
        // viewModel.getHistory()
        com.raldezo.dividedroad.aac.bean.LocalHisBean viewModelHistory = null;
        // viewModel.getCity()
        java.lang.String viewModelCity = null;
        java.lang.String tvLocationAndroidStringStrBaseLocationViewModelCity = null;
        int viewModelSearchViewVISIBLEViewGONE = 0;
        com.raldezo.dividedroad.aac.viewmodel.HomeModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. When the model is null every getter is skipped and
        // the values bound stay false and null, so the search LinearLayout becomes GONE.
        if ((dirtyFlags & 0x1fL) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // getExtra() and getHistory() share mask 0x1b, so a history notice also rereads
                // the extra data passed alongside it.
                if ((dirtyFlags & 0x1bL) != 0) {
                        viewModelExtra = viewModel.getExtra();
                        viewModelHistory = viewModel.getHistory();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        viewModelSearch = viewModel.getSearch();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        // The city is read only for a whole-model change or the first pass (0x11),
                        // never for a single-field notice.
                        viewModelCity = viewModel.getCity();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                    if(viewModelSearch) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                viewModelSearchViewVISIBLEViewGONE = ((viewModelSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // location label text followed by the city
                java.lang.StringBuilder builder = new java.lang.StringBuilder();
                tvLocationAndroidStringStrBaseLocationViewModelCity = CommonHelper.appendResourceString(tvLocation, R.string.str_base_location, builder, viewModelCity);
            }
        }
        // 0x12 means the listener or the first pass; the same listener goes to the image and both
        // text views.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivPrimary.setOnClickListener(clickEventJavaLangObjectNull);
            this.tvLeft.setOnClickListener(clickEventJavaLangObjectNull);
            this.tvRight.setOnClickListener(clickEventJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setVisibility(viewModelSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Gets the current listener and the extra data along with the history, even when only
            // one of them changed.
            com.raldezo.base.utils.BindUtil.bindHisList(this.recyclerView, viewModelHistory, clickEventJavaLangObjectNull, viewModelExtra);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvLocation, tvLocationAndroidStringStrBaseLocationViewModelCity);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
