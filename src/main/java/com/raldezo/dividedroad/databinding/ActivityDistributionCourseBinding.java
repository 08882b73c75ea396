/*
 * Holds the refresh layout, list and toolbar for the distribution-course screen, received from a
 * subclass that finds them in the inflated layout. The header and footer passed to the constructor
 * are not kept.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//分销课程
public abstract class ActivityDistributionCourseBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout layRefresh;
    @NonNull
    public final RecyclerView rcvList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Argument order must match the subclass's casts: the refresh layout comes first and the
     * toolbar last.
     */
    public ActivityDistributionCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SmartRefreshLayout layRefresh, RecyclerView rcvList
            , ClassicsFooter layFooter, ClassicsHeader layHeader
            , androidx.appcompat.widget.Toolbar toolbar

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRefresh = layRefresh;
        this.rcvList = rcvList;

        this.toolbar = toolbar;
    }
}
