/*
 * Base binding that holds a RecyclerView, a root LinearLayout, a SmartRefreshLayout and a close
 * view as public final fields, after passing the root and the field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSwitchCourseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cvContent;

    /**
     * rootLayout is assigned here in the base class, which is why DialogSwitchCourseBindingImpl
     * can call setTag on it right after super returns.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.view.View vClose;

    /**
     * The parameter names differ from the field names: cvContent becomes cvContent and
     * srlLayout becomes refreshLayout.
     */
    public DialogSwitchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView cvContent
        , android.widget.LinearLayout rootLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout
        , com.scwang.smart.refresh.header.ClassicsHeader srlLayoutHeader
        , android.view.View vClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContent = cvContent;
        this.rootLayout = rootLayout;
        this.refreshLayout = srlLayout;
        this.vClose = vClose;
    }
}
