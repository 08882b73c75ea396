/*
 * Keeps the course-arrange views in step with a ConfigModel and a CourseResponse. setVariable and
 * onFieldChange turn each new value or change notice into a bit in mDirtyFlags, and requestRebind
 * schedules executeBindings. That method takes and clears the bits under the object lock, then
 * writes just the views those bits cover. Bit 0x1 stands for config, 0x2 for the course, 0x8 for a
 * course field change that touches only the start padding, and 0x10 for a full refresh set by
 * invalidateAll. The constructor must run mapBindings first, because every view field is cast out
 * of the array it returns.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

/**
 * Binds the course-arrange layout: 38 view slots, two observed variables (config in local field 0,
 * course in local field 1) and one unobserved mList.
 */
public class LayoutCourseArrangeSvipBindingImpl extends LayoutCourseArrangeSvipBinding  {

    /**
     * Maps each listed view ID to its slot in the array that mapBindings fills. Slots 0 to 6 have
     * no entry here and are filled from the layout's binding tags; the constructor casts slot 0 to
     * the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.fl_course_info, 8);
        sViewsWithIds.put(R.id.lay_title, 9);
        sViewsWithIds.put(R.id.cv_course_des, 10);
        sViewsWithIds.put(R.id.tv_catname, 11);
        sViewsWithIds.put(R.id.lay_rate, 12);
        sViewsWithIds.put(R.id.pb_progress_loader, 13);
        sViewsWithIds.put(R.id.tv_progress_bar, 14);
        sViewsWithIds.put(R.id.cl_svip_create_time, 15);
        sViewsWithIds.put(R.id.tv_svip_create_time_title, 16);
        sViewsWithIds.put(R.id.tv_svip_create_time, 17);
        sViewsWithIds.put(R.id.cl_svip_time_remaining, 18);
        sViewsWithIds.put(R.id.tv_svip_time_remaining_title, 19);
        sViewsWithIds.put(R.id.tv_svip_time_remaining, 20);
        sViewsWithIds.put(R.id.ll_explain, 21);
        sViewsWithIds.put(R.id.tv_explain, 22);
        sViewsWithIds.put(R.id.tv_account_select, 23);
        sViewsWithIds.put(R.id.iv_record, 24);
        sViewsWithIds.put(R.id.tv_equally_distributed, 25);
        sViewsWithIds.put(R.id.btn_select_all, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.ll_account, 28);
        sViewsWithIds.put(R.id.ll_empty_account, 29);
        sViewsWithIds.put(R.id.iv_create_account, 30);
        sViewsWithIds.put(R.id.iv_add_account_2, 31);
        sViewsWithIds.put(R.id.ll_submit, 32);
        sViewsWithIds.put(R.id.view_bottom_line, 33);
        sViewsWithIds.put(R.id.ll_btn, 34);
        sViewsWithIds.put(R.id.btn_reset, 35);
        sViewsWithIds.put(R.id.view_btn_line, 36);
        sViewsWithIds.put(R.id.btn_submit, 37);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 待执行绑定的脏标志位
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once into a 38-slot array. The private constructor then
     * casts each slot to a fixed view type, so a layout whose views do not match these types fails
     * here with a ClassCastException.
     */
    public LayoutCourseArrangeSvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: config uses field 0 and course
     * uses field 1, matching the updateRegistration calls and the cases in onFieldChange.
     */
    private LayoutCourseArrangeSvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.raldezo.base.wiget.RoundProgressBar) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[27]
            );
        // Clears the tags that mapBindings used to locate the bound views, so getTag() on them
        // returns null once binding is set up.
        this.ivAddAccount2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEquallyDistributed.setTag(null);
        this.tvCatname.setTag(null);
        this.tvCourseDes.setTag(null);
        this.progressBar.setTag(null);
        this.tvSvipTimeRemaining.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is how
        // DataBindingUtil.getBinding(root) finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a first full pass, so every bound view gets a value even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. 0x10 alone is inside every mask tested
        // in executeBindings (0x11, 0x12 and 0x1a), so one pass rewrites all bound views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value of mDirtyFlags. Only
        // executeBindings returns the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For config and course, this swaps the observed object, marks its bit, notifies listeners of
     * the binding and schedules a rebind. It returns false for an id it does not know.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ConfigModel config = (com.raldezo.dividedroad.aac.viewmodel.ConfigModel) variable;
            // Moves observation for local field 0 onto the new config, so later change notices
            // from it reach onFieldChange as local field 0.
            updateRegistration(0, config);
            this.mConfig = config;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else if (43 == variableId) {
            // The mList is stored without a dirty bit or rebind, so setting it alone never
            // refreshes any view.
            this.mList = (com.raldezo.base.base.IList) variable;
        }
        else if (35 == variableId) {
            com.raldezo.base.aac.model.response.CourseResponse course = (com.raldezo.base.aac.model.response.CourseResponse) variable;
            updateRegistration(1, course);
            this.mCourse = course;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Any other id is neither stored nor marked dirty, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes a change notice by local field id, where 0 is config and 1 is course. A true return
     * means a dirty bit was set, and the library then schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfig(fieldId);
            case 1 :
                return onChangeCourse(fieldId);
        }
        return false;
    }
    public final boolean onChangeConfig(int fieldId) {
        // Field id 0 stands for a whole-object change, so the config bit is set. Any other config
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCourse(int fieldId) {
        // A whole-object change on the course sets 0x2, which redraws the course texts, image and
        // progress, and also recomputes the padding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // Field 169 sets only 0x8, which only the 0x1a mask includes. So only the start
            // padding is recomputed from whetherExpire, and the course texts and image stay as
            // they are.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A change flagged by another thread
        // after this point sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.aac.viewmodel.ConfigModel config = this.mConfig;
        com.raldezo.base.aac.model.response.CourseResponse course = this.mCourse;
        boolean appearance = false;
        java.lang.CharSequence intoText = null;
        float courseTextSize = 0;
        java.lang.String backgroundImage = null;
        java.lang.String price = null;
        java.lang.String streamProgress = null;
        java.lang.String withdrawDay2 = null;
        int priceVisibility = 0;

        // 0x11 means config or full refresh. With a null config, withdrawDay2 stays null and
        // tvCourseDes is set to that null text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (config != null) {
                // read config.withdrawDay2
                withdrawDay2 = config.getWithdrawDay2();
            }
        }
        // 0x1a means course, the field-169 bit or full refresh. All three need whetherExpire for
        // the padding, while only the 0x12 cases need the other course values.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null course, all four strings stay null and priceEmpty is false.
                // priceVisibility is then 0 (View.VISIBLE), so tvCatname stays shown with no text.
                // Only a non-null empty versionStr gives 8 (View.GONE).
                if (course != null) {
                    // read course.versionStr
                    price = course.getVersionStr();
                    // read course.coverUrl
                    backgroundImage = course.getCoverUrl();
                    // read course.courseTitle
                    streamProgress = course.getCourseTitle();
                    // read course.chapterStr
                    intoText = course.getChapterStr();
                }
                // read course.versionStr.isEmpty()
                boolean priceEmpty = price != null && price.isEmpty();
                if (priceEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read course.versionStr.isEmpty() ? 8 : 0
                priceVisibility = priceEmpty ? 8 : 0;
            }
            // A null course leaves appearance false, which selects the dp_0 dimension below.
            if (course != null) {
                // read course.whetherExpire
                appearance = course.getWhetherExpire();
            }if((dirtyFlags & 0x1aL) != 0) {
                if(appearance) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // courseTextSize ends up as the start padding in pixels. It is the dp_12 dimension
            // when whetherExpire is true and dp_0 otherwise, both read through
            // tvSvipTimeRemaining's resources.
            courseTextSize = ((appearance) ? (tvSvipTimeRemaining.getResources().getDimension(R.dimen.dp_12)) : (tvSvipTimeRemaining.getResources()
                        .getDimension(R.dimen.dp_0)));
        }
        // Example: after only the course is set, the flags are 0x2. 0x2 & 0x12 is non-zero, so
        // this block runs. 0x2 & 0x11 is zero, so tvCourseDes is untouched. 0x2 & 0x1a is
        // non-zero, so the padding is redone too.
        if ((dirtyFlags & 0x12L) != 0) {
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.ivAddAccount2, backgroundImage, null, 4.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquallyDistributed, intoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatname, price);
            this.tvCatname.setVisibility(priceVisibility);
            // Receives the whole course object, which may be null, rather than one of the values
            // read above.
            com.raldezo.base.utils.BindUtil.bindCourseProgress(this.progressBar, course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSvipTimeRemaining, streamProgress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseDes, withdrawDay2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applies the padding computed above to tvSvipTimeRemaining, the same view that shows
            // courseTitle. A field-169 change reaches this line without resetting that text.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvSvipTimeRemaining, courseTextSize);
        }
    }
}
