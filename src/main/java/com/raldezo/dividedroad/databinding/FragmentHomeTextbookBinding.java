/*
 * Abstract binding base for a layout with a TabLayout, a SmartRefreshLayout and a RecyclerView.
 * The generated subclass casts the three mapped views and passes them in, and this constructor
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTextbookBinding extends ViewDataBinding {

    public FragmentHomeTextbookBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, SmartRefreshLayout layRefresh,
                                       RecyclerView recyclerViewSubject, TabLayout tbTextbook) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
