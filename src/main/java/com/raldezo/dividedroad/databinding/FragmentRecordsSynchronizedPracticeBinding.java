/*
 * Base binding for a refresh-and-list layout that keeps the refresh container and the list as
 * public fields for fragment code to use.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordsSynchronizedPracticeBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout srlLayout;


    @NonNull
    public final RecyclerView rcvList;

    public FragmentRecordsSynchronizedPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout srlLayout
        , RecyclerView rcvList
        , ClassicsFooter srlLayoutFoot
        , ClassicsHeader srlLayoutHeader
    ) {
        // Of the four views passed in, only the refresh layout and the list are stored; the footer
        // and header are not kept on this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.srlLayout = srlLayout;
        this.rcvList = rcvList;
    }

}
