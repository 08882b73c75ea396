/*
 * Declares the view references and bindable state for the course-details screen and leaves the
 * binding logic to a subclass. That subclass finds the views in the inflated layout and passes
 * them to the constructor in a fixed order, which stores them in final fields. The title strip,
 * app bar, collapsing toolbar, guideline and base title arrive as parameters but are not kept. The
 * subclass's setters write the three bindable variables: the details bean, the course model and a
 * shared click listener. setDetailsBean is left abstract so the subclass can mark the bean dirty
 * and schedule a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raldezo.dividedroad.aac.bean.DetailsBean;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 课程详情
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setDetailsBean; it may be null, in which case the subclass
     * binds zeros and a null navigator.
     */
    @Bindable
    public DetailsBean mDetailsBean;
    /**
     * Assigned through the subclass's setVariable, which also registers it so its change notices
     * trigger a rebind.
     */
    @Bindable
    public CourseModel mCourseModel;
    /**
     * One listener is attached to many views on the screen, so whatever handles it receives clicks
     * from all of them and has to tell the source view apart.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final AppCompatTextView assedTextView;
    @NonNull
    public final AppCompatTextView assessTextView;
    @NonNull
    public final AppCompatTextView buyTextView;
    @NonNull
    public final AppCompatTextView buyTipTextView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView agentBuyTextView;
    @NonNull
    public final AppCompatTextView agentTextView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView renewTextView;
    @NonNull
    public final AppCompatTextView agentDelTextView;

    /**
     * Arguments are positional and many share the type AppCompatTextView, so the compiler cannot
     * catch two swapped text views; the caller's order must match this list exactly.
     */
    public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView assedTextView, AppCompatTextView assessTextView
            , AppCompatTextView buyTextView, AppCompatTextView buyTipTextView
            , AppCompatTextView agentBuyTextView, AppCompatTextView agentTextView
            , AppCompatTextView titleTextView, AppCompatTextView renewTextView
            , AppCompatTextView agentDelTextView

            , ConstraintLayout contentLayout, LinearLayout cslTitle
            , AppBarLayout dtlAppbar, CollapsingToolbarLayout dtlCtb
            , Guideline gLine, AppCompatImageView coverIconView
            , AppCompatImageView leftIconView, AppCompatImageView lockIconView
            , MagicIndicator indicator, View subView
            , Toolbar toolbar, AppCompatTextView baseTitle
            , AppCompatTextView headerTextView, AppCompatImageView coverImageView
            , AppCompatTextView subTextView, AppCompatTextView subLabelTextView
            , ViewPager viewPager

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assedTextView = assedTextView;
        this.assessTextView = assessTextView;
        this.buyTextView = buyTextView;
        this.buyTipTextView = buyTipTextView;
        this.agentBuyTextView = agentBuyTextView;
        this.agentTextView = agentTextView;
        this.titleTextView = titleTextView;
        this.renewTextView = renewTextView;
        this.agentDelTextView = agentDelTextView;


        this.contentLayout = contentLayout;
        this.coverIconView = coverIconView;
        this.leftIconView = leftIconView;
        this.lockIconView = lockIconView;
        // The indicator argument is kept under the name tabIndicator.
        this.tabIndicator = indicator;
        this.subView = subView;
        this.toolbar = toolbar;
        this.headerTextView = headerTextView;
        this.coverImageView = coverImageView;


        this.subTextView = subTextView;
        this.subLabelTextView = subLabelTextView;
        this.viewPager = viewPager;

    }

    /**
     * The implementation records the bean, marks it dirty and requests a rebind, so setting it
     * from code rather than through setVariable still updates the views.
     */
    public abstract void setDetailsBean(@Nullable DetailsBean bean);

    /**
     * These final fields are declared below the constructor but still assigned in it, which Java
     * allows because field order does not affect constructor assignment.
     */
    public @NonNull final AppCompatImageView coverIconView;
    public @NonNull final AppCompatImageView leftIconView;
    public @NonNull final AppCompatImageView lockIconView;
    public @NonNull final MagicIndicator tabIndicator;
    public @NonNull final View subView;
    public @NonNull final Toolbar toolbar;

    public @NonNull final AppCompatTextView headerTextView;
    public @NonNull final AppCompatImageView coverImageView;

    public @NonNull final AppCompatTextView subTextView;
    public @NonNull final AppCompatTextView subLabelTextView;
    public @NonNull final ViewPager viewPager;

  /**
   * Returns the field directly, even while a rebind for a newer value is still pending.
   */
  @Nullable
  public DetailsBean getDetailsBean() {
    return mDetailsBean;
  }
}
