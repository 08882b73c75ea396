/*
 * Binds the course-details screen by mapping the inflated layout into a 29-entry view array and
 * handing those views to the base class. Later passes copy the details bean, the course model, the
 * login model reached through it, and a shared click listener into visibilities, texts, images and
 * the tab navigator. Setters and change callbacks only OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then takes and clears the flags at once and runs only
 * the sections whose masks intersect them. The course model and login model are watched in
 * registration slots 1 and 0, so their change notices feed the same flags.
 */
package com.raldezo.dividedroad.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.DetailsBean;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//课程详情
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views with no bound expressions are listed here, in slots 21 to 28; slots 1 to 20
        // are found through the tags the layout gives bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.csl_title, 21);
        sViewsWithIds.put(R.id.sub_view, 22);
        // The toolbar id comes from the player module's R class, unlike the other ids here.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tv_base_title, 24);
        sViewsWithIds.put(R.id.dtl_appbar, 25);
        sViewsWithIds.put(R.id.dtl_ctb, 26);
        sViewsWithIds.put(R.id.vp_details, 27);
        sViewsWithIds.put(R.id.g_line, 28);
    }

    // dirty flags: 0x1 login, 0x2 courseModel, 0x4 clickListener, 0x8 detailsBean, 0x10 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by hisVisibility, which follows the course model's history flag.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    /**
     * Receives the last-learned text built from the history name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lastLearnTextView;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots cover indices 0 to 28, the highest index used in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the login model and slot 1 for the course
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[21]
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
                , (android.view.View) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.viewpager.widget.ViewPager) bindings[27]

        );
        this.assedTextView.setTag(null);
        this.assessTextView.setTag(null);
        this.buyTextView.setTag(null);
        this.buyTipTextView.setTag(null);
        this.agentTextView.setTag(null);
        this.agentBuyTextView.setTag(null);
        this.renewTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.agentDelTextView.setTag(null);


        this.contentLayout.setTag(null);
        this.coverIconView.setTag(null);
        this.leftIconView.setTag(null);
        this.lockIconView.setTag(null);
        this.tabIndicator.setTag(null);
        // The root, the history frame and the last-learned text are not part of the base class, so
        // they are read from slots 0, 2 and 3 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.lastLearnTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.lastLearnTextView.setTag(null);
        this.headerTextView.setTag(null);


        this.coverImageView.setTag(null);
        this.subTextView.setTag(null);
        this.subLabelTextView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass is requested here, so the views are filled even before any variable is
        // set, using nulls and zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every section mask (0x18, 0x13, 0x12 and 0x14), so one call reruns
            // all sections; it replaces the flags rather than ORing into them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through to the else branch and return false, leaving all state
        // unchanged.
        if (101 == variableId) {
            mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (1 == variableId) {
            // Delegating means the bean set through setVariable and the bean set directly share
            // the same dirty bit and notification.
            setDetailsBean((com.raldezo.dividedroad.aac.bean.DetailsBean) variable);
        } else if (35 == variableId) {
            CourseModel courseModel = (CourseModel) variable;
            // Registering in slot 1 replaces any earlier course model there, so later change
            // notices come only from the new one.
            updateRegistration(1, courseModel);
            this.mCourseModel = courseModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsBean(@Nullable com.raldezo.dividedroad.aac.bean.DetailsBean DetailsBean) {
        mDetailsBean = DetailsBean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0:
                return onChangeLoginModel(fieldId);
            case 1:
                return onChangeCourseModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeCourseModel(int fieldId) {
        // Only field id 0, the whole-object change, marks the model dirty; a notice for one named
        // property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoginModel(int fieldId) {
        // Same rule as for the course model, but it sets the login bit 0x1, which only the 0x13
        // sections test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every section of this pass uses the same
        // snapshot.
        View.OnClickListener clickListener = mClickListener;
        DetailsBean detailsBean = mDetailsBean;
        CourseModel courseModel = mCourseModel;

        long detailsBeanDirtyFlags = dirtyFlags & 0x18L;
        int contentLayoutVisibility;
        CommonNavigator detailsBeanNavigator;
        int detailsBeanCount;
        int detailsBeanStartIcon;
        int detailsBeanEndIcon;
        // For example, a non-null bean with selected true yields GONE for the content layout,
        // while a null bean yields zeros, a null navigator and VISIBLE.
        if (detailsBeanDirtyFlags != 0) {
            boolean detailsBeanSelected;
            if (detailsBean != null) {
                detailsBeanCount = detailsBean.count;
                detailsBeanSelected = detailsBean.selected;
                detailsBeanNavigator = detailsBean.navigator;
                detailsBeanStartIcon = detailsBean.startIndex;
                detailsBeanEndIcon = detailsBean.endIndex;
            } else {
                detailsBeanEndIcon = 0;
                detailsBeanStartIcon = 0;
                detailsBeanCount = 0;
                detailsBeanSelected = false;
                detailsBeanNavigator = null;
            }
            if (detailsBeanDirtyFlags != 0) {
                dirtyFlags |= detailsBeanSelected ? 0x100L : 0x80L;
            }
            contentLayoutVisibility = detailsBeanSelected ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, because the 0x18 block below runs under the same
            // condition as the branch above.
            detailsBeanEndIcon = 0;
            detailsBeanStartIcon = 0;
            contentLayoutVisibility = 0;
            detailsBeanCount = 0;
            detailsBeanNavigator = null;
        }

        String lastLearnText;
        String courseModelCoverUrl;
        int renewVisibility;
        int agentDelVisibility;
        String delText;
        int toBuyVisibility;
        int toAssVisibility;
        int hisVisibility;
        int assedVisibility;
        int agentBuyVisibility;
        int subVisibility;
        // The login section sits inside this block because the login model is reached only through
        // the course model, so the login bit, the course bit or 0x10 reruns it.
        if ((dirtyFlags & 0x13L) != 0) {
            long courseModelDirtyFlags = dirtyFlags & 0x12L;
            if (courseModelDirtyFlags != 0) {
                boolean courseModelAgentBuy;
                boolean courseModelAssed;
                Integer courseModelIsRenew;
                boolean courseModelToDel;
                boolean courseModelAgentDel;
                boolean courseModelToAss;
                boolean courseModelToBuy;
                boolean courseModelIsHis;
                String courseModelHisName;
                // A null course model hides every flag-driven view and leaves the cover URL and
                // history name null.
                if (courseModel != null) {
                    courseModelCoverUrl = courseModel.getCoverUrl();
                    courseModelAgentBuy = courseModel.getAgentBuy();
                    courseModelAssed = courseModel.getAssed();
                    courseModelIsRenew = courseModel.isRenew();
                    courseModelToDel = courseModel.getToDel();
                    courseModelAgentDel = courseModel.getAgentDel();
                    courseModelToAss = courseModel.getToAss();
                    courseModelToBuy = courseModel.getToBuy();
                    courseModelIsHis = courseModel.isHis();
                    courseModelHisName = courseModel.getHisName();
                } else {
                    courseModelHisName = null;
                    courseModelCoverUrl = null;
                    courseModelAgentBuy = false;
                    courseModelAssed = false;
                    courseModelIsRenew = null;
                    courseModelToDel = false;
                    courseModelAgentDel = false;
                    courseModelToAss = false;
                    courseModelToBuy = false;
                    courseModelIsHis = false;
                }
                if (courseModelDirtyFlags != 0) {
                    dirtyFlags |= courseModelAgentBuy ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelAssed ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelToDel ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelAgentDel ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelToAss ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelToBuy ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelIsHis ? 0x10000L : 0x8000L;
                }

                agentBuyVisibility = courseModelAgentBuy ? View.VISIBLE : View.GONE;
                assedVisibility = courseModelAssed ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null Integer into 0, so a missing renew value hides the renew
                // view; only the value 1 shows it.
                int courseModelIsRenewValue = ViewDataBinding.safeUnbox(courseModelIsRenew);
                // The agent text view's resources are used to look up the string for its own text.
                Resources resources = agentTextView.getResources();
                int delTextRes;
                // toDel picks course_del and otherwise course_assed, and the chosen text goes to
                // the agent text view.
                if (courseModelToDel) {
                    delTextRes = R.string.course_del;
                } else {
                    delTextRes = R.string.course_assed;
                }
                delText = resources.getString(delTextRes);
                agentDelVisibility = courseModelAgentDel ? View.VISIBLE : View.GONE;
                toAssVisibility = courseModelToAss ? View.VISIBLE : View.GONE;
                toBuyVisibility = courseModelToBuy ? View.VISIBLE : View.GONE;
                hisVisibility = courseModelIsHis ? View.VISIBLE : View.GONE;
                StringBuilder builder = new StringBuilder();
                // A new builder is made on each pass; the history name is null when there is no
                // course model.
                lastLearnText = CommonHelper.appendResourceString(
                        lastLearnTextView, R.string.course_last_learn, builder, courseModelHisName);

                // For example, isRenew 1 gives VISIBLE for the renew view, while 0 or null gives
                // GONE.
                boolean courseModelRenewing = courseModelIsRenewValue == 1;
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= courseModelRenewing ? 0x40L : 0x20L;
                }
                renewVisibility = courseModelRenewing ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never applied, since every block that reads them needs
                // the 0x12 bits this branch lacks.
                lastLearnText = null;
                agentDelVisibility = 0;
                renewVisibility = 0;
                courseModelCoverUrl = null;
                toAssVisibility = 0;
                toBuyVisibility = 0;
                hisVisibility = 0;
                agentBuyVisibility = 0;
                delText = null;
                assedVisibility = 0;
            }

            LoginModel loginModel;
            if (courseModel != null) {
                loginModel = courseModel.getLogin();
            } else {
                loginModel = null;
            }
            // Re-registering on every pass moves the watch to whichever login model the course
            // model now returns, and a null drops the watch on slot 0.
            updateRegistration(0, loginModel);
            boolean loginModelSub;
            if (loginModel != null) {
                loginModelSub = loginModel.getSub();
            } else {
                loginModelSub = false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= loginModelSub ? 0x100000L : 0x80000L;
            }
            // getSub true hides the lock icon and sub label; a null login model counts as false
            // and shows them.
            subVisibility = loginModelSub ? View.GONE : View.VISIBLE;
        } else {
            // These placeholders are never applied, because the 0x12 and 0x13 blocks below need
            // bits this branch lacks.
            lastLearnText = null;
            courseModelCoverUrl = null;
            renewVisibility = 0;
            agentDelVisibility = 0;
            delText = null;
            toBuyVisibility = 0;
            toAssVisibility = 0;
            hisVisibility = 0;
            assedVisibility = 0;
            agentBuyVisibility = 0;
            subVisibility = 0;
        }

        // The same listener, or null, is set on all fifteen clickable views whenever the listener
        // bit or 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.assedTextView.setOnClickListener(clickListener);
            this.assessTextView.setOnClickListener(clickListener);
            this.buyTextView.setOnClickListener(clickListener);
            this.buyTipTextView.setOnClickListener(clickListener);
            this.agentBuyTextView.setOnClickListener(clickListener);
            this.agentTextView.setOnClickListener(clickListener);
            this.titleTextView.setOnClickListener(clickListener);
            this.renewTextView.setOnClickListener(clickListener);
            this.agentDelTextView.setOnClickListener(clickListener);
            this.coverIconView.setOnClickListener(clickListener);
            this.leftIconView.setOnClickListener(clickListener);
            this.lockIconView.setOnClickListener(clickListener);
            this.headerTextView.setOnClickListener(clickListener);
            this.subTextView.setOnClickListener(clickListener);
            this.subLabelTextView.setOnClickListener(clickListener);
        }
        // Runs only when course-model data changed or on a full rebind, so login-only changes
        // leave these views alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.assedTextView.setVisibility(toBuyVisibility);
            this.assessTextView.setVisibility(toAssVisibility);
            this.buyTextView.setVisibility(toBuyVisibility);
            this.buyTipTextView.setVisibility(agentBuyVisibility);
            TextViewBindingAdapter.setText(this.agentTextView, delText);
            this.agentTextView.setVisibility(assedVisibility);
            this.renewTextView.setVisibility(renewVisibility);
            this.agentDelTextView.setVisibility(agentDelVisibility);
            this.mboundView2.setVisibility(hisVisibility);
            TextViewBindingAdapter.setText(this.lastLearnTextView, lastLearnText);
            // With no course model a null cover URL is passed to the image loader.
            BindUtil.loadImageWithRadius(coverImageView, courseModelCoverUrl, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            // The bean's integer fields go straight to setImageResource as drawable ids, so they
            // have to be resource ids or 0; with a null bean all three are 0.
            this.coverIconView.setImageResource(detailsBeanEndIcon);
            this.leftIconView.setImageResource(detailsBeanStartIcon);
            this.lockIconView.setImageResource(detailsBeanCount);
            // A null bean passes a null navigator to the indicator.
            this.tabIndicator.setNavigator(detailsBeanNavigator);
        }
        // The lock icon gets its image from the bean block and its visibility from this login
        // block, so the two are driven by independent bits.
        if ((dirtyFlags & 0x13L) != 0) {
            this.lockIconView.setVisibility(subVisibility);
            this.subLabelTextView.setVisibility(subVisibility);
        }
    }
}
