/*
 * Abstract binding base that keeps a SmartRefreshLayout and a RecyclerView as public fields, each
 * assigned once in the constructor from the views a subclass passes in.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogTenRecodeListBinding extends ViewDataBinding {
    // views
    /**
     * 刷新控件
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * 列表控件
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvContent;

    /**
     * The ClassicsFooter and ClassicsHeader arguments are accepted but dropped, so this class
     * exposes only the refresh layout and the list.
     */
    public FragmentDialogTenRecodeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rcvContent, com.scwang.smart.refresh.footer.ClassicsFooter layFoot, com.scwang.smart.refresh.header.ClassicsHeader layHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rcvContent = rcvContent;
    }

}
