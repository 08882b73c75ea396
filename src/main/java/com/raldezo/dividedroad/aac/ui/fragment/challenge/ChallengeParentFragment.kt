/*
 * Runs a paged challenge screen from the activity's shared ChallengeViewModelNew. It builds one
 * child page per question in the model and binds the model to the toolbar and layout. It runs a
 * once-per-second timer whose start and stop follow the model's startFlag, and it opens right-side
 * popups for feedback and an answer sheet. Page selections write the current position back into
 * model.index, which the feedback submit then reads. Page-change events arrive over EventBus only
 * between onResume and onPause.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.ProblemRequest
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModelNew
import com.raldezo.dividedroad.databinding.FragmentChallengeParentBinding
import com.raldezo.dividedroad.event.ChallengePageEvent
import com.raldezo.dividedroad.wiget.AnswerSheetPopView
import com.raldezo.dividedroad.wiget.FeedBackPopView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ChallengeParentFragment :
    BaseFragment<FragmentChallengeParentBinding>(),
    View.OnClickListener {

    companion object {
        fun newInstance() = ChallengeParentFragment()
    }

    /**
     * Created lazily when startFlag turns true. It is shut down and cleared when the flag turns
     * false, and shut down again in onDestroy.
     */
    private var timerExecutor: ScheduledExecutorService? = null

    /**
     * Scoped to the activity, so every call returns the same instance while attached. It returns
     * null whenever activity is null.
     */
    fun getViewModel2(): ChallengeViewModelNew? {
        return activity?.let { ViewModelProviders.of(it).get(ChallengeViewModelNew::class.java) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun challengePageChange(event: ChallengePageEvent) {
        val page = event.page
        // The elvis binds tighter than >=, so this reads page >= (max ?: 0). With max 10, page 10
        // calls next() and page 3 moves the pager to item 3. With no model, any non-negative page
        // calls next().
        if (page >= getViewModel2()?.model?.max ?: 0) {
            getViewModel2()?.next()
        } else {
            getBinding().vpChallenge.currentItem = event.page
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_challenge_parent
    }

    override fun initData() {
        // Both flags fall back to a default when arguments are null or the key is missing: false
        // for showDeleteBtn, true for isShowDelBtn.
        val showDeleteBtn = arguments?.getBoolean("showDeleteBtn") ?: false
        val isShowDelBtn = arguments?.getBoolean("isShowDelBtn", true) ?: true
        val questions = getViewModel2()?.model?.questions
        if (!questions.isNullOrEmpty()) {
            val list = ArrayList<Fragment>()
            // Each child receives only its position as "index" plus the display flags, not the
            // question itself.
            for (index in questions.indices) {
                val challengeFragment = ChallengeFragmentNew()
                val bundle = Bundle()
                bundle.putInt("index", index)
                bundle.putBoolean("showDeleteBtn", showDeleteBtn)
                bundle.putBoolean("isShowDelBtn", isShowDelBtn)
                // Read once while the pages are built, so later changes to showAnswerSheet are not
                // copied into these arguments.
                val isAnswerSheet =
                    getViewModel2()?.model?.showAnswerSheet?.value ?: false
                bundle.putBoolean("showAnswer", isAnswerSheet)
                challengeFragment.arguments = bundle
                list.add(challengeFragment)
            }
            // Set only when there are questions, so with an empty or missing list the pager has no
            // adapter.
            getBinding().vpChallenge.adapter = Viewpager2FragmentAdapter(this, list)
        }
        getViewModel2()?.startFlag?.observe(this, { flag ->
            if (flag) {
                // Guards against starting a second executor when startFlag emits true again while
                // the timer is already running.
                if (timerExecutor == null) {
                    timerExecutor = ScheduledThreadPoolExecutor(1)
                    // Adds one second to the challenge time every second while the fragment is resumed
                    timerExecutor?.scheduleAtFixedRate(
                        {
                            // A tick that fires while the fragment is not resumed is skipped, not
                            // deferred. The next attempt comes one period later.
                            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                                return@scheduleAtFixedRate
                            }
                            getViewModel2()?.addTime()
                        },
                        1,
                        1,
                        TimeUnit.SECONDS
                    )
                }
            } else {
                // shutdown stops further ticks. Clearing the field lets a later true value build a
                // fresh executor.
                timerExecutor?.shutdown()
                timerExecutor = null
            }
        })
        getBinding().toolbar.title = getViewModel2()?.model?.chapterTitle
        getBinding().toolbar.navigationIcon?.setTint(resources.getColor(R.color.color_28303E))
        getViewModel2()?.model?.showAnswerSheet?.observe(this, {
            // In answer-sheet mode the user may swipe, and the timer text is hidden. Otherwise
            // swiping is off, so pages change only through code such as challengePageChange.
            if (it) {
                getBinding().vpChallenge.isUserInputEnabled = true
                getBinding().tvAnswerSheet.visibility = View.VISIBLE
                getBinding().tvChallengeTime.visibility = View.GONE
            } else {
                getBinding().vpChallenge.isUserInputEnabled = false
                getBinding().tvAnswerSheet.visibility = View.GONE
                getBinding().tvChallengeTime.visibility = View.VISIBLE
            }
        })
        // Exposes the model to the layout as the dataBean variable.
        getBinding().setVariable(BR.dataBean, getViewModel2()?.model)
        getBinding().tvAnswerSheet.setOnClickListener(this)
        getBinding().tvChallengeFeedback.setOnClickListener(this)
        getBinding().toolbar.setNavigationOnClickListener { finish() }
        // Keeps model.index equal to the visible page, which the feedback submit uses to pick its
        // question.
        getBinding().vpChallenge.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getViewModel2()?.model?.index = position
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_challenge_feedback -> {
                // Opens from the right without a shadow, ignores outside touches and is destroyed
                // on dismiss. The answer-sheet popup below uses the same setup.
                val popupInfo = XPopup.Builder(context).dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                popupInfo.popupInfo.isDestroyOnDismiss = true
                popupInfo.popupInfo.popupPosition = PopupPosition.Right
                var feedBackPopView: FeedBackPopView? = null
                context?.let {
                    feedBackPopView =
                        FeedBackPopView(it, object : FeedBackPopView.SubmitListener {
                            override fun onSubmit(content: String) {
                                // Falls back to index 0 when the model is null. The submitted
                                // report carries the current question's libId and the typed text.
                                val index =
                                    getViewModel2()?.model?.index ?: 0
                                val challengeResponse =
                                    getViewModel2()?.model?.questions?.get(
                                        index
                                    )
                                getViewModel2()?.savaProblem(
                                    ProblemRequest(
                                        challengeResponse?.libId,
                                        content
                                    )
                                )
                            }
                        })
                }
                popupInfo.asCustom(feedBackPopView).show()
            }
            R.id.tv_answer_sheet -> {
                val popupInfo = XPopup.Builder(context).dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                popupInfo.popupInfo.isDestroyOnDismiss = true
                popupInfo.popupInfo.popupPosition = PopupPosition.Right
                var answerSheetPopView: AnswerSheetPopView? = null
                context?.let {
                    // Receives the model's exerciseData, and a tapped entry is forwarded to
                    // jumpPage with its page number.
                    answerSheetPopView = AnswerSheetPopView(
                        it,
                        getViewModel2()?.model?.answerData?.exerciseData,
                        object : AnswerSheetPopView.SheetClickListener {
                            override fun onClick(page: Int) {
                                getViewModel2()?.jumpPage(page)
                            }
                        })
                }
                popupInfo.asCustom(answerSheetPopView).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any timer still running when the fragment is destroyed.
        timerExecutor?.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregistration in onPause, so challengePageChange only
        // fires while the fragment is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
