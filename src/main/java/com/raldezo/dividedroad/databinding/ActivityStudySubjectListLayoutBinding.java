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

/**
 * Abstract binding for the subject list layout. Its bindable fields are set through the abstract
 * setters, which the implementation provides.
 */
public abstract class ActivityStudySubjectListLayoutBinding extends ViewDataBinding {

    /**
     * mViewModel and mClickListener have no abstract setters declared in this class.
     */
    @Bindable
    public ListModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CourseVideoListResponse mVideoListResponse;
    @Bindable
    public CourseVideoInfoResponse mVideoInfoResponse;
    @Bindable
    public Boolean mFlag;
    @Bindable
    public String mTitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout chapterLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout studyLayout;
    @NonNull
    public final LinearLayout examLayout;
    @NonNull
    public final LinearLayout noteLayout;
    @NonNull
    public final RecyclerView videoRecycler;
    @NonNull
    public final RecyclerView chapterRecycler;
    @NonNull
    public final PinnedHeaderRecyclerView catalogueRecycler;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final RecyclerView detailRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText2;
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
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * The constructor receives every view in slot order. Parameters named textView,
     * constraintLayout, frameLayout and appCompatImageView1, 2 and 4 are not stored.
     * linearLayout3, linearLayout9, textView111, textView151, textView171 and textView201 are not
     * stored either. Adding or removing a view shifts every later argument, so the subclass casts
     * must change in the same order.
     */
    public ActivityStudySubjectListLayoutBinding(Object bindingComponent, View root,
                                                    int viewCount,
                                                    AppCompatTextView textView,
                                                    ConstraintLayout constraintLayout,
                                                    ConstraintLayout rootLayout,
                                                    FrameLayout loadingFrame,
                                                    FrameLayout frameLayout,
                                                    ImageView coverImage,
                                                    AppCompatImageView backIcon,
                                                    AppCompatImageView appCompatImageView1,
                                                    AppCompatImageView appCompatImageView2,
                                                    AppCompatImageView moreIcon,
                                                    AppCompatImageView appCompatImageView4,
                                                    AppCompatImageView playIcon,
                                                    RelativeLayout headerLayout,
                                                    FrameLayout contentFrame,
                                                    LinearLayout chapterLayout,
                                                    LinearLayout linearLayout3,
                                                    LinearLayout sortLayout,
                                                    LinearLayout filterLayout,
                                                    LinearLayout studyLayout,
                                                    LinearLayout examLayout,
                                                    LinearLayout noteLayout,
                                                    LinearLayout linearLayout9,
                                                    RecyclerView videoRecycler,
                                                    RecyclerView chapterRecycler,
                                                    PinnedHeaderRecyclerView catalogueRecycler,
                                                    RecyclerView listRecycler,
                                                    RecyclerView detailRecycler,
                                                    SmartRefreshLayout refreshLayout,
                                                    View divider,
                                                    TextView textView111,
                                                    AppCompatTextView titleText2,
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
                                                    View topDivider,
                                                    View bottomDivider) {
        super(bindingComponent, root, viewCount);
        this.rootLayout = rootLayout;
        this.loadingFrame = loadingFrame;
        this.coverImage = coverImage;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.playIcon = playIcon;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.chapterLayout = chapterLayout;
        this.sortLayout = sortLayout;
        this.filterLayout = filterLayout;
        this.studyLayout = studyLayout;
        this.examLayout = examLayout;
        this.noteLayout = noteLayout;
        this.videoRecycler = videoRecycler;
        this.chapterRecycler = chapterRecycler;
        this.catalogueRecycler = catalogueRecycler;
        this.listRecycler = listRecycler;
        this.detailRecycler = detailRecycler;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.arrowIcon = arrowIcon;
        this.emptyText = emptyText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setVideoList(@Nullable CourseVideoListResponse videoList);

    public abstract void setVideoInfo(@Nullable CourseVideoInfoResponse videoInfo);

    /**
     * The flag is a Boolean, not a boolean, so null is a third state the implementation has to
     * handle.
     */
    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setTitleText(@Nullable String titleText);
}
