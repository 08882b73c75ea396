/*
 * Runs a step-by-step spotlight tour over the user center screen, dimming everything except one
 * anchor view at a time and showing a tip beside it. showHighLightGuide first checks the fragment
 * state, then hides the guide entry icon, builds a quit label, and collects anchor views from the
 * study account pager's first page and from the task list. It registers one HighlightPro parameter
 * per step, adding optional steps only when their anchor view exists, then calls show(). The show
 * callback scrolls the page for some step indexes. The dismiss callback removes the quit label,
 * restores the icon and clears isGuideShowing, which is the only state shared between runs.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentUserCenterBinding
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

class UserCenterGuideHelper(val userCenterFragment: UserCenterFragment) {
    /**
     * The cast reads the fragment's binding at construction, so the binding must already exist by
     * then; any other binding type throws ClassCastException here.
     */
    val binding: FragmentUserCenterBinding = userCenterFragment.binding as FragmentUserCenterBinding

    /**
     * Set when a tour starts and cleared only in the dismiss callback, so a second call during a
     * running tour returns early instead of stacking overlays.
     */
    var isGuideShowing = false

    fun showHighLightGuide() {
        // No tour starts while one is running, or while the fragment is hidden or not resumed,
        // because the anchor views and the scroll view may not be on screen then.
        if (isGuideShowing || userCenterFragment.isHidden || !userCenterFragment.isResumed) {
            return
        }
        isGuideShowing = true
        // Hides the entry icon while the tour runs; the dismiss callback makes it visible again.
        binding.ivMineGuide.visibility = View.INVISIBLE
        userCenterFragment.requireActivity().run {
            val tvQuitGuide = TextView(this).apply {
                text = "退出引导"
                setTextColor(Color.WHITE)
                typeface = Typeface.DEFAULT_BOLD
                // FrameLayout params because the label is added straight to the window's decor
                // view; it sits in the top-end corner, 20dp from the end and 40dp from the top.
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.END).apply {
                    marginEnd = 20.dp
                    topMargin = 40.dp
                }
                setPadding(10.dp, 10.dp, 10.dp, 10.dp)
                this.layoutParams = layoutParams
            }
            val rootView: ViewGroup = this.window.decorView as ViewGroup


            // Jumps to page 0 without animation, because every anchor below is looked up at
            // adapter position 0.
            binding.vpStudyAccount.setCurrentItem(0, false)
            val studyAccountAdapter = userCenterFragment.studyAccountAdapter
            // getViewByPosition can yield null when that item has no bound view; each nullable
            // anchor is checked before its step is added.
            val highLightAnchor3View =
                studyAccountAdapter.getViewByPosition(0, R.id.view_mine_highlight_anchor_3)
            val highLightAnchor4View =
                studyAccountAdapter.getViewByPosition(0, R.id.view_mine_highlight_anchor_4)
            val highLightAnchor5View =
                studyAccountAdapter.getViewByPosition(0, R.id.view_mine_highlight_anchor_5)
            val highLightAnchor6View =
                studyAccountAdapter.getViewByPosition(0, R.id.view_mine_highlight_anchor_6)
            val highLightAnchor7View =
                studyAccountAdapter.getViewByPosition(0, R.id.view_mine_highlight_anchor_7)

            // Steps are registered in the order of the addParameter calls below, and show() is
            // called last, after all of them are in place.
            val highlightPro = HighlightPro.ofActivity(this).apply {
                addParameter {
                    val builder = HighlightParameter.Builder()
                    builder.parameter.apply {
                        // The first two steps name their targets by view id, so they need no null
                        // check, unlike the adapter-based anchors below.
                        highlightViewId = R.id.view_mine_highlight_anchor_9
                        tipsViewId = R.layout.view_mine_highlight_tip_9
                    }
                    builder.setHighlightShape(RectShape(4f.dp, 4f.dp, 6f))
                    builder.parameter.removeRadius = 8f.dp
                    builder.parameter.corner = 8f.dp
                    builder.setConstraints(Constraints.StartToStartOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                    builder.setMarginOffset(MarginOffset(start = 20.dp))
                    builder.parameter
                }
                addParameter {
                    val builder = HighlightParameter.Builder()
                    builder.parameter.apply {
                        highlightViewId = R.id.view_mine_highlight_anchor_1
                        tipsViewId = R.layout.view_mine_highlight_tip_1
                    }
                    builder.setHighlightShape(RectShape())
                    builder.parameter.removeRadius = 8f.dp
                    builder.parameter.corner = 8f.dp
                    builder.setConstraints(Constraints.StartToStartOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                    builder.setMarginOffset(MarginOffset(start = 72.dp))
                    builder.parameter
                }

                // The dim layer is black at alpha 0xcc, about 80% opaque.
                setBackground(Color.parseColor("#cc000000"))
                // Indexes with no case (3 and 6) leave scrollY wherever the previous step put it.
                setShowCallback { index ->
                    when (index) {
                        0 -> {
                            binding.scrollView.scrollY = 0
                        }

                        1 -> {
                            binding.scrollView.scrollY = 0
                        }

                        2 -> {
                            // Scrolls so the pager sits 120dp below the top of the visible area.
                            // For example, with the pager at y = 900 px and 120.dp = 360 px,
                            // scrollY becomes 540.
                            binding.scrollView.scrollY = binding.vpStudyAccount.y.toInt() - 120.dp
                        }

                        4 -> {
                            // Re-checks anchor 5, so this scroll happens only when that anchor
                            // view was found.
                            if (highLightAnchor5View != null) {
                                binding.scrollView.scrollY =
                                    binding.vpStudyAccount.y.toInt() + 150.dp
                            }
                        }

                        5 -> {
                            if (highLightAnchor6View != null) {
                                binding.scrollView.scrollY = binding.llTask.y.toInt() - 120.dp
                            }
                        }

                        7 -> {
                            binding.scrollView.scrollY = binding.llTask.y.toInt() - 120.dp
                        }
                    }
                }
                // Undoes everything showHighLightGuide set up. Because isGuideShowing is reset
                // only here, a new tour can start only after this has run.
                setDismissCallback {
                    rootView.removeView(tvQuitGuide)
                    binding.ivMineGuide.visibility = View.VISIBLE
                    isGuideShowing = false
                }
                // Steps 3 to 7 use view references taken from the pager item rather than ids, and
                // each is skipped when its anchor is null.
                if (highLightAnchor3View != null) {
                    addParameter {
                        val builder = HighlightParameter.Builder()
                        builder.setHighlightView(highLightAnchor3View)
                        builder.parameter.tipsViewId = R.layout.view_mine_highlight_tip_3
                        builder.setHighlightShape(RectShape())
                        builder.setConstraints(Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                        builder.setMarginOffset(MarginOffset(end = 36.dp))
                        builder.parameter
                    }
                }
                if (highLightAnchor4View != null) {
                    addParameter {
                        val builder = HighlightParameter.Builder()
                        builder.setHighlightView(highLightAnchor4View)
                        builder.parameter.tipsViewId = R.layout.view_mine_highlight_tip_4
                        builder.setHighlightShape(RectShape())
                        builder.setConstraints(Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                        // The negative top offset lifts this tip 20dp up from its usual place
                        // under the highlight.
                        builder.setMarginOffset(MarginOffset(end = 24.dp, top = -20.dp))
                        builder.parameter
                    }
                }
                if (highLightAnchor5View != null) {
                    addParameter {
                        val builder = HighlightParameter.Builder()
                        builder.setHighlightView(highLightAnchor5View)
                        builder.parameter.tipsViewId = R.layout.view_mine_highlight_tip_5
                        builder.setHighlightShape(RectShape())
                        builder.parameter.corner = 30f.dp
                        builder.setConstraints(Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                        builder.setMarginOffset(MarginOffset(end = 40.dp))
                        builder.parameter
                    }
                }
                if (highLightAnchor6View != null) {
                    addParameter {
                        val builder = HighlightParameter.Builder()
                        builder.setHighlightView(highLightAnchor6View)
                        builder.parameter.tipsViewId = R.layout.view_mine_highlight_tip_6
                        builder.setHighlightShape(RectShape())
                        builder.setConstraints(Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                        builder.setMarginOffset(MarginOffset(end = 40.dp))
                        builder.parameter
                    }

                    // Nested, so the anchor 7 step is only added when anchor 6 was also found.
                    if (highLightAnchor7View != null) {
                        addParameter {
                            val builder = HighlightParameter.Builder()
                            builder.setHighlightView(highLightAnchor7View)
                            builder.parameter.tipsViewId = R.layout.view_mine_highlight_tip_7
                            builder.setHighlightShape(RectShape())
                            builder.parameter.corner = 10f.dp
                            builder.setConstraints(Constraints.EndToEndOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                            builder.setMarginOffset(MarginOffset(end = 40.dp))
                            builder.parameter
                        }
                    }
                }

                // Position of the last task whose id is "3", or -1 if there is none
                var index = -1
                // Uses only the task list's data positions; the row's view is looked up separately
                // below.
                val taskListAdapter = userCenterFragment.taskListAdapter
                taskListAdapter.data.forEachIndexed { position, task ->
                    if (task.id == "3") {
                        index = position
                    }
                }
                if (index != -1) {
                    // The row is highlighted only if the adapter still has a view for it. A null
                    // view, for example when that row is not bound, drops the last step.
                    val downItemView =
                        taskListAdapter.getViewByPosition(index, R.id.cl_item_view)
                    if (downItemView != null) {
                        addParameter {
                            // This tip is inflated here rather than passed as a layout id, because
                            // its "guide again" button needs a click listener before it is handed
                            // to the builder.
                            val tipView8 = View.inflate(
                                this@run, R.layout.view_mine_highlight_tip_8, null
                            )
                            val ivGuideAgainBtn =
                                tipView8.findViewById<ImageView>(R.id.iv_mine_highlight_guide_again)
                            // Restarts the tour from the first step. showHighLightGuide goes past
                            // its guard only if the dismiss callback has already cleared
                            // isGuideShowing and the fragment is still resumed and visible.
                            ivGuideAgainBtn.setOnClickListener {
                                dismiss()
                                showHighLightGuide()
                            }
                            val builder = HighlightParameter.Builder()
                            builder.setHighlightView(downItemView)
                            builder.setTipsView(tipView8)
                            builder.setHighlightShape(RectShape())
                            builder.parameter.corner = 10f.dp
                            // Unlike the other steps, this one uses BottomToTopOfHighlight, lined
                            // up on the highlight's start edge.
                            builder.setConstraints(Constraints.StartToStartOfHighlight.plus(Constraints.BottomToTopOfHighlight))
                            builder.setMarginOffset(MarginOffset(start = 10.dp))
                            builder.parameter
                        }
                    }
                }

                show()
            }

            // Quitting only calls dismiss(); removing the label and resetting state are left to
            // the dismiss callback.
            tvQuitGuide.setOnClickListener {
                highlightPro.dismiss()
            }
            // The label is added after show(), so it comes later in the decor view's child order
            // than anything show() added there.
            rootView.addView(tvQuitGuide)
        }
    }

}
