/*
 * Holds the course screen's views: header and root ConstraintLayouts, a sub view, and the title
 * and search texts. It also holds a bindable HomeModel and a bindable click listener. setModel
 * goes through setVariable with id 72. There the concrete binding stores mViewModel, registers it
 * for change events and schedules a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @Bindable
    public HomeModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView courseTitleText;

    @NonNull
    public final AppCompatTextView tvHomeSearch;

    /**
     * The concrete binding writes this listener through setVariable id 101 and sets it on the
     * header, the title and one text view.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final View subView;

    /**
     * Returns whatever setVariable(72, …) last stored; it is null before any call.
     */
    public HomeModel getModel() {
        return mViewModel;
    }

    public void setModel(HomeModel model) {
        // Going through setVariable, and not assigning mViewModel directly, makes the binding
        // watch the model and mark it dirty.
        setVariable(72, model);
    }

    public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout
        , ConstraintLayout rootLayout
        , ConstraintLayout showLayout
        , FrameLayout fl
        , LinearLayout llLocationGrade
        , View subView
        , AppCompatTextView courseTitleText
        , AppCompatTextView tvHomeSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.subView = subView;
        this.courseTitleText = courseTitleText;
        this.tvHomeSearch = tvHomeSearch;
    }

}
