/*
 * Exposes the pull-to-refresh layout and the RecyclerView of the top-up record list.
 * FragmentTopupRecordBindingImpl maps them by id with mapBindings(). Because it binds no
 * variables, executeBindings() there only clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTopupRecordBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Only refreshLayout and rvContent are kept from the views passed in.
     */
    public FragmentTopupRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvContent,
            ClassicsFooter refreshFooter, ClassicsHeader refreshHeader) {
        // The local field count is 0 in the subclass, since no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
    }

}
