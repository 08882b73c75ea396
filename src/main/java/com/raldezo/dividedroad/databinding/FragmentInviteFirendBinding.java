/*
 * Abstract binding base for a refreshable list layout. It keeps the SmartRefreshLayout and
 * RecyclerView handed over by the generated subclass. It also declares the bindable data list and
 * click listener that the subclass pushes into the list on every binding pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteFirendBinding extends ViewDataBinding {
    /**
     * Not observed by the subclass, so only replacing it through setVariable triggers a rebind.
     */
    @Bindable
    public IList mDataList;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rc;

    public FragmentInviteFirendBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, SmartRefreshLayout refreshLayout,
                                       RecyclerView rc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rc = rc;
    }
}
