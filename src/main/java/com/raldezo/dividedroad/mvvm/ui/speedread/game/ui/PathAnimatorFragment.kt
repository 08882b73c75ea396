/*
 * Hosts one speed-reading animation inside the base fast-read fragment. When the base asks for the
 * game view, initGameView picks a view class from the configured game type and adjusts it with
 * flags or extra data. It sizes the view by screen orientation, adds it to the container, and
 * gives it the duration and repeat count from the config. Pause maps to pausing the view's
 * animation, resume to starting it again, and timeout calls gameFinish. The choreographer helper
 * returned to the base belongs to that view, so initGameView must run before any of these calls.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.res.Configuration
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentPathAnimatorBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.RectFlashMoveData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TextSpreadData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.ChoreographerHelper
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.CustomAnimationListener
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.ArrowSpreadView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.BallConnectLineType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.BallLinePathView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CirclePathView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CircleRectSpreadView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CustomAnimationView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.DiagonalFlashView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.DoubleCirclePathView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.EnlargeCircleRectView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.FocalPointView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.RectFlashMoveView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.StarPathView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.TextSpreadView

class PathAnimatorFragment : BaseFastReadFragment<FastreadFragmentPathAnimatorBinding>() {
    /**
     * Assigned only in initGameView; every other override reads it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animatorView: CustomAnimationView

    /**
     * Returns the helper owned by whichever view initGameView chose, so a different game type
     * yields a different helper instance.
     */
    override fun getChoreographerHelper(): ChoreographerHelper {
        return animatorView.choreographerHelper
    }

    override fun setupGameLayoutId(): Int {
        return R.layout.fastread_fragment_path_animator
    }

    override fun initGameView() {
        val viewGroup = mGameBinding.viewContainer
        // Both sizes start as MATCH_PARENT and are then overwritten. In portrait the view fills
        // the width and wraps its height; in landscape it wraps its width and fills the height.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val extra = gameConfig.extra
        // Several types share one view class and differ only by a flag. For example,
        // VERTICAL_ZHI_ZI_PATH is BallLinePathView with direct = true, and HORIZONTAL_ZHI_ZI_PATH
        // is the same class with direct = false. Any type without a branch reaches the else and
        // throws, so a new FastReadType needs its own case here.
        animatorView = when (gameConfig.gameType) {
            FastReadType.HORIZONTAL_ZHI_ZI_PATH -> BallLinePathView(requireActivity()).apply {
                direct = false
                connectLineType = BallConnectLineType.ZHI_ZI_LINE
            }

            FastReadType.VERTICAL_ZHI_ZI_PATH -> BallLinePathView(requireActivity()).apply {
                direct = true
                connectLineType = BallConnectLineType.ZHI_ZI_LINE
            }

            FastReadType.CIRCLE_CLOCKWISE -> CirclePathView(requireActivity())
            FastReadType.CIRCLE_ANTICLOCKWISE -> CirclePathView(requireActivity()).apply {
                clockWise = false
            }

            FastReadType.FOCAL_POINT -> FocalPointView(requireActivity())
            FastReadType.DIAGONAL_PATH -> BallLinePathView(requireActivity()).apply {
                direct = false
                connectLineType = BallConnectLineType.DIAGONAL_LINE
            }

            FastReadType.DIAGONAL_REVERSE_PATH -> BallLinePathView(requireActivity()).apply {
                direct = true
                connectLineType = BallConnectLineType.DIAGONAL_LINE
            }

            FastReadType.DIAGONAL_FLASH -> DiagonalFlashView(requireActivity())
            FastReadType.STAR_PATH -> StarPathView(requireActivity())
            FastReadType.HORIZONTAL_8_PATH -> DoubleCirclePathView(requireActivity())
            FastReadType.VERTICAL_8_PATH -> DoubleCirclePathView(requireActivity()).apply {
                horizontal = false
            }

            FastReadType.ARROW_SPREAD -> ArrowSpreadView(requireActivity())
            FastReadType.CIRCLE_SPREAD -> CircleRectSpreadView(requireActivity())
            FastReadType.RECT_SPREAD -> CircleRectSpreadView(requireActivity()).apply {
                rect = true
            }

            // The configured text is used only when extra is a TextSpreadData; any other extra,
            // including null, falls back to a fixed default string.
            FastReadType.TEXT_SPREAD -> TextSpreadView(requireActivity()).apply {
                if (extra is TextSpreadData) {
                    text = extra.textContent
                } else {
                    text = "快速阅读"
                }
            }

            FastReadType.ENLARGE_CIRCLE -> EnlargeCircleRectView(requireActivity())
            FastReadType.ENLARGE_RECT -> EnlargeCircleRectView(requireActivity()).apply {
                rect = true
            }

            // setLines is called only when extra is RectFlashMoveData. This branch also overrides
            // the orientation sizing so the view fills the container both ways, which works
            // because params is the same object assigned to the view below.
            FastReadType.RECT_FLASH_MOVE -> RectFlashMoveView(requireActivity()).apply {
                if (extra is RectFlashMoveData) {
                    setLines(extra.line)
                }
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            else -> throw Exception("参数错误")
        }
        // Set after the when, so every branch, including the RECT_FLASH_MOVE override, is centered
        // horizontally.
        params.gravity = Gravity.CENTER_HORIZONTAL
        animatorView.layoutParams = params
        viewGroup.addView(animatorView)
        animatorView.setAnimationDuration(gameConfig.duration)
        animatorView.setAnimationRepeat(gameConfig.repeat)
        // The listener body is empty, so the end of the animation triggers nothing here; finishing
        // happens only through onTimeOut.
        animatorView.setCustomAnimationListener(object : CustomAnimationListener {
            override fun onAnimationFinish() {
            }
        })
    }

    override fun onGamePause() {
        animatorView.pauseAnimation()
    }

    override fun onGameResume() {
        // Resuming calls startAnimation; there is no separate resume call on the view.
        animatorView.startAnimation()
    }

    override fun onTimeOut() {
        gameFinish()
    }

    /**
     * Only the message is shown; the code is dropped.
     */
    override fun showMessageCode(code: Int, message: String?) = showMessage(message)

    override fun refresh() = Unit

    override fun networkException() = Unit

    override fun finishNetwork() = Unit

    /**
     * The no-argument form delegates to the overload with false.
     */
    override fun showLoading() = showLoading(false)

    override fun hideLoading() {
        // Hiding goes straight to ViewLoadingFix.dismiss rather than through the fragment.
        ViewLoadingFix.dismiss()
    }

    override fun changeFragment(fragment: Fragment, addToBackStack: Boolean) = Unit
}
