/*
 * Holds final references to a pull-to-refresh container and a RecyclerView, set once in the
 * constructor from views its implementing class has mapped, for screen code to read later.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 每日一题 数据绑定类
 */
public abstract class FragmentEverydayQuestionsBinding extends ViewDataBinding {
    //下拉刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rcvList;

    /**
     * The first three arguments go to ViewDataBinding, where _localFieldCount is how many observed
     * fields the base class tracks.
     */
    public FragmentEverydayQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rcvList, ClassicsFooter smartFooter, ClassicsHeader smartHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rcvList = rcvList;
    }
}
