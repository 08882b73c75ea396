/*
 * Holds typed references to the home header, list and refresh views, plus four bindable values
 * that the concrete binding fills through setVariable and reads when it rebinds. The constructor
 * keeps most of the views it receives, some under different field names, and hands the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.HomeModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView messageIcon;
    @NonNull
    public final FrameLayout layMsg;
    @NonNull
    public final View subView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * These bindable values start null and are read into locals on each binding pass; assigning
     * them directly skips the dirty-bit bookkeeping that setVariable does, so no rebind follows.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public HomeModel mHomeModel;
    @Bindable
    public LoginModel mLoginModel;
    @Bindable
    public Boolean mVisibilityFlag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatImageView btnShopCar;

    /**
     * headerContainer and selectIcon are accepted but not kept, and layRefresh is stored as
     * refreshLayout; argument order must match the cast order in the concrete constructor, since
     * same-typed views in the wrong place still compile.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView searchIcon, ConstraintLayout headerLayout,
        ConstraintLayout headerContainer, AppCompatImageView avatarImage,
        AppCompatImageView messageIcon, AppCompatImageView selectIcon,
        FrameLayout layMsg, SmartRefreshLayout layRefresh, RecyclerView recyclerview,
        View subView, AppCompatTextView titleText, AppCompatTextView nameText,
        AppCompatTextView subtitleText, AppCompatImageView btnShopCar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
        this.refreshLayout = layRefresh;
        this.btnShopCar = btnShopCar;
        this.searchIcon = searchIcon;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.messageIcon = messageIcon;
        this.layMsg = layMsg;
        this.subView = subView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
