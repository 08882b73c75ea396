/*
 * Hosts a timed speed-reading game. It inflates the subclass layout into the base layout's
 * container, reads the GameConfig argument and drives a ChoreographerHelper timer. Each tick
 * updates the seconds label and calls onTimeOut once elapsed time reaches duration × repeat.
 * Subclasses supply the layout, initGameView and onTimeOut, and may delay the timer start or
 * replace the helper. isGameCompleted is the shared guard: once gameFinish or jumpArticleAnswer
 * sets it, pause, resume and tick handling stop. The helper's pause callback opens a dialog whose
 * resume option restarts the timer.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentBaseFastReadBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfig
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportRequest
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TimerType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.ChoreographerHelper
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.CustomChoreographerListener
import com.raldezo.base.utils.ToastUtils

abstract class BaseFastReadFragment<VV : ViewDataBinding> : RefactorFragment<FastreadFragmentBaseFastReadBinding>() {
    /**
     * Assigned in initData only when the argument is present; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameConfig: GameConfig
    /**
     * Subclasses add to this, and gameFinish passes it to the activity.
     */
    var errorCount: Int = 0
    lateinit var mGameBinding: VV
    var isGameCompleted: Boolean = false

    private var choreographerHelper: ChoreographerHelper? = null
    /**
     * Total elapsed seconds (offset plus the current tick value), reported by gameFinish and
     * jumpArticleAnswer.
     */
    private var currSecond: Int = 0
    /**
     * Seconds counted before this timer started, added to the first label and to every tick.
     */
    var lastElapsedSecond: Int = 0

    override fun onLayout(): Int {
        return R.layout.fastread_fragment_base_fast_read
    }

    override fun isDefaultBindingSetNUll(): Boolean {
        return false
    }

    override fun initData() {
        // Attaches the game layout inside binding.fl; this must happen before initGameView,
        // because subclasses write to mGameBinding there.
        mGameBinding = DataBindingUtil.inflate(
            layoutInflater, setupGameLayoutId(),
            binding.fl, true
        )
        val gameConfig = arguments?.getSerializable("gameConfig") as? GameConfig
        // The label names the orientation to switch to. The click uses this captured value:
        // portrait requests landscape, and anything else releases the lock with UNSPECIFIED.
        val currentOrientation = resources.configuration.orientation
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.tvSwitchScreenOrientation.text = "横屏"
        } else {
            binding.tvSwitchScreenOrientation.text = "竖屏"
        }
        binding.tvSwitchScreenOrientation.setOnClickListener {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        mGameBinding.lifecycleOwner = this
        // With no config, only a toast appears; no game view or timer is set up.
        if (gameConfig == null) {
            ToastUtils.showShortToast("参数错误")
        } else {
            this.gameConfig = gameConfig
            binding.tvSubtitle.text = gameConfig.gameOperateTip ?: ""

            // initGameView runs before the timer setup because both need gameConfig and
            // mGameBinding.
            initGameView()
            initChoreographer()
        }
    }


    abstract fun setupGameLayoutId(): Int

    abstract fun initGameView()


    override fun onPause() {
        super.onPause()
        // Pauses the timer when the fragment leaves the foreground, unless the game is already
        // over.
        if (!isGameCompleted) {
            onGamePause()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 初始化定时器
     */
    private fun initChoreographer() {
        // Initial label: forward mode shows the offset, and countdown mode shows what remains;
        // duration 30, repeat 2 and offset 10 give "50s".
        if (gameConfig.timerType == TimerType.FORWARD) {
            binding.tvSecond.text =
                StringBuilder()
                    .append(lastElapsedSecond)
                    .append('s')
                    .toString()
        } else {
            binding.tvSecond.text =
                StringBuilder()
                    .append((gameConfig.duration * gameConfig.repeat).toInt() - lastElapsedSecond)
                    .append('s')
                    .toString()
        }
        choreographerHelper = getChoreographerHelper()
        choreographerHelper?.setAnimatorListener(object : CustomChoreographerListener {
            override fun onAnimationStart() {

            }

            override fun onAnimationPause() {
                showPauseDialog()
            }

            override fun onAnimationResume() {

            }

            override fun onAnimationEnd() {

            }

            @SuppressLint("SetTextI18n")
            override fun onTimeCountDown(second: Int) {
                if (isGameCompleted) return
                // Example: offset 10 and tick 45 give currSecond 55; with duration 60 there is no
                // timeout, and the countdown label shows 60 − 45 − 10 = 5s.
                currSecond = lastElapsedSecond + second
                val duration = (gameConfig.duration * gameConfig.repeat).toInt()
                // Fires on every tick at or past the duration until isGameCompleted becomes true,
                // so an onTimeOut that does not finish the game is called again.
                if (currSecond >= duration) {
                    onTimeOut()
                }
                if (gameConfig.timerType == TimerType.FORWARD) {
                    binding.tvSecond.text = "${currSecond}s"
                } else {
                    // The countdown label updates only while the raw tick value has not passed the
                    // duration.
                    if (duration >= second) {
                        binding.tvSecond.text =
                            StringBuilder()
                                .append(duration - second - lastElapsedSecond)
                                .append('s')
                                .toString()
                    }
                }
            }
        })
        // After a 600 ms delay, starts only if the captured view owner is still at least CREATED.
        if (isTimerAutoStart()) {
            val owner = viewLifecycleOwner
            binding.btnPause.postDelayed({
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    onGameResume();
                }
            }, 600)
        }

        binding.btnPause.setOnClickListener {
            // Acts only while the timer runs, so tapping while paused does nothing.
            if (choreographerHelper?.isAnimationRunning() == true) {
                onGamePause()
            }
        }

    }

    private fun showPauseDialog() {
        val gamePauseDialog = GamePauseDialog(requireActivity())
        gamePauseDialog.listener = object : GamePauseDialog.OnItemClickListener {
            override fun onResume() {
                onGameResume()
            }
        }
        val builder = XPopup.Builder(context)
        val popupInfo = builder.popupInfo
        popupInfo.u = true
        popupInfo.p = false
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
        popupInfo.hasShadowBg = true
        builder.asCustom(gamePauseDialog).show()
    }

    /**
     * Called once from initChoreographer; subclasses may return a different helper.
     */
    open fun getChoreographerHelper(): ChoreographerHelper {
        return ChoreographerHelper()
    }

    open fun isTimerAutoStart(): Boolean {
        return true
    }

    fun stopTimer() {
        choreographerHelper?.stopAnimation()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the helper when the view is destroyed.
        stopTimer()
    }

    abstract fun onTimeOut()

    open fun onGamePause() {
        if (!isGameCompleted) {
            choreographerHelper?.pauseAnimation()
        }
    }

    open fun onGameResume() {
        if (!isGameCompleted) {
            choreographerHelper?.startAnimation()
        }
    }

    fun gameFinish(questions: List<GameReportRequest.Question>? = null) {
        // The flag is set before the detached check, so only the first call can report; a detached
        // fragment marks the game finished without reporting.
        if (isGameCompleted) return
        isGameCompleted = true
        if (isDetached) return
        (requireActivity() as? FastReadGameActivity)?.gameFinish(
            errorCount,
            currSecond,
            questions
        )
    }

    /**
     * 只用于参加测试的提交时点击文章查看答案
     */
    fun jumpArticleAnswer() {
        // Not guarded by the flag, so each call forwards again; afterwards, gameFinish returns
        // early.
        isGameCompleted = true
        (requireActivity() as? FastReadGameActivity)?.jumpArticleAnswer(currSecond)
    }

    override fun finish() {
        super.finish()
    }

    override fun refresh() {}

    override fun back() {
        super.back()
    }

    override fun showLoading(cancelable: Boolean) {
        super.showLoading(cancelable)
    }

    /**
     * The no-argument form shows a non-cancelable loading indicator.
     */
    override fun showLoading() {
        showLoading(false)
    }

    override fun hideLoading() {
        // Dismisses ViewLoadingFix directly instead of calling the superclass.
        ViewLoadingFix.dismiss()
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun showMessage(@StringRes message: Int, vararg args: Any?) {
        super.showMessage(message, *args)
    }

    override fun showMessageCode(code: Int, message: String?) {
        // The code is ignored; only the message is shown.
        showMessage(message)
    }

    override fun showMessageNotIntercept(message: String?) {
        super.showMessageNotIntercept(message)
    }

    override fun changeFragment(fragment: Fragment, addToBackStack: Boolean) {}

    override fun networkException() {}

    override fun finishNetwork() {}

    override fun startActivity(
        intent: Intent,
        requestCode: Int?,
        finish: Boolean
    ) {
        super.startActivity(intent, requestCode, finish)
    }
}
