/*
 * Abstract base for a course list layout that exposes its views and declares no bindable
 * variables. The constructor takes fourteen views in a fixed order and keeps ten of them in
 * fields. The subclass supplies them from the slots that mapBindings() resolves.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeAllBuyCourseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAssign;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnknownHostException;
    /**
     * This SmartRefreshLayout type is from the com.scwang.smart.refresh package, so the view
     * inflated for it must be of that class or the subclass cast fails.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvAllCourse;
    @NonNull
    public final android.view.View subView;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAddHome;
    @NonNull
    public final android.widget.TextView tvAssignCourse;

    /**
     * llContent, srlLayoutFoot, srlLayoutHeader and tvAssignState are received but not stored, so
     * they are reachable only through the view tree.
     */
    public ActivityHomeAllBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAssign
        , androidx.constraintlayout.widget.ConstraintLayout clUnknownHostException
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView rcvAllCourse
        , com.scwang.smart.refresh.footer.ClassicsFooter srlLayoutFoot
        , com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader
        , android.view.View subView
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAddHome
        , android.widget.TextView tvAssignCourse
        , android.widget.TextView tvAssignState
    ) {
        // The subclass passes 0 here, so nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAssign = clAssign;
        this.clUnknownHostException = clUnknownHostException;
        this.smartRefreshLayout = smartRefreshLayout;
        this.llSearch = llSearch;
        this.rcvAllCourse = rcvAllCourse;
        this.subView = subView;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
        this.tvAddHome = tvAddHome;
        this.tvAssignCourse = tvAssignCourse;
    }
}
