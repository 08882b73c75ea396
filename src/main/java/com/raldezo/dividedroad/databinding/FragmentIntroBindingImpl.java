/*
 * Binds a CourseInfoResponse and a click listener onto a course introduction page. Dirty bits
 * track each input: 0x1 for course info, 0x2 for the listener and 0x4 for a full refresh.
 * setVariable stores an input, marks its bit and requests a rebind, and course info is also
 * observed so its own change events set 0x1. executeBindings takes a snapshot of the bits and
 * reads every course field at once. It then sets section visibility, texts, the cover image and
 * the collect state, and finally loads the HTML detail into the X5 web view with the app host as
 * base URL.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.response.CourseInfoResponse;
import com.raldezo.base.api.AppConfig;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.X5WebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

public class FragmentIntroBindingImpl extends FragmentIntroBinding  {

    /**
     * Id-only views get slots 11 to 16 from this table. Slots 0 to 10 hold the views the layout
     * tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cls_intro_1, 11);
        sViewsWithIds.put(R.id.tv_intro_subject_ver, 12);
        sViewsWithIds.put(R.id.cls_intro_3, 13);
        sViewsWithIds.put(R.id.tv_intro_subject_scope, 14);
        sViewsWithIds.put(R.id.cls_intro_4, 15);
        sViewsWithIds.put(R.id.tv_intro_subject_details, 16);
    }
    @NonNull
    public final AppCompatTextView tvSalesCount;
    @NonNull
    public final AppCompatImageView cimgIntro;

    public FragmentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots, indexes 0 to 16. The highest is 16, the details text view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observation slot used for course info. Slot 0
        // is the NestedScrollView root, and the casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[0]
            , (AppCompatCheckedTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (X5WebView) bindings[10]
            );
        this.clsIntro_1.setTag(null);
        this.clsIntro_2.setTag(null);
        // Two bound views live only in this class and are not fields of the abstract base: the
        // sales count text in slot 3 and the cover image in slot 6.
        this.tvSalesCount = (AppCompatTextView) bindings[3];
        this.tvSalesCount.setTag(null);
        this.cimgIntro = (AppCompatImageView) bindings[6];
        this.cimgIntro.setTag(null);
        this.llytRoot.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCoursePrice.setTag(null);
        this.tvCollectNum.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvClassesAll.setTag(null);
        this.webCourseDetail.setTag(null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any other id returns false, which tells the caller this layout has no such variable.
            switch(variableId) {
            case 101 :
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                super.requestRebind();
                return true;
            case 35 :
                CourseInfoResponse courseInfo = (CourseInfoResponse) variable;
                // Observing the course info as local field 0 routes its change callbacks into
                // onFieldChange.
                updateRegistration(0, courseInfo);
                this.mCourseInfo = courseInfo;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseInfo(fieldId);
        }
        return false;
    }
    public final boolean onChangeCourseInfo(int fieldId) {
        // Only fieldId 0 counts as a change. Other property ids return false and do not schedule a
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so a variable set while this pass runs marks a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseInfoGetCourseTitle = null;
        boolean courseInfoShowJiaoJuLayout = false;
        String courseInfoPrice = null;
        String courseInfoGetBuyNums1 = null;
        boolean courseInfoFavour = false;
        String courseInfoCourseScope = null;
        String courseInfoCourseDetail = null;
        View.OnClickListener clickListener = mClickListener;
        int courseInfoDefalut = 0;
        CourseInfoResponse courseInfo = mCourseInfo;
        String courseInfoImageUrl = null;
        String courseInfoVersionStr = null;
        boolean courseInfoHasVer = false;
        String courseSalesText = null;
        int courseInfoHasVerLinearLayoutVISIBLELinearLayoutGONE = 0;
        int courseInfoShowJiaoJuLayoutLinearLayoutVISIBLELinearLayoutGONE = 0;

        // Mask 0x5 means course info or a full refresh is dirty. With a null courseInfo every
        // local keeps its default: both sections become GONE, the direct texts are set to null,
        // the collect box is unchecked and no HTML is loaded.
        if ((dirtyFlags & 0x5L) != 0) {



                if (courseInfo != null) {
                    // read courseInfo.getCourseTitle()
                    courseInfoGetCourseTitle = courseInfo.getCourseTitle();
                    // read courseInfo.showJiaoJuLayout
                    courseInfoShowJiaoJuLayout = courseInfo.isShowJiaoJuLayout();
                    // read courseInfo.getPrice()
                    courseInfoPrice = courseInfo.getPrice();
                    // read courseInfo.getBuyNums()
                    courseInfoGetBuyNums1 = courseInfo.getBuyNums();
                    // read courseInfo.favour
                    courseInfoFavour = courseInfo.getFavour();
                    // read courseInfo.getCourseScope()
                    courseInfoCourseScope = courseInfo.getCourseScope();
                    // read courseInfo.getCourseDetail()
                    courseInfoCourseDetail = courseInfo.getCourseDetail();
                    // read courseInfo.defalut
                    courseInfoDefalut = courseInfo.getDefalut();
                    // read courseInfo.getImageUrl()
                    courseInfoImageUrl = courseInfo.getImageUrl();
                    // read courseInfo.getVersionStr()
                    courseInfoVersionStr = courseInfo.getVersionStr();
                    // read courseInfo.hasVer
                    courseInfoHasVer = courseInfo.getHasVer();
                }
            // The boolean flags computed here then pick LinearLayout.VISIBLE or GONE for the two
            // sections.
            if((dirtyFlags & 0x5L) != 0) {
                if(courseInfoShowJiaoJuLayout) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(courseInfoHasVer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read courseInfo.showJiaoJuLayout ? LinearLayout.VISIBLE : LinearLayout.GONE
                courseInfoShowJiaoJuLayoutLinearLayoutVISIBLELinearLayoutGONE = ((courseInfoShowJiaoJuLayout) ? (LinearLayout.VISIBLE) : (LinearLayout.GONE));
                // read courseInfo.hasVer ? LinearLayout.VISIBLE : LinearLayout.GONE
                courseInfoHasVerLinearLayoutVISIBLELinearLayoutGONE = ((courseInfoHasVer) ? (LinearLayout.VISIBLE) : (LinearLayout.GONE));

                // The sales label comes from CommonHelper.appendResourceString, using the
                // course_sales string and the buy count. A new StringBuilder is passed on every
                // pass.
                StringBuilder builder = new StringBuilder();
                courseSalesText = CommonHelper.appendResourceString(tvSalesCount, R.string.course_sales, builder, courseInfoGetBuyNums1);
        }
        // The listener bit 0x2 or the full-refresh bit 0x4 reattaches the handler. Example:
        // setting only the course info gives 0x1, and 0x1 & 0x6 is zero, so the listeners are left
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clsIntro_1.setOnClickListener(clickListener);
            this.tvCollect.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The first section follows showJiaoJuLayout and the second section follows hasVer.
            this.clsIntro_1.setVisibility(courseInfoShowJiaoJuLayoutLinearLayoutVISIBLELinearLayoutGONE);
            this.clsIntro_2.setVisibility(courseInfoHasVerLinearLayoutVISIBLELinearLayoutGONE);
            TextViewBindingAdapter.setText(this.tvSalesCount, courseSalesText);
            // The image loader receives the URL together with the course's defalut value that was
            // read above.
            BindUtil.loadImageWithFallback(this.cimgIntro, courseInfoImageUrl, 0, courseInfoDefalut);
            this.tvCollect.setChecked(courseInfoFavour);
            TextViewBindingAdapter.setText(this.tvCoursePrice, courseInfoPrice);
            TextViewBindingAdapter.setText(this.tvCollectNum, courseInfoCourseScope);
            TextViewBindingAdapter.setText(this.tvCourseName, courseInfoGetCourseTitle);
            TextViewBindingAdapter.setText(this.tvClassesAll, courseInfoVersionStr);
            WebView webView = this.webCourseDetail;
            try {
                // The web view is configured and loaded only when the detail HTML is non-empty.
                // Any exception in this block is caught and dropped, and by then the bindings
                // above have already been applied.
                if (!TextUtils.isEmpty(courseInfoCourseDetail)) {
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    // Text zoom follows the font scale as a percentage. For example, a fontScale
                    // of 1.5 gives 150.
                    webView.getSettings().setTextZoom((int) (WindowDensity.WindowDensityHolder.INSTANCE.fontScale * 100.0F));
                    webView.getSettings().setBuiltInZoomControls(false);
                    // drop empty placeholder images from the course html
                    String html = courseInfoCourseDetail.replaceAll("<img style=\"margin:-1px;width:90%;\" src=\"\">", "");
                    // Relative links and image paths in the HTML resolve against
                    // AppConfig.appHost.
                    String baseUrl = AppConfig.appHost;
                    webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
                    JSHookAop.loadDataWithBaseURL(webView, baseUrl, html, "text/html", "utf-8", null);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * The field starts with all bits set until the constructor's invalidateAll narrows it to 0x4,
     * which still satisfies both masks of the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
