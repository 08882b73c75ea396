/*
 * Abstract binding base holding final references to the views of a layout with several recycler
 * lists, a pinned-header list, a refresh layout, cover and play images and many text fields. It
 * also declares six @Bindable fields. Four of them, mVideoListResponse, mVideoInfoResponse, mFlag
 * and mTitleText, have abstract setters left to a subclass, and only mFlag and mTitleText have
 * getters. The constructor takes the views the subclass found, in a fixed order, and keeps only
 * the named ones.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse;
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStudySubjectListLayoutBinding extends ViewDataBinding {

    @Bindable
    public ListModel mViewModel;
    /**
     * mViewModel and mClickListener have no abstract setter or getter in this class, unlike the
     * four fields that follow them.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CourseVideoListResponse mVideoListResponse;
    @Bindable
    public CourseVideoInfoResponse mVideoInfoResponse;
    /**
     * A boxed Boolean, so null is a third state besides true and false; getFlag returns it as is.
     */
    @Bindable
    public Boolean mFlag;
    @Bindable
    public String mTitleText;
    @NonNull
    public final ConstraintLayout clShowCatalogue;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final AppCompatImageView imgUnfold;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final RelativeLayout layActionBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout layCoverInfo;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout llLearn;
    @NonNull
    public final LinearLayout examLayout;
    @NonNull
    public final LinearLayout noteLayout;
    /**
     * rvUnit, layGridCatalog, rvChapter and rvGridCatalog are plain RecyclerViews. This class sets
     * no adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView rvUnit;
    @NonNull
    public final RecyclerView layGridCatalog;
    /**
     * A PinnedHeaderRecyclerView from this app's course catalogue package rather than a plain
     * RecyclerView, so the subclass must cast that view to this type.
     */
    @NonNull
    public final PinnedHeaderRecyclerView rlCatalogueCourse;
    @NonNull
    public final RecyclerView rvChapter;
    @NonNull
    public final RecyclerView rvGridCatalog;
    /**
     * SmartRefreshLayout from the com.scwang library; no refresh listener is attached in this
     * class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View spline;
    @NonNull
    public final AppCompatTextView tvUnitTitle;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView authorText;
    @NonNull
    public final View viewBottomLine;
    @NonNull
    public final View viewUnitLine;

    /**
     * detailRecycler and rvVideo are declared with fully qualified types and come last in the
     * constructor, after viewUnitLine, so a subclass must pass them in that order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;
    /**
     * Twelve parameters are accepted but not stored: textView, constraintLayout, frameLayout,
     * appCompatImageView1, appCompatImageView2, appCompatImageView4, linearLayout3, linearLayout9,
     * textView111, textView151, textView171 and textView201. Many neighbouring parameters share a
     * type, so swapping two arguments still compiles and binds the wrong view. The subclass call
     * must follow this exact order.
     */
    public ActivityStudySubjectListLayoutBinding(Object bindingComponent, View root,
                                                    int viewCount,
                                                    AppCompatTextView textView,
                                                    ConstraintLayout constraintLayout,
                                                    ConstraintLayout clShowCatalogue,
                                                    FrameLayout loadingFrame,
                                                    FrameLayout frameLayout,
                                                    ImageView ivCover,
                                                    AppCompatImageView imgUnfold,
                                                    AppCompatImageView appCompatImageView1,
                                                    AppCompatImageView appCompatImageView2,
                                                    AppCompatImageView ivShare,
                                                    AppCompatImageView appCompatImageView4,
                                                    AppCompatImageView ivPlay,
                                                    RelativeLayout layActionBar,
                                                    FrameLayout contentFrame,
                                                    LinearLayout llBottom,
                                                    LinearLayout linearLayout3,
                                                    LinearLayout layCoverInfo,
                                                    LinearLayout filterLayout,
                                                    LinearLayout llLearn,
                                                    LinearLayout examLayout,
                                                    LinearLayout noteLayout,
                                                    LinearLayout linearLayout9,
                                                    RecyclerView rvUnit,
                                                    RecyclerView layGridCatalog,
                                                    PinnedHeaderRecyclerView rlCatalogueCourse,
                                                    RecyclerView rvChapter,
                                                    RecyclerView rvGridCatalog,
                                                    SmartRefreshLayout refreshLayout,
                                                    View spline,
                                                    TextView textView111,
                                                    AppCompatTextView tvUnitTitle,
                                                    AppCompatTextView subtitleText,
                                                    AppCompatTextView countText,
                                                    AppCompatTextView textView151,
                                                    AppCompatImageView arrowIcon,
                                                    AppCompatTextView textView171,
                                                    AppCompatTextView emptyText,
                                                    AppCompatTextView durationText,
                                                    AppCompatTextView textView201,
                                                    AppCompatTextView dateText,
                                                    AppCompatTextView authorText,
                                                    View viewBottomLine,
                                                    View viewUnitLine, androidx.recyclerview.widget.RecyclerView detailRecycler, androidx.recyclerview.widget.RecyclerView rvVideo) {
        // viewCount is passed through unchanged. It must cover every local field id the subclass
        // registers.
        super(bindingComponent, root, viewCount);
        this.clShowCatalogue = clShowCatalogue;
        this.loadingFrame = loadingFrame;
        this.ivCover = ivCover;
        this.imgUnfold = imgUnfold;
        this.ivShare = ivShare;
        this.ivPlay = ivPlay;
        this.layActionBar = layActionBar;
        this.contentFrame = contentFrame;
        this.llBottom = llBottom;
        this.layCoverInfo = layCoverInfo;
        this.filterLayout = filterLayout;
        this.llLearn = llLearn;
        this.examLayout = examLayout;
        this.noteLayout = noteLayout;
        this.rvUnit = rvUnit;
        this.layGridCatalog = layGridCatalog;
        this.rlCatalogueCourse = rlCatalogueCourse;
        this.rvChapter = rvChapter;
        this.rvGridCatalog = rvGridCatalog;
        this.refreshLayout = refreshLayout;
        this.spline = spline;
        this.tvUnitTitle = tvUnitTitle;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.arrowIcon = arrowIcon;
        this.emptyText = emptyText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.viewBottomLine = viewBottomLine;
        this.viewUnitLine = viewUnitLine;
        this.detailRecycler = detailRecycler;
        this.rvVideo = rvVideo;
    }

    /**
     * Abstract, so how the value is stored and whether a rebind follows is left to the subclass;
     * the annotation allows null.
     */
    public abstract void setVideoList(@Nullable CourseVideoListResponse videoList);

    public abstract void setVideoInfo(@Nullable CourseVideoInfoResponse videoInfo);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setTitleText(@Nullable String titleText);

  /**
   * Returns mFlag as is. It is null until something assigns it, and reading it neither notifies
   * nor rebinds.
   */
  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  /**
   * Same for mTitleText; the other four bindable fields have no getter here.
   */
  @Nullable
  public String getTitleText() {
    return mTitleText;
  }
}
