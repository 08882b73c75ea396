/*
 * Declares the binding type for the layout handled by FragmentLearnCourseLayoutBindingImpl. It
 * exposes the refresh container, the list and a sub-hint container, plus three bindable inputs: a
 * ListModel, a LoginModel and a click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLearnCourseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listNormal;

    @NonNull
    public final RelativeLayout subHintLayout;

    @Bindable
    public ListModel mListModel;

    @Bindable
    public LoginModel mLoginModel;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Views come in by position; llSub is stored as subHintLayout, which the subclass shows or
     * hides from LoginModel.getSub().
     */
    public FragmentLearnCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnNext, RelativeLayout llSub, SmartRefreshLayout layRefresh, 
        RecyclerView listNormal, LinearLayout llEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subHintLayout = llSub;
        this.refreshLayout = layRefresh;
        this.listNormal = listNormal;
    }
}
