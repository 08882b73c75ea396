/*
 * Binds the course details screen's views to five variables: a click listener, a LoginModel, a
 * CourseInfoResponse, a DetailsBean and a CourseModel. setVariable stores a value, sets its bit in
 * mDirtyFlags and requests a rebind. For the three observable models it also registers a listener,
 * so later property changes reach onFieldChange and set the same bits. executeBindings takes and
 * clears the flags under the lock and reads each changed source once. It then writes only the view
 * groups whose mask overlaps the taken flags. Bit 0x100 is part of every mask, so after
 * invalidateAll the next pass writes all views.
 */
package com.raldezo.dividedroad.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raldezo.base.aac.model.response.CourseInfoResponse;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.DetailsBean;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.wiget.X5WebView;

public class ActivityNewDetailsLayoutBindingImpl extends ActivityNewDetailsLayoutBinding {

    /**
     * Maps the ids of views that have an id but no bound expression to their slot in the bindings
     * array, slots 22 to 39; slots 0 to 21 are the tagged views that the constructor untags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 22);
        sViewsWithIds.put(R.id.sub_view, 23);
        // The toolbar id is taken from the player library's R class, while every other id here
        // names the app's R.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 24);
        sViewsWithIds.put(R.id.tv_base_title, 25);
        sViewsWithIds.put(R.id.dtl_appbar, 26);
        sViewsWithIds.put(R.id.dtl_ctb, 27);
        sViewsWithIds.put(R.id.nested, 28);
        sViewsWithIds.put(R.id.cls_intro_1, 29);
        sViewsWithIds.put(R.id.tv_intro_subject_ver, 30);
        sViewsWithIds.put(R.id.cls_intro_3, 31);
        sViewsWithIds.put(R.id.tv_intro_subject_scope, 32);
        sViewsWithIds.put(R.id.cls_intro_4, 33);
        sViewsWithIds.put(R.id.tv_intro_subject_details, 34);
        sViewsWithIds.put(R.id.web, 35);
        sViewsWithIds.put(R.id.ll_button, 36);
        sViewsWithIds.put(R.id.tv_home, 37);
        sViewsWithIds.put(R.id.tv_customer, 38);
        sViewsWithIds.put(R.id.tv_shoppingcart, 39);
    }
    /**
     * The root (slot 0), the study-count text (slot 5) and the cover image (slot 8) are held here
     * rather than being passed to the base constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvStudyNum;
    @NonNull
    public final AppCompatImageView ivCover;

    public ActivityNewDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots cover the tagged views 0 to 21 and the id-only views 22 to 39; mapBindings
        // fills the array by walking the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private ActivityNewDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for loginModel, 1 for courseModel's nested
        // login, 2 for courseInfo and 3 for courseModel, the same numbering that onFieldChange
        // switches on. Views are passed in the base class's parameter order, not in slot order.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[31]
            , (LinearLayout) bindings[33]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (AppBarLayout) bindings[26]
            , (CollapsingToolbarLayout) bindings[27]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (NestedScrollView) bindings[28]
            , (View) bindings[23]
            , (Toolbar) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[38]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[37]
            , (AppCompatCheckedTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[39]
            , (X5WebView) bindings[35]
        );
        // Clearing the tags that mapBindings used to find these views leaves the tags free;
        // countText and descText are later tagged with the current courseModel in executeBindings.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.collectIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.backIcon.setTag(null);
        this.priceLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStudyNum = (AppCompatTextView) bindings[5];
        this.tvStudyNum.setTag(null);
        this.ivCover = (AppCompatImageView) bindings[8];
        this.ivCover.setTag(null);
        this.titleText.setTag(null);
        this.playIcon.setTag(null);
        this.checkedText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.teacherText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.tagText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first pass
        // that writes every view, using default values while the variables are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 replaces the all-ones start value, and because it lies in every mask
                // tested in executeBindings, the next pass rewrites every view group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 after invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (105 == variableId) {
            LoginModel loginModel = (LoginModel) variable;
            // updateRegistration moves slot 0's listener from the previous LoginModel to this one,
            // so its later property changes arrive as onChangeLoginModel.
            updateRegistration(0, loginModel);
            this.mLoginModel = loginModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(105);
            requestRebind();
        }
        else if (38 == variableId) {
            CourseInfoResponse courseInfo = (CourseInfoResponse) variable;
            updateRegistration(2, courseInfo);
            this.mCourseInfo = courseInfo;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(38);
            requestRebind();
        }
        else if (1 == variableId) {
            // DetailsBean gets no registration, so edits to its fields show only after it is set
            // again or the binding is invalidated.
            this.mDetailsBean = (DetailsBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseModel courseModel = (CourseModel) variable;
            updateRegistration(3, courseModel);
            this.mCourseModel = courseModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel(fieldId);
            case 1 :
                return onChangeCourseModelLogin(fieldId);
            case 2 :
                return onChangeCourseInfo(fieldId);
            case 3 :
                return onChangeCourseModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginModel(int fieldId) {
        // Field id 0 is the change-all notification, so the whole LoginModel is marked dirty; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the LoginModel returned by courseModel.getLogin(); its bit 0x2 feeds only the
     * actionLayout visibility group (mask 0x10a).
     */
    public final boolean onChangeCourseModelLogin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCourseInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCourseModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock before any variable is read, so a change
        // that arrives mid-pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one set of
        // references.
        View.OnClickListener clickListener = mClickListener;
        LoginModel loginModel = mLoginModel;
        CourseInfoResponse courseInfo = mCourseInfo;
        DetailsBean detailsBean = mDetailsBean;
        CourseModel courseModel = mCourseModel;

        int loginModelSubViewGONEViewVISIBLE = 0;
        // Runs when loginModel changes or on a full invalidate; a null model counts as not
        // subscribed, which leaves tagText visible.
        if ((dirtyFlags & 0x101L) != 0) {
            // read loginModel.sub
            boolean loginModelSub = ((loginModel != null) ? loginModel.getSub() : false);
            if((dirtyFlags & 0x101L) != 0) {
                if(loginModelSub) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                loginModelSubViewGONEViewVISIBLE = ((loginModelSub) ? (View.GONE) : (View.VISIBLE));
        }

        String courseInfoStudyNums = null;
        int courseInfoDefalut = 0;
        boolean courseInfoHasVer = false;
        boolean courseInfoIsShowJiaoJuLayout = false;
        boolean courseInfoFavour = false;
        String courseInfoPrice = null;
        String courseInfoImageUrl = null;
        String courseInfoVersionStr = null;
        String courseInfoCourseTitle = null;
        String courseInfoCourseScope = null;
        String studyNumText = null;
        int courseInfoHasVerViewVISIBLEViewGONE = 0;
        int courseInfoIsShowJiaoJuLayoutViewVISIBLEViewGONE = 0;
        // A null courseInfo leaves every value at its default: null texts, favour unchecked, image
        // fallback 0, and both hasVer and the JiaoJu flag false, so both layouts become GONE.
        if ((dirtyFlags & 0x104L) != 0) {

                if (courseInfo != null) {
                    courseInfoStudyNums = courseInfo.getStudyNums();
                    courseInfoDefalut = courseInfo.getDefalut();
                    courseInfoHasVer = courseInfo.getHasVer();
                    courseInfoIsShowJiaoJuLayout = courseInfo.isShowJiaoJuLayout();
                    courseInfoFavour = courseInfo.getFavour();
                    courseInfoPrice = courseInfo.getPrice();
                    courseInfoImageUrl = courseInfo.getImageUrl();
                    courseInfoVersionStr = courseInfo.getVersionStr();
                    courseInfoCourseTitle = courseInfo.getCourseTitle();
                    courseInfoCourseScope = courseInfo.getCourseScope();
                }
            if ((dirtyFlags & 0x104L) != 0) {
                if(courseInfoHasVer) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x104L) != 0) {
                if(courseInfoIsShowJiaoJuLayout) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read @string/course_study_num
                StringBuilder builder = new StringBuilder();
                // The study-count text is rebuilt even when courseInfo is null, in which case a
                // null count is passed to the helper.
                studyNumText = CommonHelper.appendResourceString(tvStudyNum, R.string.course_study_num, builder, courseInfoStudyNums);

                courseInfoHasVerViewVISIBLEViewGONE = ((courseInfoHasVer) ? (View.VISIBLE) : (View.GONE));
                // Example: isShowJiaoJuLayout true and hasVer false give headerLayout VISIBLE and
                // contentLayout GONE.
                courseInfoIsShowJiaoJuLayoutViewVISIBLEViewGONE = ((courseInfoIsShowJiaoJuLayout) ? (View.VISIBLE) : (View.GONE));
        }

        int detailsBeanCount = 0;
        int detailsBeanStartIndex = 0;
        int detailsBeanEndIndex = 0;
        int detailsBeanSelectedViewGONEViewVISIBLE = 0;
        // Mask 0x120 is the DetailsBean bit plus the full-invalidate bit; a null bean leaves all
        // three resource ints at 0 and selected false.
        if ((dirtyFlags & 0x120L) != 0) {
                boolean detailsBeanSelected = false;

                if (detailsBean != null) {
                    detailsBeanCount = detailsBean.count;
                    detailsBeanSelected = detailsBean.selected;
                    detailsBeanStartIndex = detailsBean.startIndex;
                    detailsBeanEndIndex = detailsBean.endIndex;
                }
            // The literals 8 and 0 below are View.GONE and View.VISIBLE, so a selected bean hides
            // bottomLayout and an unselected or null bean shows it.
            if ((dirtyFlags & 0x120L) != 0) {
                if(detailsBeanSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (detailsBean.selected) ? (8) : (0)
                detailsBeanSelectedViewGONEViewVISIBLE = ((detailsBeanSelected) ? (8) : (0));
        }

        String courseModelCoverUrl = null;
        String courseModelButtonStrLeft = null;
        Drawable courseModelButtonCenterBG = null;
        String courseModelButtonStrRight = null;
        Drawable courseModelButtonLeftBG = null;
        String stringStrSeeCourseOrStrContinueStudying = null;
        int courseModelButtonStrLeftIsEmptyViewGONEViewVISIBLE = 0;
        int courseModelButtonStrRightIsEmptyViewGONEViewVISIBLE = 0;
        String courseModelButtonCenter = null;
        int courseModelLoginSubViewGONEViewVISIBLE = 0;
        int courseModelButtonCenterIsEmptyViewGONEViewVISIBLE = 0;
        // 0x1ca joins every source that the CourseModel views depend on: 0x8 for the model, 0x2
        // for its nested login, 0x40 and 0x80 from field 8, and 0x100; each inner block then
        // checks its own narrower mask.
        if ((dirtyFlags & 0x1caL) != 0) {

            // A null courseModel leaves statue at 0, which is not 2, so tagText gets the
            // see-course string; its null button strings count as empty and hide countText and
            // descText.
            if ((dirtyFlags & 0x108L) != 0) {
                    String courseModelButtonStrLeftForCheck = null;
                    String courseModelButtonStrRightForCheck = null;
                    int courseModelStatue = 0;

                    if (courseModel != null) {
                        courseModelCoverUrl = courseModel.getCoverUrl();
                        courseModelButtonStrLeft = courseModel.getButtonStrLeft();
                        courseModelButtonStrLeftForCheck = courseModel.getButtonStrLeft();
                        courseModelButtonCenterBG = courseModel.getButtonCenterBG();
                        courseModelButtonStrRight = courseModel.getButtonStrRight();
                        courseModelStatue = courseModel.getStatue();
                        courseModelButtonStrRightForCheck = courseModel.getButtonStrRight();
                        courseModelButtonLeftBG = courseModel.getButtonLeftBG();
                    }

                    boolean courseModelButtonStrLeftIsEmpty = TextUtils.isEmpty(courseModelButtonStrLeftForCheck);
                    // any statue other than 2 shows the "see course" label
                    boolean courseModelStatueNotTwo = ((courseModelStatue) != (2));
                    boolean courseModelButtonStrRightIsEmpty = TextUtils.isEmpty(courseModelButtonStrRightForCheck);
                if((dirtyFlags & 0x108L) != 0) {
                    if(courseModelButtonStrLeftIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(courseModelStatueNotTwo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(courseModelButtonStrRightIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    courseModelButtonStrLeftIsEmptyViewGONEViewVISIBLE = ((courseModelButtonStrLeftIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // The strings are read through tagText's resources, the view that shows them.
                    // Example: statue 2 gives the continue-studying text, while statue 1 or 3
                    // gives the see-course text.
                    stringStrSeeCourseOrStrContinueStudying = ((courseModelStatueNotTwo) ? (tagText.getResources().getString(R.string.str_see_course)) : (tagText.getResources().getString(R.string.str_continue_studying)));
                    courseModelButtonStrRightIsEmptyViewGONEViewVISIBLE = ((courseModelButtonStrRightIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x148L) != 0) {

                    if (courseModel != null) {
                        // read courseModel::getButtonCenter
                        courseModelButtonCenter = courseModel.getButtonCenter();
                    }
            }

            // Runs when courseModel itself or its login changes and points slot 1 at the current
            // login; with a null courseModel, slot 1 is registered to null and actionLayout is
            // shown.
            if ((dirtyFlags & 0x10aL) != 0) {
                    LoginModel courseModelLogin = null;

                    if (courseModel != null) {
                        // read courseModel::getLogin
                        courseModelLogin = courseModel.getLogin();
                    }
                    updateRegistration(1, courseModelLogin);

                    // read courseModelLogin.sub
                    boolean courseModelLoginIsSub = ((courseModelLogin != null) ? courseModelLogin.getSub() : false);
                if((dirtyFlags & 0x10aL) != 0) {
                    if(courseModelLoginIsSub) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    courseModelLoginSubViewGONEViewVISIBLE = ((courseModelLoginIsSub) ? (View.GONE) : (View.VISIBLE));
            }
            // An empty or null center string hides titleText; its text is written separately,
            // under mask 0x148.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read TextUtils.isEmpty(courseModel.getButtonCenter())
                    boolean courseModelButtonCenterIsEmpty = TextUtils.isEmpty((courseModel != null) ? courseModel.getButtonCenter() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(courseModelButtonCenterIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    courseModelButtonCenterIsEmptyViewGONEViewVISIBLE = ((courseModelButtonCenterIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // This is the CourseInfo group: nameText receives the price, priceText the course scope,
        // teacherText the course title and timeText the version string.
        if ((dirtyFlags & 0x104L) != 0) {

            this.headerLayout.setVisibility(courseInfoIsShowJiaoJuLayoutViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(courseInfoHasVerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvStudyNum, studyNumText);
            // The fallback arguments 0 and courseInfoDefalut go straight to
            // BindUtil.loadImageWithFallback; with a null courseInfo the URL is null and both ints
            // are 0.
            BindUtil.loadImageWithFallback(this.ivCover, courseInfoImageUrl, 0, courseInfoDefalut);
            this.checkedText.setChecked(courseInfoFavour);
            TextViewBindingAdapter.setText(this.nameText, courseInfoPrice);
            TextViewBindingAdapter.setText(this.priceText, courseInfoCourseScope);
            TextViewBindingAdapter.setText(this.teacherText, courseInfoCourseTitle);
            TextViewBindingAdapter.setText(this.timeText, courseInfoVersionStr);
        }
        // The same listener goes to all nine clickable views, so a handler has to tell them apart
        // by the view it receives; a null listener clears the click handling of all nine.
        if ((dirtyFlags & 0x110L) != 0) {

            this.headerLayout.setOnClickListener(clickListener);
            this.priceLayout.setOnClickListener(clickListener);
            this.tabLayout.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.checkedText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.descText.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.bottomLayout.setVisibility(detailsBeanSelectedViewGONEViewVISIBLE);
            // The DetailsBean ints are used directly as drawable resource ids: endIndex for
            // collectIcon, startIndex for shareIcon and count for backIcon.
            this.collectIcon.setImageResource(detailsBeanEndIndex);
            this.shareIcon.setImageResource(detailsBeanStartIndex);
            this.backIcon.setImageResource(detailsBeanCount);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // actionLayout follows the nested login's sub flag, while tagText follows the
            // separately set loginModel, so the two can disagree.
            this.actionLayout.setVisibility(courseModelLoginSubViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.titleText.setBackground(courseModelButtonCenterBG);
            // playIcon loads the CourseModel cover URL with both extra arguments null, while
            // ivCover above uses courseInfo's image.
            BindUtil.loadImageWithRadius(this.playIcon, courseModelCoverUrl, null, null);
            this.countText.setBackground(courseModelButtonLeftBG);
            TextViewBindingAdapter.setText(this.countText, courseModelButtonStrLeft);
            // Tagging countText and descText with the current courseModel lets a click handler
            // read the model back from the view; both tags become null when courseModel is null.
            this.countText.setTag(courseModel);
            this.countText.setVisibility(courseModelButtonStrLeftIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.descText, courseModelButtonStrRight);
            this.descText.setTag(courseModel);
            this.descText.setVisibility(courseModelButtonStrRightIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tagText, stringStrSeeCourseOrStrContinueStudying);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, courseModelButtonCenter);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.titleText.setVisibility(courseModelButtonCenterIsEmptyViewGONEViewVISIBLE);
        }
        // tagText's visibility depends on loginModel (mask 0x101) while its text depends on
        // courseModel (mask 0x108), so either can change without the other.
        if ((dirtyFlags & 0x101L) != 0) {

            this.tagText.setVisibility(loginModelSubViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
