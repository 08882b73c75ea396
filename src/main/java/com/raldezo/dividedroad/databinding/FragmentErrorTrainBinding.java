package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Five views are stored and renamed from their ids: clDel becomes clDel, ivSelect becomes
 * ivSelect and tvDel becomes tvDel. The header, the footer and tvSelect are passed in but
 * not kept.
 */
public abstract class FragmentErrorTrainBinding extends ViewDataBinding {
    // views
    /**
     * 删除操作栏
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDel;
    /**
     * 复选框
     */
    @NonNull
    public final android.widget.ImageView ivSelect;
    /**
     * 刷新控件
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout layRefresh;
    /**
     * 列表控件
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvList;
    /**
     * 删除按钮
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDel;

    public FragmentErrorTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDel, android.widget.ImageView ivSelect, com.scwang.smart.refresh.layout.SmartRefreshLayout layRefresh, androidx.recyclerview.widget.RecyclerView rcvList, com.scwang.smart.refresh.footer.ClassicsFooter layFoot, com.scwang.smart.refresh.header.ClassicsHeader layHeader, androidx.appcompat.widget.AppCompatTextView tvDel, android.widget.TextView tvSelect
    ) {
        // The Impl always passes 0 here, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDel = clDel;
        this.ivSelect = ivSelect;
        this.layRefresh = layRefresh;
        this.rcvList = rcvList;
        this.tvDel = tvDel;
    }

}
