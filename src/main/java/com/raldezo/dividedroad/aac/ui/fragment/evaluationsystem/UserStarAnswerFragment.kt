/*
 * Shows a paged set of answer screens for one star-level evaluation, one `AnswersFragment` per
 * item, with a running timer, page navigation, submission and back handling. All state lives in
 * the activity-scoped `UserStarAnswerViewModel` model: a non-null `topic` list means answering,
 * and `answerDetails` means reviewing past answers. A one-thread scheduled executor ticks each
 * second while the activity is resumed, adds time to the model, and messages a main-thread
 * `Handler` whose callback redraws the clock. EventBus is registered in `onResume` and
 * unregistered in `onStop`, and a `NextPageEvent` advances the pager after a 50 ms delay.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.viewmodel.TitleViewModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.CommitTestData
import com.raldezo.dividedroad.aac.model.request.CommitTestItem
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.DrafDialog
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.NoCompleteTopsDialog
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.UserStarAnswerActivity
import com.raldezo.dividedroad.aac.ui.adapter.UserStarAnswerFragmentAdapter
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.databinding.FragmentUserStarAnswerLayoutBinding
import com.raldezo.dividedroad.event.NextPageEvent
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil
import com.raldezo.dividedroad.utils.FormatTime
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class UserStarAnswerFragment : BaseFragment<FragmentUserStarAnswerLayoutBinding>(),
    Handler.Callback, UserStarAnswerActivity.OnFragmentBackListener,
    PageScreenAutoTracker {
    /**
     * Built in `initData` with this fragment as its callback, so every tick message ends in
     * `handleMessage`. It is nulled in `onDestroy`, so later posts through `?.` are skipped.
     */
    private var timeHandler: Handler? = null
    private var pagerAdapter: UserStarAnswerFragmentAdapter? = null
    /**
     * Holds the ticker thread. It is shut down before any new one is made and again in
     * `onDestroy`.
     */
    private var timerExecutor: ScheduledExecutorService? = null

    /**
     * Lazy, so the first access needs an attached activity. The `cancel` callback dismisses this
     * same instance.
     */
    private val confirmSubmissionDialog: ConfirmSubmissionDialog by lazy {
        ConfirmSubmissionDialog(requireActivity(), object : ConfirmSubmissionDialog.Callback {
            override fun cancel() {
                confirmSubmissionDialog.dismissIfShowing()
            }

        })
    }
    /**
     * Set only in `onPageSelected`. The `ivMore` click uses it to pick which `answerDetails` entry
     * is sent to the feedback screen.
     */
    private var currentPage = 0 //当前页
    private val drafDialog: DrafDialog by lazy {
        DrafDialog(activity!!)
    }
    private val outEvaluationDialog: OutEvaluationDialog by lazy {
        OutEvaluationDialog(activity!!)
    }

    /**
     * With an activity, returns the activity-scoped instance shared with the host and its other
     * fragments. Without one, it falls back to a fragment-scoped instance, which is a separate
     * model.
     */
    fun getAnswerViewModel(): UserStarAnswerViewModel {
        return if (activity != null) ViewModelProviders.of(activity!!).get(
            UserStarAnswerViewModel::class.java
        ) else ViewModelProviders.of(this)
            .get(UserStarAnswerViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_user_star_answer_layout
    }

    override fun isDefaultBindingSetNUll(): Boolean {
        return false
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    /**
     * An empty or null `checkId` asks for confirmation through the exit dialog before leaving.
     * With a `checkId`, the fragment closes at once.
     */
    override fun onBack() {
        if (activity == null) return
        if (TextUtils.isEmpty(getAnswerViewModel().model?.checkId)) {
            outEvaluationDialog.showSafely()
        } else {
            finish()
        }
    }

    /**
     * Runs on the thread that built `timeHandler` and only reformats the model's current time into
     * `tvTime`. Returning false leaves the message unmarked as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (binding == null) return false
        getAnswerViewModel().model?.let {
            val time = it.time
            binding.tvTime.text = FormatTime.formatDuration(time)
        }
        return false
    }


    /**
     * Publishes the title settings into a Koin scope keyed by this class's simple name, then wires
     * listeners, pages, timer and mode-specific views.
     */
    override fun initData() {
        KoinJavaComponent.getKoin()
            .getOrCreateScope(UserStarAnswerFragment::class.java.simpleName, StringQualifier("title"))
            .get<TitleModel>(TitleModel::class.java)
            .apply {
                color = R.color.white
                menu = null
                title = BaseApplication.getInstance()
                    .getString(R.string.train_question_review)
                bar = false
                barColor = R.color.color_backgroud_challenge
                back = R.drawable.btn_back_white
                id = UserStarAnswerFragment::class.java.simpleName
            }.let { ViewModelProviders.of(activity!!).get(TitleViewModel::class.java).model = it }
        //关闭按钮
        context?.apply {
            binding.tvClose.setTextColor(ContextCompat.getColor(this, R.color.color_3))
        }
        binding.toolbar.setNavigationIcon(R.mipmap.icon_appraisal_close)
        // In review mode (`answerDetails` set), close pops back to the previous fragment.
        // Otherwise it follows the same rule as `onBack`.
        binding.toolbar.setNavigationOnClickListener {
            getAnswerViewModel().model?.let {
                if (it.answerDetails?.value != null) {
                    activity?.supportFragmentManager?.popBackStack()
                    return@setNavigationOnClickListener
                }
            }
            if (TextUtils.isEmpty(getAnswerViewModel().model?.checkId)) {
                activity?.run {
                    outEvaluationDialog.showSafely()
                }
            } else {
                finish()
            }
        }
        //页面按钮点击
        binding.setVariable(BR.listener, View.OnClickListener {
            when (it?.id) {
                R.id.tv_previous -> {
                    binding.viewpager.currentItem = binding.viewpager.currentItem - 1
                }
                // Topics present opens the all-answers card fragment, and `answerDetails` present
                // pops the back stack. If both lists are non-null, both steps run.
                R.id.iv_back -> {
                    if (activity is UserStarAnswerActivity) {
                        getAnswerViewModel().model?.let {
                            if (it.topic?.value != null) {
                                (activity as UserStarAnswerActivity).changeFragment(
                                    UserAllCardAnswerFragment(),
                                    true
                                )
                            }
                        }
                        getAnswerViewModel().model?.let {
                            if (it.answerDetails?.value != null) {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        }
                    }
                }
                R.id.iv_daft -> {
                    //草稿
                    drafDialog.showSafely()
                }
            }
        })
        val fragements: ArrayList<Fragment> = arrayListOf()
        // Page count prefers the `topic` list, then `answerDetails`, else 0. For example, 8 topics
        // give 8 pages even if details exist, and no model or lists gives an empty pager.
        val size = getAnswerViewModel().model?.let {
            val topic = it.topic?.value
            if (topic != null) {
                return@let topic.size
            }
            var answerDetails = it.answerDetails?.value
            if (answerDetails != null) {
                return@let answerDetails.size
            }
            return@let 0
        } ?: 0

        // Each page receives only its position under the "index" key.
        for (i in 0 until size) {
            val fragment = AnswersFragment()
            fragment.arguments = Bundle().apply {
                putInt("index", i)
            }
            fragements.add(fragment)
        }
        val grade = activity?.intent?.getStringExtra("grade")
        val level = activity?.intent?.getStringExtra("level")
        val book = activity?.intent?.getStringExtra("book")
        // The header is built only when both `grade` and `level` extras exist. `book` may still be
        // null and is passed as is to the volume label conversion.
        if (grade != null && level != null) {
            binding.tvTitle.setText("小学数学通用版${
                AlbszConversionZhNumUtil.convertToChineseNumeral(
                    grade
                )
            }年级${
                AlbszConversionZhNumUtil.toVolumeLabel(
                    book
                )
            }${
                AlbszConversionZhNumUtil.convertToChineseNumeral(
                    level
                )
            }星")
        }
        pagerAdapter = UserStarAnswerFragmentAdapter(fragements, childFragmentManager)
        binding.viewpager.adapter = pagerAdapter
        binding.tvPage.text = "1"
        // Uses the same topic-then-details priority as `size`, so the "/total" label matches the
        // page count.
        binding.tvTotalPage.text = "/${
            getAnswerViewModel().model?.let {
                val topic = it.topic?.value
                if (topic != null) {
                    return@let topic.size
                }
                var answerDetails = it.answerDetails?.value
                if (answerDetails != null) {
                    return@let answerDetails.size
                }
                return@let null
            }
        }"

        getAnswerViewModel().model?.topic?.value

        binding.ivMore.visibility = View.GONE
        // This listener drives all per-page UI after the first page: background tint, previous
        // state, the next/submit role and the page number.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                FZDLogUtil.logDebug("user position:$position")
                currentPage = position
                //按对错设置背景色
                getAnswerViewModel().model?.answerDetails?.value?.let {
                    it[position]?.isRight?.let {
                        if (it) {
                            binding.llAnswerBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.cl_e6fffe
                                )
                            )
                        } else {
                            binding.llAnswerBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.cl_ffeff0
                                )
                            )
                        }
                    }
                }
                binding.tvPrevious.apply {
                    isEnabled = position != 0
                    if (position != 0) {
                        setTextColor(ContextCompat.getColor(activity!!, R.color.cl0CCFC9))
                    } else {
                        setTextColor(ContextCompat.getColor(activity!!, R.color.color_a9))
                    }
                }
                // Every selection reassigns the listener. With `size` 5, positions 0 to 3 move
                // forward and position 4 turns the button into submit.
                if (position != size - 1) {
                    binding.tvNext.text = "下一题"
                    binding.tvNext.setOnClickListener {
                        binding.viewpager.currentItem = binding.viewpager.currentItem + 1
                    }
                } else {
                    binding.tvNext.text = "提交评估"
                    binding.tvNext.setOnClickListener {
                        //判断题是否都做完
                        val topics =
                            getAnswerViewModel().model?.topic?.value
                        val data = CommitTestData()
                        val datas = arrayListOf<CommitTestItem>()
                        data.setData(datas)
                        //未做完
                        topics?.let {
                            for (i in 0 until it.size) {
                                val item = topics[i]
                                if (EmptyUtil.isListEmpty(item.select)) {
                                    activity?.run {
                                        NoCompleteTopsDialog(this).showSafely()
                                    }
                                    return@setOnClickListener
                                }
                            }
                        }
                        //确认提交
                        if (activity != null) {
                            confirmSubmissionDialog.showSafely()
                        }

                    }
                }
                binding.tvPage.text = (position + 1).toString()

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
        // The page listener is attached after the adapter is set, so page 0 gets no
        // `onPageSelected` call. These lines give the first page its starting next action and
        // colors.
        binding.tvNext.setOnClickListener {
            binding.viewpager.currentItem = binding.viewpager.currentItem + 1
        }
        binding.tvPrevious.setTextColor(ContextCompat.getColor(activity!!, R.color.color_a9))
        binding.tvNext.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
        timeHandler = Handler(this)
        // Shuts down any earlier executor so running `initData` again does not leave two tickers
        // adding time.
        timerExecutor?.apply { shutdown(); timerExecutor = null }
        timerExecutor = ScheduledThreadPoolExecutor(1)
        if (getAnswerViewModel().model?.topic?.value != null) {
            // Timing runs only in answering mode, first after 1 s, then every 1 s. Ticks while the
            // activity is not resumed are skipped, so background time is not counted. `addTime`
            // runs on the executor thread, and the redraw goes through the handler.
            timerExecutor?.scheduleAtFixedRate({
                if(activity!!.lifecycle.currentState!=Lifecycle.State.RESUMED)return@scheduleAtFixedRate
                getAnswerViewModel().model?.apply {
                    addTime()
                }
                timeHandler?.obtainMessage(0)?.sendToTarget()
            }, 1, 1, TimeUnit.SECONDS)
        }
        // A pending jump target is applied after 50 ms, letting the pager settle, and then cleared
        // so it fires only once.
        getAnswerViewModel().model?.indexPageEvent?.let { index ->
            timeHandler?.postDelayed({
                binding.viewpager.currentItem = index.pageIndex
                getAnswerViewModel().model?.indexPageEvent = null
            }, 50)
        }
        // Lets the host activity route its back press to `onBack`. It is cleared again in
        // `onDestroyView`.
        if (activity is UserStarAnswerActivity) {
            (activity as UserStarAnswerActivity).backListener = this
        }
        // Shows the stored time right away instead of waiting for the first tick.
        binding.tvTime.text =
            getAnswerViewModel().model?.time?.run { FormatTime.formatDuration(this) }
        // With a `checkId`, timer and navigation controls are hidden, and `ivMore` opens feedback
        // for the current page's answer detail along with the same grade, level and book extras.
        if (!TextUtils.isEmpty(getAnswerViewModel().model?.checkId)) {
            binding.ivStar.visibility = View.GONE
            binding.tvShowTime.visibility = View.GONE
            binding.llSelectPreviousAndNext.visibility = View.GONE
            binding.viewBottomLine.visibility = View.GONE
            binding.ivMore.visibility = View.VISIBLE
            binding.ivMore.setOnClickListener {
                val intent = Intent(context, AnswersFragmentFeekBackActivity::class.java)
                intent.putExtra(
                    "data",
                    getAnswerViewModel().model?.answerDetails?.value
                        ?.get(currentPage)
                )
                intent.putExtra("level", level)
                intent.putExtra("grade", grade)
                intent.putExtra("book", book)
                startActivity(intent)
            }
        }
    }

    /**
     * Shutting down stops future ticks. Nulling the handler makes any tick still running skip its
     * message.
     */
    override fun onDestroy() {
        timerExecutor?.apply { shutdown();timerExecutor = null }
        timeHandler = null
        super.onDestroy()
    }

    /**
     * Clears the back route so the activity does not call into a fragment without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is UserStarAnswerActivity) {
            (activity as UserStarAnswerActivity).backListener = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FZDLogUtil.logDebug("onHiddenChanged:$hidden")
    }

    /**
     * Sticky, so an event posted before `onResume` registration is delivered on registering. It
     * only auto-advances a `questionType` 1 topic and not on the last page, for example staying on
     * index 9 of 10. The 50 ms delay and binding check let the pager state settle first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: NextPageEvent) {
        timeHandler?.postDelayed({
            if (binding != null && binding.viewpager != null) {
                getAnswerViewModel().model?.let {
                    val index = binding.viewpager.currentItem
                    val ti = it.topic?.value?.get(index)
                    if (ti != null && ti.questionType == 1) {
                        val currentPostion = binding.viewpager.currentItem
                        val size = getAnswerViewModel().model?.topic?.value?.size
                        if (currentPostion != size!! - 1)
                            binding.viewpager.currentItem = binding.viewpager.currentItem + 1
                    }
                }
            }
        }, 50)
    }

    /**
     * The `isRegistered` guard is needed because EventBus throws when the same subscriber
     * registers twice, and `onResume` can run again without an `onStop` in between.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Unregistering in `onStop` pairs with `onResume` registration, so events are not handled
     * while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
