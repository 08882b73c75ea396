/*
 * Abstract base for a home layout with a bottom navigation bar, a fragment container, a title bar
 * and a history RecyclerView. It keeps eight of its fourteen constructor views in fields. It also
 * declares the bindable listener and HomeModel, which the subclass writes in setVariable() and
 * reads in executeBindings().
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrimary;
    @NonNull
    public final android.view.View layLine;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View studyTabAnchor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRight;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickEvent;
    /**
     * Observed through local field 0 in the subclass; its getters supply the search flag, history
     * list, extra data and city.
     */
    @Bindable
    public com.raldezo.dividedroad.aac.viewmodel.HomeModel mViewModel;

    /**
     * cslTitle, flContent, layContent, tvBaseTitle, tvNearestLocation and
     * viewStudyTabHighLightAnchor are taken in order but not stored; callers must keep this
     * argument order.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cslTitle
        , androidx.fragment.app.FragmentContainerView flContent
        , androidx.appcompat.widget.AppCompatImageView ivPrimary
        , android.widget.FrameLayout layContent
        , android.view.View layLine
        , com.google.android.material.bottomnavigation.BottomNavigationView navView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View studyTabAnchor
        , androidx.appcompat.widget.AppCompatTextView tvLocation
        , androidx.appcompat.widget.AppCompatTextView tvBaseTitle
        , androidx.appcompat.widget.AppCompatTextView tvLeft
        , androidx.appcompat.widget.AppCompatTextView tvNearestLocation
        , androidx.appcompat.widget.AppCompatTextView tvRight
        , android.widget.LinearLayout viewStudyTabHighLightAnchor
    ) {
        // The observed-field count arrives from the subclass, which passes 1 for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrimary = ivPrimary;
        this.layLine = layLine;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.studyTabAnchor = studyTabAnchor;
        this.tvLocation = tvLocation;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
