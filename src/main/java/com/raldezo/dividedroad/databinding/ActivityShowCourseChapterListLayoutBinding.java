/*
 * Abstract binding for a screen built around a refreshable chapter RecyclerView, with separate
 * empty, error and loading containers. The constructor receives twenty-nine views in a fixed
 * order, stores nineteen of them and renames four. Two of the four bindable properties get
 * abstract setters for a subclass to implement, with getters that read the fields back. listModel
 * and clickListener are public fields with no accessor here.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class ActivityShowCourseChapterListLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses implement this. getLoading below reads the loading field back, and it stays null
     * until something assigns it.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setChapterResponse(@Nullable PlayVideoListCouseResponse chapterResponse);

    @Bindable
    public ListModel listModel;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    /**
     * clickListener is public and has no setter here, so any code holding the binding can replace
     * it directly.
     */
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public PlayVideoListCouseResponse chapterResponse;
    @Bindable
    public Boolean loading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @NonNull
    public final android.widget.RelativeLayout layActionBar;
    @NonNull
    public final android.widget.FrameLayout playerContainer;
    @NonNull
    public final android.widget.LinearLayout chapterContainer;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final android.widget.LinearLayout errorContainer;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chapterList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sortText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * Ten arguments are accepted and dropped: headerText, contentLayout, innerContainer,
     * coverImage, playIcon, moreIcon, headerContainer, toolbarTitle, infoText and statusText.
     */
    public ActivityShowCourseChapterListLayoutBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView headerText,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.FrameLayout frameContainer,
        android.widget.FrameLayout innerContainer, androidx.appcompat.widget.AppCompatImageView coverImage,
        androidx.appcompat.widget.AppCompatImageView playIcon, androidx.appcompat.widget.AppCompatImageView backIcon,
        androidx.appcompat.widget.AppCompatImageView moreIcon, androidx.appcompat.widget.AppCompatImageView shareIcon,
        android.widget.RelativeLayout layActionBar, android.widget.FrameLayout playerContainer,
        android.widget.LinearLayout headerContainer, android.widget.LinearLayout chapterContainer,
        android.widget.LinearLayout emptyContainer, android.widget.LinearLayout errorContainer,
        android.widget.LinearLayout loadingContainer, androidx.recyclerview.widget.RecyclerView chapterList,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.Toolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView tvCenter,
        androidx.appcompat.widget.AppCompatTextView sortText, androidx.appcompat.widget.AppCompatTextView toolbarTitle,
        androidx.appcompat.widget.AppCompatImageView downloadIcon, androidx.appcompat.widget.AppCompatTextView infoText,
        androidx.appcompat.widget.AppCompatTextView tvLeft, androidx.appcompat.widget.AppCompatTextView tvRight,
        androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView titleBarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.layActionBar = layActionBar;
        this.playerContainer = playerContainer;
        this.chapterContainer = chapterContainer;
        this.emptyContainer = emptyContainer;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.chapterList = chapterList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        // tvCenter is stored as subtitleText. Below, tvLeft becomes countText, tvRight becomes
        // priceText and titleBarText becomes actionText, so these field names do not match their
        // parameters.
        this.subtitleText = tvCenter;
        this.sortText = sortText;
        this.downloadIcon = downloadIcon;
        this.countText = tvLeft;
        this.priceText = tvRight;
        this.actionText = titleBarText;
    }

  /**
   * Returns the field as stored, which is null before any assignment, so unboxing it to boolean
   * needs a null check first.
   */
  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  /**
   * Returns the reference held in the field, or null if none has been assigned.
   */
  @Nullable
  public PlayVideoListCouseResponse getChapterResponse() {
    return chapterResponse;
  }
}
