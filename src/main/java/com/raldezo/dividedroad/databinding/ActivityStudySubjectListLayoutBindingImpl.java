/*
 * Binds a screen's views to six inputs and applies them lazily: a click listener, a list model, a
 * video list response, a flag, a title string and a video info response. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed. Views are
 * found once by mapBindings into a 46-slot array and handed to the superclass constructor. The
 * list model is also observed, so its own change notices set the same dirty bit as replacing it.
 */
package com.raldezo.dividedroad.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class ActivityStudySubjectListLayoutBindingImpl extends ActivityStudySubjectListLayoutBinding {

    /**
     * Maps view ids to their slot in the array that mapBindings fills. Every value is unique and
     * lies between 22 and 45, so none collides with slots 0 to 21, which hold the views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new android.util.SparseIntArray();
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.rv_unit, 45);
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.rv_chapter, 44);
        sViewIdIndexes.put(R.id.lay_action_bar, 22);
        sViewIdIndexes.put(R.id.frag, 23);
        sViewIdIndexes.put(R.id.btn_continue, 24);
        sViewIdIndexes.put(R.id.spline, 25);
        sViewIdIndexes.put(R.id.ll_version_video_count, 26);
        sViewIdIndexes.put(R.id.tv_catalog, 27);
        sViewIdIndexes.put(R.id.cl_bottom, 28);
        sViewIdIndexes.put(R.id.rl_catalog, 29);
        sViewIdIndexes.put(R.id.view_line, 30);
        sViewIdIndexes.put(R.id.smart_refresh_layout, 31);
        sViewIdIndexes.put(R.id.rl_catalogue_course, 32);
        sViewIdIndexes.put(R.id.rv_suspension_list, 33);
        sViewIdIndexes.put(R.id.view_bottom_line, 34);
        sViewIdIndexes.put(R.id.ll_bottom, 35);
        sViewIdIndexes.put(R.id.ll_button, 36);
        sViewIdIndexes.put(R.id.iv_home, 37);
        sViewIdIndexes.put(R.id.tv_home, 38);
        sViewIdIndexes.put(R.id.iv_customer, 39);
        sViewIdIndexes.put(R.id.tv_customer, 40);
        sViewIdIndexes.put(R.id.iv_shoppingcart, 41);
        sViewIdIndexes.put(R.id.tv_shoppingcart, 42);
        sViewIdIndexes.put(R.id.cl_show_catalogue, 43);
    }

    /**
     * The one view this class keeps itself, taken from slot 4. executeBindings also passes it to
     * appendResourceString when it builds the label's text.
     */
    @NonNull
    public final AppCompatTextView tvLastLearn;

    /**
     * mapBindings walks the root's hierarchy and fills an array of 46 slots (indices 0 to 45),
     * which the private constructor then unpacks.
     */
    public ActivityStudySubjectListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewIdIndexes));
    }
    /**
     * Passes the found views to the superclass in the order its constructor expects, with 1 as the
     * number of observed local fields (the list model at local id 0). It then clears the tag of
     * each of the 22 views that take bound values and records this binding on the root under the
     * library's dataBinding id. Last, invalidateAll makes the first executeBindings apply every
     * value.
     */
    private ActivityStudySubjectListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[31]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.loadingFrame.setTag(null);
        this.ivCover.setTag(null);
        this.imgUnfold.setTag(null);
        this.ivShare.setTag(null);
        this.ivPlay.setTag(null);
        this.contentFrame.setTag(null);
        this.layCoverInfo.setTag(null);
        this.filterLayout.setTag(null);
        this.llLearn.setTag(null);
        this.examLayout.setTag(null);
        this.noteLayout.setTag(null);
        // Assigned here rather than in the superclass, and it must be set before its tag is
        // cleared on the next line.
        this.tvLastLearn = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvLastLearn.setTag(null);
        this.rvVideo.setTag(null);
        this.detailRecycler.setTag(null);
        this.tvUnitTitle.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.arrowIcon.setTag(null);
        this.emptyText.setTag(null);
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every mask tested in executeBindings includes 0x80, so the next pass
     * rebinds all views. Assigning instead of or-ing drops earlier bits, which loses nothing
     * because 0x80 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use. It reports
     * true from any setter or model change until the next executeBindings resets mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric id to the matching field, and returns false for any id not
     * listed here. A value of the wrong type makes the cast throw ClassCastException. Ids 101 and
     * 35 are handled inline; the others delegate to the public setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            // Only checked for its type; no view is bound to it
            PlayVideoListCouseResponse playVideoListCouseResponse = (PlayVideoListCouseResponse) variable;
        }
        else if (101 == variableId) {
            // Stored directly and flagged with bit 0x4, which drives both the click block (mask
            // 0x84) and the list block (mask 0x85) in executeBindings.
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (27 == variableId) {
            setVideoList((com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse) variable);
        }
        else if (35 == variableId) {
            ListModel viewModel = (ListModel) variable;
            // Moves the observer for local field 0 from any previous model to this one, or drops
            // it when the value is null. As a result, later onFieldChange calls come only from the
            // current model.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (86 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setVideoInfo((com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters follows one pattern: store the value, set its own bit (0x8, 0x10,
     * 0x20 or 0x40), notify with the same id that setVariable uses, then schedule a rebind.
     * Setting an equal value again still schedules a rebind.
     */
    @Override
    public void setVideoList(@Nullable com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse VideoList) {
        this.mVideoListResponse = VideoList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public void setVideoInfo(@Nullable com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse VideoInfo) {
        this.mVideoInfoResponse = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
    /**
     * Only local field 0, the list model registered in setVariable, is observed. Any other id
     * returns false, meaning nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ListModel viewModel = (ListModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Marks the model dirty only for field id 0, the id reported when the whole object changes. A
     * change reported for any single property id returns false and triggers no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a setter that runs during the
     * pass queues a fresh one. It then derives values and updates each group of views whose mask
     * matches. The masks are: 0x88 video list, 0xd0 flag or video info, 0xc0 video info, 0x84
     * listener, 0x81 list model, 0x85 listener or model, 0xa0 title.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a value cannot change between being derived and
        // being applied within one pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse videoList = mVideoListResponse;
        com.raldezo.dividedroad.aac.viewmodel.ListModel viewModel = mViewModel;
        java.lang.Boolean flag = mFlag;
        java.lang.String titleText = mTitleText;
        com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse videoInfo = mVideoInfoResponse;
        String videoListButtonCenter = null;
        Drawable videoListButtonCenterBG = null;
        int videoListButtonStrRightVisibility = 0;
        int videoListButtonStrLeftVisibility = 0;
        int videoListButtonCenterVisibility = 0;
        String videoListButtonStrRight = null;
        int videoListShopCarVisibility = 0;
        Drawable videoListButtonLeftBG = null;
        String videoListButtonStrLeft = null;
        // With a null list every string stays null, and TextUtils.isEmpty(null) is true, so all
        // three buttons become GONE. showShopCar stays false in that case.
        if ((dirtyFlags & 0x88L) != 0) {
            String videoListButtonStrRightCheck = null;
            boolean videoListShowShopCar = false;
            String videoListButtonStrLeftCheck = null;
            String videoListButtonCenterCheck = null;
            if (videoList != null) {
                videoListButtonCenter = videoList.getButtonCenter();
                videoListButtonCenterBG = videoList.getButtonCenterBG();
                videoListButtonStrRight = videoList.getButtonStrRight();
                videoListButtonStrRightCheck = videoList.getButtonStrRight();
                videoListButtonLeftBG = videoList.getButtonLeftBG();
                videoListButtonStrLeft = videoList.getButtonStrLeft();
                videoListShowShopCar = videoList.isShowShopCar();
                videoListButtonStrLeftCheck = videoList.getButtonStrLeft();
                videoListButtonCenterCheck = videoList.getButtonCenter();
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= videoListShowShopCar ? 0x20000L : 0x10000L;
            }
            boolean videoListButtonStrRightEmpty = TextUtils.isEmpty(videoListButtonStrRightCheck);
            // Inverted: showShopCar true gives GONE. Example: isShowShopCar() returning false
            // yields VISIBLE, and that value is applied to noteLayout below.
            videoListShopCarVisibility = videoListShowShopCar ? View.GONE : View.VISIBLE;
            boolean videoListButtonStrLeftEmpty = TextUtils.isEmpty(videoListButtonStrLeftCheck);
            boolean videoListButtonCenterEmpty = TextUtils.isEmpty(videoListButtonCenterCheck);
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= videoListButtonStrRightEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= videoListButtonStrLeftEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= videoListButtonCenterEmpty ? 0x2000L : 0x1000L;
            }
            // A button is shown only when its text is non-empty. For example, getButtonStrLeft()
            // returning "" or null makes emptyText GONE.
            videoListButtonStrRightVisibility = videoListButtonStrRightEmpty ? View.GONE : View.VISIBLE;
            videoListButtonStrLeftVisibility = videoListButtonStrLeftEmpty ? View.GONE : View.VISIBLE;
            videoListButtonCenterVisibility = videoListButtonCenterEmpty ? View.GONE : View.VISIBLE;
        }
        boolean videoInfoHis = false;
        boolean flagValue = false;
        int videoInfoPlayIconVisibility = 0;
        String lastLearnText = null;
        String videoInfoSubjectNameText = null;
        String videoInfoChapterCatsNameText = null;
        String videoInfoImageUrl = null;
        // Runs when the flag or the video info changed. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0xd0L) != 0) {
            flagValue = ViewDataBinding.safeUnbox(flag);
            if (videoInfo != null) {
                videoInfoHis = videoInfo.isHis();
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                dirtyFlags |= videoInfoHis ? 0x8000L : 0x4000L;
            }
            // With no video info the value stays 0, which equals View.VISIBLE. Otherwise
            // isPlayIcon decides, given the unboxed flag.
            videoInfoPlayIconVisibility = videoInfo != null ? videoInfo.isPlayIcon(flagValue) : 0;
            // Text and image inputs depend only on the video info, so this is skipped when only
            // the flag changed (bit 0x10 without 0x40).
            if ((dirtyFlags & 0xc0L) != 0) {
                String videoInfoSubjectName = null;
                String videoInfoHisTitle = null;
                String videoInfoChapterCatsName = null;
                if (videoInfo != null) {
                    videoInfoSubjectName = videoInfo.getSubjectName();
                    videoInfoHisTitle = videoInfo.isHisTitle();
                    videoInfoImageUrl = videoInfo.getImageUrl();
                    videoInfoChapterCatsName = videoInfo.getChapterCatsName();
                }
                // nullToEmpty keeps null subject and chapter names from reaching the text views.
                videoInfoSubjectNameText = EmptyUtil.nullToEmpty(videoInfoSubjectName);
                StringBuilder builder = new StringBuilder();
                // A new StringBuilder is made on each pass. It is handed, with the label view, the
                // course_last_learn resource and the history title, to appendResourceString, whose
                // result becomes the label text.
                lastLearnText = CommonHelper.appendResourceString(tvLastLearn, R.string.course_last_learn, builder, videoInfoHisTitle);
                videoInfoChapterCatsNameText = EmptyUtil.nullToEmpty(videoInfoChapterCatsName);
            }
        }
        int historyVisibility = 0;
        if ((dirtyFlags & 0xd0L) != 0) {
            // Shown only when there is a history entry and the flag is set
            if (!videoInfoHis) {
                flagValue = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                dirtyFlags |= flagValue ? 0x200L : 0x100L;
            }
            // Worked cases: a true flag with isHis true keeps flagValue true, giving VISIBLE. A
            // true flag with isHis false, or a null flag, gives GONE.
            historyVisibility = flagValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The history visibility is applied to loadingFrame and the play icon result to
            // ivShare. Both of these are recomputed whenever the flag or videoInfo changes.
            this.loadingFrame.setVisibility(historyVisibility);
            this.ivShare.setVisibility(videoInfoPlayIconVisibility);
        }
        // Applies the one shared listener to all thirteen clickable views. Passing a null listener
        // leaves them with no click handler.
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivCover.setOnClickListener(clickListener);
            this.imgUnfold.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
            this.ivPlay.setOnClickListener(clickListener);
            this.layCoverInfo.setOnClickListener(clickListener);
            this.filterLayout.setOnClickListener(clickListener);
            this.llLearn.setOnClickListener(clickListener);
            this.examLayout.setOnClickListener(clickListener);
            this.noteLayout.setOnClickListener(clickListener);
            this.tvUnitTitle.setOnClickListener(clickListener);
            this.emptyText.setOnClickListener(clickListener);
            this.durationText.setOnClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);
        }
        // Puts the current list model, or null, into the tag of five views, replacing the null set
        // in the constructor.
        if ((dirtyFlags & 0x81L) != 0) {
            this.ivPlay.setTag(viewModel);
            this.tvUnitTitle.setTag(viewModel);
            this.emptyText.setTag(viewModel);
            this.durationText.setTag(viewModel);
            this.dateText.setTag(viewModel);
        }
        // Uses the same mask as the block that computed these values, so they come from this pass
        // and not from their initial defaults.
        if ((dirtyFlags & 0x88L) != 0) {
            this.noteLayout.setVisibility(videoListShopCarVisibility);
            this.tvUnitTitle.setBackground(videoListButtonCenterBG);
            TextViewBindingAdapter.setText(this.tvUnitTitle, videoListButtonCenter);
            this.tvUnitTitle.setVisibility(videoListButtonCenterVisibility);
            this.emptyText.setBackground(videoListButtonLeftBG);
            TextViewBindingAdapter.setText(this.emptyText, videoListButtonStrLeft);
            this.emptyText.setVisibility(videoListButtonStrLeftVisibility);
            TextViewBindingAdapter.setText(this.durationText, videoListButtonStrRight);
            this.durationText.setVisibility(videoListButtonStrRightVisibility);
        }
        // Guarded by 0xc0 rather than 0xd0 to match the block that built these strings. Otherwise
        // a flag-only change would overwrite the texts with null.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastLearn, lastLearnText);
            TextViewBindingAdapter.setText(this.countText, videoInfoSubjectNameText);
            BindUtil.loadImageWithRadius(this.arrowIcon, videoInfoImageUrl, null, null);
            TextViewBindingAdapter.setText(this.authorText, videoInfoChapterCatsNameText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Mask 0x85 rebinds both lists when either the view model or the listener changes,
            // because each list takes both values. They stay hidden: their rows bind a Chapter, and
            // the screen's unit row and chapter rail are rvUnit and rvChapter.
            BindUtil.bindNormalList(this.rvVideo, viewModel, null, clickListener);
            BindUtil.bindNormalList(this.detailRecycler, viewModel, null, clickListener);
        }
        // The title goes to subtitleText unchanged; a null title shows empty text.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleText);
        }
    }

    // Dirty bits: 0x1 viewModel, 0x4 clickListener, 0x8 videoList, 0x10 flag, 0x20 titleText, 0x40 videoInfo, 0x80 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
