/*
 * Runs one-time highlight walkthroughs on the home screen, picking a free-user, paid-user or
 * study-tab sequence. showHighLightGuide posts one of four Runnables to viewBarrier. Each Runnable
 * hides that view, then builds a HighlightPro whose steps are added through the private
 * addAnchorHighLight extension. The shared guideShowing flag stops a second overlay from being
 * built while one is up. The three firstShow flags, backed by PreferenceUtil keys, record which
 * guides have finished. The free and paid dismiss callbacks chain into showStudyTabGuide, and the
 * free paths end in showFinalUseDialog.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentHomePageNewBinding
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.entity.ModelElementData

/**
 * 首页高亮引导：免费用户引导、付费用户引导以及学习Tab按钮引导的展示与衔接。
 */
class HomePageGuideHelper(private val homeFragment: HomePageFragment_3_0_0) {

    /**
     * Read once when the helper is built. The default of true means a guide is still pending until
     * a callback writes false. The free flag is cleared on dismiss, the paid flag when its first
     * step shows, and the study-tab flag on dismiss.
     */
    var firstShowFreeGuide: Boolean = PreferenceUtil.getBoolean("first_show_home_guide_free_3.0.0", true)
    var firstShowPaidGuide: Boolean = PreferenceUtil.getBoolean("first_show_home_guide_paid_3.0.0", true)
    var firstShowStudyTabGuide: Boolean = PreferenceUtil.getBoolean("first_show_home_guide_3.2.0", true)
    /**
     * requireActivity throws if the fragment is not attached, so the helper can only be created
     * while homeFragment is attached.
     */
    private val activity: FragmentActivity = homeFragment.requireActivity()
    /**
     * The cast throws if the fragment's binding is of any other type.
     */
    val binding = homeFragment.binding as FragmentHomePageNewBinding

    /**
     * 付费用户标记：为 true 时学习Tab引导不高亮推荐菜单，
     * 结束后也不调用 [HomePageFragment_3_0_0.showFinalUseDialog]。
     */
    var isPaidUser: Boolean = false

    /**
     * 是否有引导正在展示中
     */
    var guideShowing = false

    /** 根据用户类型及各引导是否已展示过，安排对应的首页引导 */
    fun showHighLightGuide() {
        // Decision table: a paid user gets the paid guide if it is pending, otherwise the
        // study-tab guide if that is pending. Free users are handled the same way with the free
        // guide. For example, a paid user with firstShowPaidGuide false and firstShowStudyTabGuide
        // true gets tryShowStudyTabGuideRunnable. If every relevant flag is false, nothing is
        // posted and viewBarrier keeps its current visibility.
        if (isPaidUser) {
            if (firstShowPaidGuide) {
                // Posting through viewBarrier queues the work on the UI thread instead of running
                // it inside the current call.
                binding.viewBarrier.post(tryShowPaidGuideRunnable)
            } else if (firstShowStudyTabGuide) {
                binding.viewBarrier.post(tryShowStudyTabGuideRunnable)
            }
        } else {
            if (firstShowFreeGuide) {
                binding.viewBarrier.post(tryShowFreeGuideRunnable)
            } else if (firstShowStudyTabGuide) {
                binding.viewBarrier.post(tryShowStudyTabGuideRunnableFallback)
            }
        }
    }

    // ------------------------------ 付费用户引导 ------------------------------

    /** 付费用户引导 */
    private val tryShowPaidGuideRunnable = PaidGuideRunnable(this)

    // ------------------------------ 免费用户引导 ------------------------------

    /** 免费用户引导 */
    private val tryShowFreeGuideRunnable = FreeGuideRunnable(this)

    // ------------------------------ 学习Tab按钮引导 ------------------------------

    /** 付费用户的学习Tab按钮引导 */
    private val tryShowStudyTabGuideRunnable = StudyTabGuideRunnable(this)

    /** 免费用户的学习Tab按钮引导 */
    private val tryShowStudyTabGuideRunnableFallback = StudyTabGuideFallbackRunnable(this)

    /**
     * Builds up to five steps: two fixed anchors by id, two recommend-menu items found by signId,
     * and the bottom navigation. It then chains into the study-tab guide or the final dialog.
     */
    class FreeGuideRunnable(private val helper: HomePageGuideHelper) : Runnable {
        override fun run() {
            // 隐藏遮挡视图
            helper.binding.viewBarrier.visibility = View.GONE
            // The barrier is hidden before this guard, so it stays hidden even when the guide is
            // skipped because another is showing or the fragment is hidden.
            if (helper.guideShowing || helper.homeFragment.isHidden) {
                return
            }
            // Set before show() so that any other runnable or showStudyTabGuide reaching its guard
            // meanwhile returns early.
            helper.guideShowing = true
            val highlightPro = HighlightPro.ofFragment(helper.homeFragment).apply {
                // ARGB colour with alpha 0xcc, which is 204 of 255, about 80% opaque black.
                setBackground(Color.parseColor("#cc000000"))
                // Only the first step resets the app bar, so the anchors sit at their expanded
                // positions when the overlay appears.
                setShowCallback { step ->
                    if (step == 0) {
                        // 重置 AppBarLayout 的滚动偏移
                        helper.resetAppBarOffset()
                    }
                }
                // Clearing both the field and the stored preference keeps this guide from being
                // scheduled again, in this instance or after a restart.
                setDismissCallback {
                    helper.firstShowFreeGuide = false
                    PreferenceUtil.putBoolean("first_show_home_guide_free_3.0.0", false)
                    // Reset before calling showStudyTabGuide, whose guard would otherwise return
                    // immediately.
                    helper.guideShowing = false
                    if (helper.firstShowStudyTabGuide) {
                        // 有学习Tab按钮引导时, 交由该引导的dismiss触发收尾动作
                        helper.showStudyTabGuide()
                        // showStudyTabGuide sets guideShowing only when it actually shows. If it
                        // bailed out (fragment hidden or fewer than five tabs), the flag is still
                        // false and the final dialog is shown here. Otherwise the study-tab
                        // dismiss shows it, because isPaidUser is false on this path.
                        if (!helper.guideShowing) {
                            helper.homeFragment.showFinalUseDialog()
                        }
                    } else {
                        // With no study-tab guide pending, the free guide finishes the flow
                        // itself.
                        helper.homeFragment.showFinalUseDialog()
                    }
                }
            }
            // level1
            highlightPro.addAnchorHighLight(
                    targetViewId = R.id.ll_location_grade_content,
                    layoutId = R.layout.view_home_free_highlight_tip_1,
                    shape = RectShape(10f.dp, 10f.dp, 0f),
                    constraints = Constraints.StartToStartOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                    marginOffset = MarginOffset(75.dp)
            ) { tipOffsetY = 8f.dp }
            // level2
            highlightPro.addAnchorHighLight(
                    targetViewId = R.id.view_home_free_high_light_anchor_2,
                    layoutId = R.layout.view_home_free_highlight_tip_2,
                    shape = RectShape(10f.dp, 10f.dp, 0f),
                    constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                    marginOffset = MarginOffset(end = 90.dp)
            ) {
                // Extra tip shift applied inside this step's parameter through the extra lambda.
                tipOffsetX = 15f.dp
                tipOffsetY = 5f.dp
            }
            // level3
            helper.homeFragment.recommendMenuAdapter.run {
                // indexOfFirst gives -1 when no menu item has this signId. The step is also
                // skipped when getViewByPosition returns null. Skipped steps shift the index of
                // every later step.
                val menuPosition = data.indexOfFirst { it.signId == "1024" }
                if (menuPosition != -1) {
                    val syncCourseView = getViewByPosition(menuPosition, R.id.iv_menu)
                    if (syncCourseView != null) {
                        highlightPro.addAnchorHighLight(
                                targetView = syncCourseView,
                                layoutId = R.layout.view_home_free_highlight_tip_3,
                                shape = RectShape(10f.dp, 10f.dp, 0f),
                                constraints = Constraints.StartToStartOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                                marginOffset = MarginOffset(60.dp)
                        )
                    }
                }
            }
            // level4
            helper.homeFragment.recommendMenuAdapter.run {
                // The same lookup for signId "1025", which showStudyTabGuide also targets, with a
                // different tip layout.
                val menuPosition = data.indexOfFirst { it.signId == "1025" }
                if (menuPosition != -1) {
                    val syncCourseView = getViewByPosition(menuPosition, R.id.iv_menu)
                    if (syncCourseView != null) {
                        highlightPro.addAnchorHighLight(
                                targetView = syncCourseView,
                                layoutId = R.layout.view_home_free_highlight_tip_4,
                                shape = RectShape(10f.dp, 10f.dp, 0f),
                                constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight)
                        )
                    }
                }
            }
            // level5
            val navView: View = helper.activity.findViewById(R.id.nav_view)
            // The bottom navigation is looked up in the activity, not in the fragment binding,
            // because it is not part of FragmentHomePageNewBinding.
            highlightPro.addAnchorHighLight(
                    targetView = navView,
                    layoutId = R.layout.view_home_free_highlight_tip_5,
                    shape = RectShape(),
                    constraints = Constraints.StartToStartOfHighlight.plus(Constraints.BottomToTopOfHighlight),
                    marginOffset = MarginOffset(10.dp)
            )
            // Starts the overlay. Later steps and the dismiss callback are driven by HighlightPro.
            highlightPro.show()
        }
    }

    /**
     * Paid-user guide: three fixed anchors by id, plus one item in paidMenuAdapter whose tip side
     * depends on its position.
     */
    class PaidGuideRunnable(private val helper: HomePageGuideHelper) : Runnable {
        override fun run() {
            // 隐藏遮挡视图
            helper.binding.viewBarrier.visibility = View.GONE
            if (helper.guideShowing || helper.homeFragment.isHidden) {
                return
            }
            helper.guideShowing = true

            HighlightPro.ofFragment(helper.homeFragment).apply {
                setBackground(Color.parseColor("#cc000000"))

                // The paid flag is cleared when step 0 shows, not on dismiss, so a guide that was
                // displayed but not finished still counts as seen. Step 0 also calls
                // setBottomBarVisible(true, false) on the fragment.
                setShowCallback { step ->
                    if (step == 0) {
                        helper.homeFragment.setBottomBarVisible(true, false)
                        helper.firstShowPaidGuide = false
                        PreferenceUtil.putBoolean("first_show_home_guide_paid_3.0.0", false)
                        // 重置 AppBarLayout 的滚动偏移
                        helper.resetAppBarOffset()
                    }
                }
                // Unlike the free guide, dismissing this one never calls showFinalUseDialog. The
                // study-tab guide it may start also skips that dialog, because isPaidUser is true.
                setDismissCallback {
                    helper.guideShowing = false
                    if (helper.firstShowStudyTabGuide) {
                        helper.showStudyTabGuide()
                    }
                }
                addAnchorHighLight(
                        targetViewId = R.id.view_home_paid_high_light_anchor_1,
                        layoutId = R.layout.view_home_paid_highlight_tip_1,
                        shape = RectShape(10f.dp, 10f.dp, 0f),
                        constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                        marginOffset = MarginOffset(end = 50.dp)
                ) {
                    tipOffsetX = 8f.dp
                    tipOffsetY = 8f.dp
                }
                addAnchorHighLight(
                        targetViewId = R.id.view_home_paid_high_light_anchor_2,
                        layoutId = R.layout.view_home_paid_highlight_tip_2,
                        shape = RectShape(10f.dp, 10f.dp, 0f),
                        constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                        marginOffset = MarginOffset(end = 90.dp)
                ) {
                    tipOffsetX = 8f.dp
                    tipOffsetY = 8f.dp
                }
                addAnchorHighLight(
                        targetViewId = R.id.view_home_paid_high_light_anchor_3,
                        layoutId = R.layout.view_home_paid_highlight_tip_3,
                        shape = RectShape(15f.dp, 15f.dp, 0f),
                        constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                        marginOffset = MarginOffset(end = 10.dp)
                ) { tipOffsetY = 8f.dp }
                helper.homeFragment.paidMenuAdapter.run {
                    // Every data element is cast to ModelElementData, so a different type in
                    // paidMenuAdapter.data throws here.
                    val anchorPosition = data.indexOfFirst { (it as ModelElementData).signId == "1020" }
                    // 按条目所在位置决定提示布局靠左还是靠右
                    if (anchorPosition == 0 || anchorPosition == 1 || anchorPosition == 4 || anchorPosition == 5) {
                        // The anchor is a child view inside the item layout, not the whole item.
                        val syncCourseView = getViewByPosition(anchorPosition, R.id.view_home_paid_high_light_anchor_4)
                        if (syncCourseView != null) {
                            addAnchorHighLight(
                                    targetView = syncCourseView,
                                    layoutId = R.layout.view_home_paid_highlight_tip_4_left,
                                    shape = RectShape(),
                                    constraints = Constraints.StartToStartOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                                    marginOffset = MarginOffset(30.dp)
                            )
                        }
                    }
                    if (anchorPosition == 2 || anchorPosition == 3 || anchorPosition == 6 || anchorPosition == 7) {
                        val syncCourseView = getViewByPosition(anchorPosition, R.id.view_home_paid_high_light_anchor_4)
                        if (syncCourseView != null) {
                            addAnchorHighLight(
                                    targetView = syncCourseView,
                                    layoutId = R.layout.view_home_paid_highlight_tip_4_right,
                                    shape = RectShape(15f.dp, 15f.dp, 0f),
                                    constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight),
                                    marginOffset = MarginOffset(end = 30.dp)
                            ) {
                                // Shifts applied only to the right-side tip.
                                tipOffsetY = 6f.dp
                                tipOffsetX = 16f.dp
                            }
                        }
                    }
                }
                // show() is called on the HighlightPro receiver of apply, after all steps are
                // added.
                show()
            }
        }
    }

    /**
     * Posted for paid users; it has the same body as StudyTabGuideFallbackRunnable, and the two
     * differ only in which branch posts them.
     */
    class StudyTabGuideRunnable(private val helper: HomePageGuideHelper) : Runnable {
        override fun run() {
            // 隐藏遮挡视图
            helper.binding.viewBarrier.visibility = View.GONE
            // No guideShowing check here; showStudyTabGuide performs that guard itself.
            helper.showStudyTabGuide()
        }
    }

    /**
     * Posted for free users whose free guide has already been seen.
     */
    class StudyTabGuideFallbackRunnable(private val helper: HomePageGuideHelper) : Runnable {
        override fun run() {
            // 隐藏遮挡视图
            helper.binding.viewBarrier.visibility = View.GONE
            helper.showStudyTabGuide()
        }
    }

    /**
     * 展示学习Tab按钮引导: [StudyTabGuideRunnable] [StudyTabGuideFallbackRunnable]
     */
    private fun showStudyTabGuide() {
        // Shared guard for every route into this guide, whether from a runnable or from a free or
        // paid dismiss callback.
        if (guideShowing || homeFragment.isHidden) {
            return
        }

        // 底部导航的五个入口都显示时才展示学习Tab按钮引导
        val navBottomView: BottomNavigationView = activity.findViewById(R.id.nav_view)
        // Counts how many of the five bottom-navigation items are visible. For example, if
        // menu_thr is hidden the count is 4, and the method returns with guideShowing still false.
        val menuSize = navBottomView.menu.run {
            var size = 0
            // Menu.findItem returns null for an id not in the menu, so each of these five ids must
            // exist in nav_view's menu.
            if (findItem(R.id.menu_one).isVisible) size++
            if (findItem(R.id.menu_two).isVisible) size++
            if (findItem(R.id.menu_thr).isVisible) size++
            if (findItem(R.id.menu_for).isVisible) size++
            if (findItem(R.id.menu_fiv).isVisible) size++
            size
        }
        if (menuSize != 5) {
            return
        }

        // Set only after the five-tab check passes; callers read this flag to learn whether the
        // guide started.
        guideShowing = true
        val studyTabAnchorView = activity.findViewById<View>(R.id.view_study_tab_high_light_anchor)
        // 是否添加了推荐菜单的引导步骤
        var hasDiy = false

        // The steps are added after the callbacks are registered. The callbacks read hasDiy when
        // they fire, not when they are created.
        val highlightPro = HighlightPro.ofFragment(homeFragment)
        highlightPro.setBackground(Color.parseColor("#cc000000"))
        highlightPro.setShowCallback { step ->
            if (step == 0) {
                // 重置 AppBarLayout 的滚动偏移
                resetAppBarOffset()
                // With hasDiy true, step 0 is the recommend-menu item and step 1 is the study tab.
                // With hasDiy false, the study tab is step 0 and step 1 never occurs. Either way,
                // the anchor becomes visible exactly when its step is shown.
                if (!hasDiy) {
                    // 没有推荐菜单步骤时，第一步即是学习Tab按钮
                    studyTabAnchorView.visibility = View.VISIBLE
                }
            } else if (step == 1) {
                studyTabAnchorView.visibility = View.VISIBLE
            }
        }
        // Dismiss clears and persists the study-tab flag and hides the anchor again, restoring its
        // state from before the guide.
        highlightPro.setDismissCallback {
            firstShowStudyTabGuide = false
            guideShowing = false
            PreferenceUtil.putBoolean("first_show_home_guide_3.2.0", false)
            // 隐藏学习Tab锚点
            studyTabAnchorView.visibility = View.INVISIBLE
            // Free users reach the final dialog here. Paid users never do.
            if (!isPaidUser) {
                homeFragment.showFinalUseDialog()
            }
        }

        // Only free users get the extra step on the "1025" recommend-menu item, using tip layout
        // 6.
        if (!isPaidUser) {
            val recommendMenuAdapter = homeFragment.recommendMenuAdapter
            val selectionCheckPosition = recommendMenuAdapter.data.indexOfFirst { it.signId == "1025" }
            if (selectionCheckPosition != -1) {
                val syncCourseView = recommendMenuAdapter.getViewByPosition(selectionCheckPosition, R.id.iv_menu)
                if (syncCourseView != null) {
                    // Set only when the step is really added, so the show callback's
                    // step-to-anchor mapping matches the steps that exist.
                    hasDiy = true
                    highlightPro.addAnchorHighLight(
                            targetView = syncCourseView,
                            layoutId = R.layout.view_home_free_highlight_tip_6,
                            shape = RectShape(10f.dp, 10f.dp, 0f),
                            constraints = Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight)
                    )
                }
            }
        }

        // 提示布局向左偏移 80dp 减去锚点宽度的一半
        val propertyXMin = DisplayUtil.dp2px(BaseApplication.getInstance(), 80F)
        // Example: at density 3, dp2px gives 240px; with an anchor 60px wide, the offset is 240 -
        // 30 = 210. The tip's start margin then becomes -210. The width is read now, so an anchor
        // not yet measured gives width 0 and the full 80dp offset.
        val leftOffset = propertyXMin - studyTabAnchorView.width / 2
        highlightPro.addAnchorHighLight(
                targetView = studyTabAnchorView,
                layoutId = R.layout.view_home_highlight_tip_7,
                shape = RectShape(),
                constraints = Constraints.StartToStartOfHighlight.plus(Constraints.BottomToTopOfHighlight),
                marginOffset = MarginOffset(-leftOffset, 0, 0, 0)
        )

        // Starts the overlay. guideShowing stays true until the dismiss callback above runs.
        highlightPro.show()
    }

    /**
     * 重置 AppBarLayout 的滚动偏移
     */
    private fun resetAppBarOffset() {
        ((binding.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)
                ?.setTopAndBottomOffset(0)
    }
}

/** 为高亮增加一步，统一设置目标、提示布局、形状、约束和偏移 */
private fun HighlightPro.addAnchorHighLight(
        targetView: View? = null,
        targetViewId: Int? = null,
        layoutId: Int,
        shape: RectShape,
        constraints: List<Constraints>,
        marginOffset: MarginOffset? = null,
        extra: HighlightParameter.() -> Unit = {}
) {
    // addParameter receives a lambda that returns the built HighlightParameter, taken from the
    // builder's parameter after configuration.
    addParameter {
        HighlightParameter.Builder().apply {
            // Both targets are applied when both are given. When neither is given, no highlight
            // target is set. Every call in this document passes exactly one.
            if (targetView != null) {
                setHighlightView(targetView)
            }
            if (targetViewId != null) {
                parameter.highlightViewId = targetViewId
            }
            // The tip is passed as a layout resource id stored on the parameter.
            parameter.tipsViewId = layoutId
            setHighlightShape(shape)
            // extra runs after the shape is set and before the constraints and margin, letting
            // callers set fields such as tipOffsetX and tipOffsetY on the parameter.
            parameter.extra()
            setConstraints(constraints)
            // When marginOffset is null, the builder's default margin is left in place.
            if (marginOffset != null) {
                setMarginOffset(marginOffset)
            }
        }.parameter
    }
}
