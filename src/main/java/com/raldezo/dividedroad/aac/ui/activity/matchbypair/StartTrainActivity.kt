/*
 * Runs one timed round of a word-pairing exercise: English names are copied into arrayLeft and
 * Chinese names into arrayRight, and two columns of word views are shown, each view tagged with
 * its WordBean. A tap goes through onWordClick, which styles the view and calls checkMatchResult;
 * once two words are selected that records a right or wrong answer, and handlePairResult explodes
 * or shakes a pair away, loads the second half of the words, and submits when every word is gone.
 * A one-second scheduled task drives the countdown through the view model, and each model property
 * change posts a delayed message to MyHandler, which updates the countdown labels, the left guide
 * and the time-up dialog on the main thread. Background music arrives through an EventBus event,
 * and success or fail sounds are played from already downloaded files. The score screen is opened
 * only by the completeTrainResponse observer registered in initData.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.minlukj.mediaplaylib.MediaPlayerUtils
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.CommitSelectWordResult
import com.raldezo.dividedroad.aac.bean.ExerciseData
import com.raldezo.dividedroad.aac.bean.WordBean
import com.raldezo.dividedroad.aac.model.response.CompleteTrainResponse
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse
import com.raldezo.dividedroad.aac.viewmodel.CnNamelist
import com.raldezo.dividedroad.aac.viewmodel.Detaillist
import com.raldezo.dividedroad.aac.viewmodel.EnNamelist
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingModel
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingViewModel
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel
import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel
import com.raldezo.dividedroad.aac.viewmodel.StartTrainViewModel
import com.raldezo.dividedroad.aac.viewmodel.WordByRandom
import com.raldezo.dividedroad.databinding.ActivityStartTrainLayoutBinding
import com.raldezo.dividedroad.databinding.ItemWordLeftGuideLayoutBinding
import com.raldezo.dividedroad.databinding.ItemWordRightGuideLayoutBinding
import com.raldezo.dividedroad.event.DownLoadMusicEvent
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.explosion.animation.ExplosionField
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Screen for one round. The word data, pointId and hard live in the companion, so they must be
 * filled before this activity starts; initData stops early if either name list is empty.
 */
class StartTrainActivity : BaseActivity<StartTrainViewModel, ActivityStartTrainLayoutBinding>(),
    PageScreenAutoTracker {
    /**
     * Static inputs for the round: enNameList and cnNameList fill the two columns and set the
     * "answered/total" title, while pointId and hard are copied into the result by submitResult.
     */
    companion object{
        @JvmField
        var enNameList: ArrayList<EnNamelist>? = null
        @JvmField
        var cnNameList: ArrayList<CnNamelist>? = null
        @JvmField
        var pointId: String? = null
        @JvmField
        var hard: String? = null

        /**
         * Handler() without a looper argument binds to the thread that creates it; the activity
         * creates it on the main thread, so view updates here are safe to make from countdown
         * ticks that start on the executor thread.
         */
        class MyHandler(activity: StartTrainActivity) : Handler() {
            var activityRef: WeakReference<StartTrainActivity>?

            init {
                this.activityRef = WeakReference(activity)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The activity is held weakly so pending delayed messages don't keep a finished
                // screen alive; a null here makes every branch except what 200 return early.
                val activity = activityRef?.run { get() as StartTrainActivity }
                when (msg.what) {
                    // what 200 only dismisses the time-up dialog. Any other what, including the
                    // 100 posted by ToDealWithCountDown, is a countdown refresh.
                    200 -> activity?.countDownEndDialog?.dismissIfShowing()

                    else -> {
                        // The count is read when the message is handled, one second after the
                        // property change that posted it, not at the moment of the change.
                        if (activity == null) return
                        val newCount: Int? = activity.getViewModel().model?.count
                        val Count: Int? = activity.getViewModel().model?.defaultCount
                        // The branches are checked in this order, so if showGuideCount were equal
                        // to defaultCount or to 5, the earlier branch wins and the guide would not
                        // appear.
                        if (newCount == Count) {
                            activity.binding?.ivCountDown?.visibility = View.VISIBLE
                            activity.binding?.ivCountDown?.visibility = View.VISIBLE
                            activity.binding?.tvLastCountDown?.visibility = View.GONE
                        }else if (activity.getViewModel().model?.count==5){
                            //小于5秒时在进行倒计时提示
                            activity.binding?.ivCountDown?.visibility = View.INVISIBLE
                            // At exactly 5 seconds left the normal countdown views give way to
                            // tvLastCountDown.
                            activity.binding?.tvCountDown?.visibility = View.INVISIBLE
                            activity.binding?.tvLastCountDown?.visibility = View.VISIBLE
                        }else if (activity.getViewModel().model?.count==activity.getViewModel().model?.showGuideCount){
                            // The left guide is shown only when the learner hasn't tapped any word
                            // by the showGuideCount mark, and only if it isn't already visible.
                            if (activity.getViewModel().model?.isClickItem()==0){
                            if (activity.getViewModel().model?.isClickItem() == 0) {
                                // rlLeftGuide is the container; the overlay inside the inflated
                                // guide layout has its own root visibility, so both are switched
                                // on.
                                val binding = activity.binding.rlLeftGuide
                                if (binding.visibility != View.VISIBLE) {
                                    binding.visibility = View.VISIBLE
                                    val root = activity.viewGuideLeftTouchBinding.root
                                    root.findViewById<RelativeLayout>(R.id.ll_root).visibility = View.VISIBLE
                                }
                            }
                            }
                        }else if (activity.getViewModel().model?.count == 0) {
                           // Time is up: the end dialog is shown, and dismissing it resets the
                           // last-count label and hides the title.
                           activity.countDownEndDialog.run {
                               showSafely()
                               setOnDismissListener {
                                   activity.binding?.tvLastCountDown?.text = "0"
                                   activity.binding?.tvLastCountDown?.visibility = View.GONE
                                   activity.binding?.tvTitle?.visibility = View.GONE
                               }
                           }
                            // The same reset is applied right away as well, so the labels are
                            // hidden even while the dialog is still open.
                            activity.binding?.tvLastCountDown?.text = "0"
                            activity.binding?.tvLastCountDown?.visibility = View.GONE
                            activity.binding?.tvTitle?.visibility = View.GONE
                            // The executor is stopped here too, so no further ticks change the
                            // count after it reaches zero.
                            activity.countDownExecutor?.shutdown()
                        }
                    }
                }
            }
        }
    }
    /**
     * Created on first use; submitResult hands it a callback through completeTrain.
     */
    private val commitFailureDialog by lazy { CommitGradesFailureDialog(this) }
    /**
     * Set to null in onDestroy, after which the countdown callback's sendEmptyMessageDelayed calls
     * become no-ops.
     */
    var handler: MyHandler? = MyHandler(this)
    /**
     * Cancelling (back key or outside touch) dismisses the dialog, which fires the dismiss
     * listener set in showErrorMessage and restarts the countdown.
     */
    private val errorMessageDialog by lazy {
        ErrorMessageDialog(this).apply {
            setOnCancelListener { it.dismiss() }
        }
    }
    /**
     * Shown by MyHandler when the count reaches zero and dismissed by a what 200 message.
     */
    private val countDownEndDialog by lazy { CountDownEndDialog(this) }
    /**
     * Inflated with no parent and not attached; addRightItems adds its root to rlGuideContainer
     * once, when it has no parent yet.
     */
    private val viewGuideRightTouchBidning by lazy {
        DataBindingUtil.inflate<ItemWordRightGuideLayoutBinding>(
            LayoutInflater.from(
                this
            ),
            R.layout.item_word_right_guide_layout,
            null,
            false
        )
    }
    /**
     * Left counterpart of viewGuideRightTouchBidning, attached once by addLeftItems and made
     * visible by MyHandler at showGuideCount.
     */
    private val viewGuideLeftTouchBinding by lazy {
        DataBindingUtil.inflate<ItemWordLeftGuideLayoutBinding>(
            LayoutInflater.from(
                this
            ),
            R.layout.item_word_left_guide_layout,
            null,
            false
        )
    }
    /**
     * Created by onMessageEvent when a background track arrives; it loops and follows
     * onPause/onResume.
     */
    private var backgroundPlayer: MediaPlayerUtils? = null
    private var effectPlayer: MediaPlayerUtils? = null
    /**
     * Set when the learner pauses the music with the audio button, so onResume doesn't start it
     * again.
     */
    private var backgroundMuted = false
    /**
     * A fresh executor is created by each startCountDown call; it is shut down when time runs out,
     * when the error dialog opens, when all words are matched and in onDestroy.
     */
    var countDownExecutor: ScheduledExecutorService? = null

    /**
     * Used only to number the start and end log lines of each word click.
     */
    private var clickCounter = 0

    /**
     * ViewModelProviders returns the same instance for this activity on every call, so reading
     * this property repeatedly doesn't create new view models.
     */
    val levelTrainingViewModel: LevelTrainingViewModel
        get() = ViewModelProviders.of(this)[LevelTrainingViewModel::class.java]

    /**
     * Also looked up on each call; the same activity-scoped instance is returned every time.
     */
    override fun getViewModel(): StartTrainViewModel {
        return ViewModelProviders.of(this)[StartTrainViewModel::class.java]
    }

    @LayoutRes
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_start_train_layout
    }

    /**
     * The order matters: the model must exist before its callback is registered, before it is
     * bound as dataBean and before startCountDown calls smsTime.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.color_transparent)
            .init()
        StatusBarUtil.setStatusBarMode(this, true)
        getViewModel().setView(this)
        getViewModel().model = StartTrainModel()

        // With no words the round never starts: no columns, no countdown and no music request.
        if (EmptyUtil.isListEmpty(enNameList) || EmptyUtil.isListEmpty(cnNameList)) {
            ToastUtils.showShortToastIn(this, "获取不到单词")
            return
        }
        //数据刷新处理
        binding.tvTitle.text = "1/"+(enNameList?.size)
        // The arrays are cleared first so a repeated initData can't append the words twice; each
        // WordBean keeps the entry's id, which is how a left word and a right word are known to
        // belong together.
        getViewModel().arrayLeft.clear()
        getViewModel().arrayRight.clear()
        enNameList?.let {
            for (i in it.indices) {
                getViewModel().arrayLeft.add(WordBean(it[i].enName, it[i].id))
            }
        }
        cnNameList?.let {
            for (i in it.indices) {
                getViewModel().arrayRight.add(WordBean(it[i].cnName, it[i].id))
            }
        }

        //左侧前一半数据
        addLeftItems(0,getViewModel().selectListRight.items!!.size/2)
        //右侧前一半数据
        addRightItems(0,getViewModel().selectListRight.items!!.size/2)

        // The two calls above show only indices 0 to size/2 - 1 in each column; for 10 items that
        // is indices 0..4, and rebuildItemViews adds 5..9 later.
        val baseMode=getViewModel().model as StartTrainModel?
        baseMode?.addOnPropertyChangedCallback(ToDealWithCountDown())

        // Clicks coming through the bound listener reach onWordClick with a null list model; in
        // that path only the close and audio buttons are handled.
        binding.setVariable(BR.listener, View.OnClickListener { v ->
            onWordClick(v, null)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // Binding the model lets the layout show its countdown fields directly.
        binding.setVariable(BR.dataBean, getViewModel().model)
        // Started only after the property callback is attached, so the first tick already reaches
        // MyHandler.
        startCountDown()
        // Navigation happens only here: once a result arrives, any open error dialog is closed,
        // the score screen is started with the response as "data", and this screen finishes.
        val completeTrainResponseLiveData: LiveData<CompleteTrainResponse>? = getViewModel().model?.completeTrainResponse
        completeTrainResponseLiveData?.observe(this, Observer { completeTrainResponse->
            //完成后，如果显示的提示操作弹框，自动关闭，跳转处理
            errorMessageDialog.dismissIfShowing()
            // If the score screen is already on top, a second result does nothing, so the score
            // screen is never opened twice.
            if (ActivityCollector.currentActivity() is MatchingScoreActivity) return@Observer
            getViewModel().iView?.hideLoading()
            //跳转到成绩页
            val intent = Intent(this@StartTrainActivity, MatchingScoreActivity::class.java)
            intent.putExtra("data", completeTrainResponse)
            startActivity(intent)
            finish()
        })
        // A separate model holds the music response; its success and fail URLs are read later
        // through backgroundMusic.value in handlePairResult.
        levelTrainingViewModel.model = LevelTrainingModel()
        // The observer body is empty; it only ties the LiveData to this activity's lifecycle.
        levelTrainingViewModel.model?.backgroundMusic?.observe(this, Observer<FindWordMusicResponse> { })
        //请求音乐
        levelTrainingViewModel.findWordMusic()
    }

    //倒计时变化时通知Handler刷新界面
    internal inner class ToDealWithCountDown : OnPropertyChangedCallback(){
        /**
         * Any property change on the model, not just the count, posts a refresh one second later;
         * MyHandler then decides what to show from the current count.
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            handler?.sendEmptyMessageDelayed(100, 1000)
        }
    }

    /**
     * Synchronized on the activity, and word clicks are further serialised on the companion class,
     * so one click's styling and matching finish before the next starts.
     */
    @Synchronized
    fun onWordClick(view: View?, listModel: SelectListModel?) {
        // The close and audio buttons are checked by id before the word path, since they share
        // this entry point.
        if (view?.id == R.id.tv_close) {
            finish()
        } else if (view?.id == R.id.iv_audio) {
            // Toggles the looping background track and keeps backgroundMuted and the icon in step
            // with it; nothing happens before the track has been created.
            backgroundPlayer?.run {
                if (isPlaying) {
                    pause()
                    backgroundMuted = true
                    binding.ivAudio.setImageResource(R.mipmap.iv_close_audio)
                } else {
                    start()
                    backgroundMuted = false
                    binding.ivAudio.setImageResource(R.mipmap.icon_word_open_spund)
                }
            }
        } else {
            synchronized(Companion.javaClass) {
                clickCounter++
                FZDLogUtil.logDebug("=====================================开始${clickCounter}")
                // A word view is handled only while clickable; handlePairResult turns off clicks
                // on the two views it removes.
                if (null == view || view.isClickable) {
                    //设置点击的次数，用于什么时候显示指导
                    viewModel.model?.setClickItem(viewModel.model?.isClickItem()?.plus(1)!!)
                    //隐藏右侧新手指导
                    if (binding.rlRightGuide.visibility == View.VISIBLE&&viewModel.model?.isClickItem()!! == 2){
                        hideRightGuide()
                    }
                    if (viewModel.model?.isClickItem()!! <= 1){
                        //隐藏左侧新手指导
                        if (binding.rlLeftGuide.visibility == View.VISIBLE) {
                            hideLeftGuide()
                            showRightGuide()
                        }
                    }

                    // Every word view carries its WordBean in its tag, set in addLeftItems and
                    // addRightItems.
                    val item = view?.tag as WordBean
                    listModel?.select(item)

                    // When select() leaves the tapped item out of the selected list, the tap
                    // counted as a deselection, so the view goes back to the plain white style.
                    if (!listModel?.selected?.contains(item)!!) {
                        setItemStyle(
                            view!!,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }
                    // Styling and matching are recomputed from the selected lists after every tap,
                    // including a deselection.
                    checkMatchResult()
                    FZDLogUtil.logDebug("=====================================结束${clickCounter}")
                }
            }
        }
    }

    /**
     * The container and the guide's inner rl_root are hidden together; the check keeps a repeat
     * call from doing anything.
     */
    fun hideRightGuide() {
        if (binding.rlRightGuide.visibility != View.GONE) {
            binding.rlRightGuide.visibility = View.GONE
            viewGuideRightTouchBidning.root.findViewById<RelativeLayout>(R.id.rl_root).visibility = View.GONE
        }
    }

    /**
     * Only acts during the first tap (click count at most 1), so later calls leave the left guide
     * as it is.
     */
    fun hideLeftGuide() {
        if (viewModel.model?.isClickItem()!! <= 1){
            if (binding.rlLeftGuide.visibility != View.GONE) {
                binding.rlLeftGuide.visibility = View.GONE
                viewGuideLeftTouchBinding.root.findViewById<RelativeLayout>(R.id.ll_root).visibility = View.GONE
            }
        }
    }

    /**
     * Shows both the right guide container and its inner overlay, once.
     */
    fun showRightGuide() {
        if (binding.rlRightGuide.visibility != View.VISIBLE) {
            binding.rlRightGuide.visibility = View.VISIBLE
            viewGuideRightTouchBidning.root.findViewById<RelativeLayout>(R.id.rl_root).visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing for an empty URL or when the matching local file is missing, so a failed
     * download leaves the round silent rather than failing.
     */
    fun playAudioFile(music: String?, success: Boolean) {
        if (TextUtils.isEmpty(music)) {
            return
        }
        // One effect player is reused for every sound; a sound still loading or playing is stopped
        // before the next one is loaded.
        if (effectPlayer == null) {
            effectPlayer = MediaPlayerUtils()
        }
        effectPlayer?.run {
            if (isPlaying || isPrepare) {
                stop()
            }
            val uri: Uri = Uri.parse(music)
            // The local file name is the prefix, then the v query parameter of the URL, then the
            // extension from the first '.' of the URL's last path segment, as the download names it.
            // For success and a v of 3, it is downloadPath + "success_3.mp3". Nothing plays if that
            // file hasn't been downloaded.
            val extension = extensionOf(uri)
            val filePath = if (success) {
                AppConfig.downloadPath + "success_" + uri.getQueryParameter("v") + extension
            } else {
                AppConfig.downloadPath + "fail_" + uri.getQueryParameter("v") + extension
            }
            val file = File(filePath)
            if (!file.exists()) return
            FZDLogUtil.logDebug("播放的音乐路径为:" + file.absoluteFile)
            setDataSource(file.absoluteFile)
            prepareAsync()
        }
    }

    /**
     * Styling works in two stages: with one word selected it is marked green and remembered by
     * addMatchSelectView; with two selected both get the result style and are appended to
     * selectViews for handlePairResult.
     */
    @Synchronized
    fun checkMatchResult() {
        //动画的选中样式
        var drawableResId = R.mipmap.icon_world_box_white
        var resId = R.color.cl_40ded9
        var isRight = false
        // A pair is judged when the two selected lists hold two words between them, comparing the
        // first entry of each.
        if (viewModel.selectListLeft.selected.size + viewModel.selectListRight.selected.size == 2) {
            val wordBeanLeft = viewModel.selectListLeft.selected[0] as WordBean
            val wordBeanRight = viewModel.selectListRight.selected[0] as WordBean
            // Equal ids mean both words came from the same name entry, so the pair is right.
            if (wordBeanLeft.id == wordBeanRight.id) {
                isRight = true
                drawableResId = R.mipmap.icon_world_box_green
                resId = R.color.white

                //计算当前正确的单词个数
                viewModel.model?.correctCount = viewModel.model?.correctCount?.plus(1)!!

                //更新已答题数
                viewModel.model?.numberQuestions = viewModel.model?.numberQuestions?.plus(1)!!

                //刷新页面
                binding.tvTitle.text = (viewModel.model?.numberQuestions).toString() + "/" + (enNameList?.size)
                //记录答题结果
                if (viewModel.model?.selectResult == null) {
                    viewModel.model?.selectResult = CommitSelectWordResult()
                }
                // Each attempt records the left word's id with 1 for right, or 0 for wrong in the
                // other branch; submitResult turns these into per-word results.
                viewModel.model?.selectResult?.words?.add(ExerciseData(1, wordBeanLeft.id))
            } else {
                //更新个数
                viewModel.model?.numberQuestions = viewModel.model?.numberQuestions?.plus(1)!!

                // A wrong attempt also counts as answered, so the title advances either way: with
                // 10 words, after three attempts it reads "3/10".
                binding.tvTitle.text = (viewModel.model?.numberQuestions).toString() + "/" + (enNameList?.size)
                EmptyUtil.nullToEmpty(wordBeanLeft.word)
                cnNameList?.let {
                    for (i in it.indices) {
                        if (wordBeanLeft.id == it[i].id) {
                            it[i].cnName
                        }
                    }
                }
                if (viewModel.model?.selectResult == null) {
                    viewModel.model?.selectResult = CommitSelectWordResult()
                }
                // A wrong pair is recorded under the left word's id, not the right word's.
                viewModel.model?.selectResult?.words?.add(ExerciseData(0, wordBeanLeft.id))
                isRight = false
                drawableResId = R.mipmap.icon_world_box_red
                resId = R.color.white
            }
        }
        // Views are matched to selections by comparing each view's tag with the selected WordBean;
        // every other view in the column is reset to white.
        if (viewModel.selectListLeft.selected.size > 0) {
            for (i in 0 until binding.llLeft.childCount) {
                val leftView = binding.llLeft.getChildAt(i)
                // Fewer than two selections means a pair is still being built, so the chosen view
                // is only highlighted and remembered.
                if (viewModel.selectListLeft.selected.size + viewModel.selectListRight.selected.size < 2) {
                    if (leftView.tag == viewModel.selectListLeft.selected[0]) {
                        addMatchSelectView(leftView)
                        setItemStyle(
                            leftView,
                            R.mipmap.icon_world_box_green,
                            R.color.white
                        )

                    } else {
                        setItemStyle(
                            leftView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }
                } else {
                    // A complete pair: the chosen view gets green or red as decided above and is
                    // appended to selectViews, left column before right.
                    if (leftView.tag == viewModel.selectListLeft.selected[0]) {
                        setItemStyle(
                            leftView,
                            drawableResId,
                            resId
                        )
                        viewModel.selectViews.add(leftView)
                    } else {
                        setItemStyle(
                            leftView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }

                }
            }
        }

        val size = viewModel.selectViews.size

        // The right column follows the same rules, so after a complete pair selectViews has grown
        // by two.
        if (viewModel.selectListRight.selected.size > 0) {
            for (i in 0 until binding.llRight.childCount) {
                val rightView = binding.llRight.getChildAt(i)
                if (viewModel.selectListLeft.selected.size + viewModel.selectListRight.selected.size < 2) {
                    if (rightView.tag == viewModel.selectListRight.selected[0]) {
                        addMatchSelectView(rightView)
                        setItemStyle(
                            rightView,
                            R.mipmap.icon_world_box_green,
                            R.color.white
                        )
                    } else {
                        setItemStyle(
                            rightView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }
                } else {
                    if (rightView.tag == viewModel.selectListRight.selected[0]) {
                        setItemStyle(
                            rightView,
                            drawableResId, resId
                        )
                        viewModel.selectViews.add(rightView)
                    } else {
                        setItemStyle(
                            rightView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }
                }
            }
        }

        // Called after every tap; handlePairResult's own checks decide whether a complete pair is
        // waiting.
        handlePairResult(isRight)
    }

    /**
     * Every word view must contain iv_bg and tv_word; the drawable changes the box and the colour
     * resource changes the text.
     */
    fun setItemStyle(view: View, drawableResId: Int, resId: Int) {
        val iv_bg = view.findViewById<AppCompatImageView>(R.id.iv_bg)
        val tv_word = view.findViewById<AppCompatTextView>(R.id.tv_word)
        iv_bg.setBackgroundResource(drawableResId)
        tv_word.setTextColor(ContextCompat.getColor(this@StartTrainActivity, resId))
    }

    /**
     * The two words may arrive in either order, so the one made only of ASCII letters is taken as
     * English.
     */
    fun showErrorMessage(leftModel: WordBean, rightModel: WordBean) {
        // matches() needs the whole word to be letters, so "apple" is English, while a word with a
        // space or hyphen fails the test and the other word is used as the English one.
        val pattern = Pattern.compile("[a-zA-Z]+")
        val matcherLeft = pattern.matcher(leftModel.word)
        var msgEn = ""
        var msgZh = ""
        if (matcherLeft.matches()) {
            msgEn = EmptyUtil.nullToEmpty(leftModel.word)
            msgZh = EmptyUtil.nullToEmpty(rightModel.word)
        } else {
            msgEn = EmptyUtil.nullToEmpty(rightModel.word)
            msgZh = EmptyUtil.nullToEmpty(leftModel.word)
        }
        // The countdown pauses while the dialog is open: the executor is shut down and
        // tvStopCountDown shows.
        errorMessageDialog.showMessage(msgEn, msgZh)
        binding.tvStopCountDown.visibility = View.VISIBLE
        //停止倒计时
        countDownExecutor?.shutdown()
        // Dismissing the dialog starts a brand new executor, since a shut-down executor can't be
        // restarted.
        errorMessageDialog.setOnDismissListener { //重新开始倒计时
            startCountDown()
            binding.tvStopCountDown.visibility = View.GONE
            binding.ivAudio.visibility = View.VISIBLE
        }
        binding.ivAudio.visibility = View.GONE
    }

    /**
     * One thread ticks once a second after a one-second delay; the view model's smsTime updates
     * the count, and the model's property callback then drives MyHandler.
     */
    fun startCountDown() {
//          note: 创建固定大小的线程池，里面的线程数就是固定的
        countDownExecutor = ScheduledThreadPoolExecutor(1)

//      note: 每隔一段时间就触发任务
        countDownExecutor!!.scheduleAtFixedRate({
            //如果当前剩余时间等于0,主动关闭掉。
            if (viewModel.model?.count == 0) {
                // Stops the ticks once the count has reached zero, so smsTime is never called at
                // zero.
                countDownExecutor?.shutdown()
            } else {
                //由VM处理倒计时
                viewModel.smsTime()
            }
        }, 1, 1, TimeUnit.SECONDS)
    }

    /**
     * matchFirstSelectView has an odd size while a first word is waiting for its pair and an even
     * size once that pair is resolved.
     */
    @Synchronized
    fun addMatchSelectView(view: View) {
        // With an even size the new first word is appended; with an odd size the waiting first
        // word is replaced, so picking another word before finishing a pair doesn't stack. Size 2
        // becomes 3, and a second pick at size 3 keeps it at 3.
        if (viewModel.matchFirstSelectView.size % 2 == 0) {
            viewModel.matchFirstSelectView.add(view)
        } else {
            viewModel.matchFirstSelectView.remove(viewModel.matchFirstSelectView[viewModel.matchFirstSelectView.size - 1])
            viewModel.matchFirstSelectView.add(view)
        }
        val wordBean = view.tag as WordBean
        FZDLogUtil.logDebug("viewModel.matchFirstSelectView.matchFirstSelectView的第一个view:  $wordBean")
    }


    /*
     * 处理一对选中单词的匹配结果：
     * 匹配正确时消除两个单词，匹配错误时抖动并显示错误提示，
     * 最后从选中集合中移除这一对单词。
     * */
    @Synchronized
    fun handlePairResult(isRight: Boolean) {
        // Acts only when selectViews has an even, non-zero size, and uses its last two entries as
        // the learner's two picks.
        val size: Int = viewModel.selectViews.size
        //等到两个选择的时候才生效
        if (size > 0 && size % 2 == 0) {
            //检查一下是否匹配
            if (viewModel.selectViews[size - 1] != null && viewModel.selectViews[size - 2] != null) {
                // The last entry is named correctLeftView and the one before it correctRightView;
                // these names are used below as they stand.
                val correctLeftView: View? = viewModel.selectViews[size - 1]
                val correctRightView: View? = viewModel.selectViews[size - 2]
                val correctLeftItem = correctLeftView?.tag as WordBean?
                val correctRightItem = correctRightView?.tag as WordBean?
                if (null == correctLeftView || null == correctRightView || null == correctLeftItem || null == correctRightItem) {
                    return
                }
                // A pick that is already removed means this pair was handled before, so nothing is
                // done again.
                if (correctLeftItem.isRemove || correctRightItem.isRemove) {
                    return
                }

                // Needs an odd size, that is a first word still waiting; otherwise the pair was
                // already resolved.
                if (viewModel.matchFirstSelectView.size % 2 != 1) {
                    return
                }
                // The waiting first word is the one removed, together with whichever view carries
                // the same id but a different word.
                val firstSelectView =
                    viewModel.matchFirstSelectView[viewModel.matchFirstSelectView.size - 1]
                val mLeftItem = firstSelectView.tag as WordBean?
                FZDLogUtil.logDebug("当前第一个view:$mLeftItem")
                //找到list中相同的id
                for (j in 0 until binding.llLeft.childCount) {
                    // Searching both columns for the partner appends it to matchFirstSelectView,
                    // making its size even again.
                    val cView = binding.llLeft.getChildAt(j)
                    val cItem = cView.tag as WordBean?
                    if (cItem != null && cItem.id == mLeftItem?.id && cItem.word != mLeftItem?.word) {
                        viewModel.matchFirstSelectView.add(cView)
                        FZDLogUtil.logDebug("当前第一个 匹配到的 view:$cItem")
                    }
                }

                // Same search over the right column; the first word itself is skipped because its
                // word text is equal.
                for (j in 0 until binding.llRight.childCount) {
                    val cView = binding.llRight.getChildAt(j)
                    val cItem = cView.tag as WordBean?
                    if (cItem != null && cItem.id == mLeftItem?.id && cItem.word != mLeftItem?.word) {
                        viewModel.matchFirstSelectView.add(cView)
                    }
                }


                //取待删除队列的最后2个单元
                val matchLeftView =
                    viewModel.matchFirstSelectView[viewModel.matchFirstSelectView.size - 1]
                // The last two entries are the partner and the first word, not necessarily the
                // learner's second pick. Example: tapping "apple" (id 7) then "香蕉" (id 9) removes
                // "apple" and "苹果" (id 7), while "香蕉" is only reset to white.
                val matchRightView =
                    viewModel.matchFirstSelectView[viewModel.matchFirstSelectView.size - 2]
                val correctLeft = matchLeftView?.tag as WordBean?
                val correctRight = matchRightView?.tag as WordBean?
                FZDLogUtil.logDebug("=====================================消除left$correctLeft")
                FZDLogUtil.logDebug("=====================================消除right$correctRight")
                for (i in viewModel.matchFirstSelectView.indices) {
                    FZDLogUtil.logDebug((viewModel.matchFirstSelectView[i].tag as WordBean?).toString())
                }
                FZDLogUtil.logDebug("=====================================")

                // Clicks are turned off before the animation so the same views can't be tapped
                // again while they disappear.
                matchLeftView.isClickable = false
                matchRightView.isClickable = false

                if (null == matchLeftView || null == correctLeft || null == correctRight) {
                    return
                }
                if (correctLeft.isRemove || correctRight.isRemove) {
                    return
                }

                //如果两者相同，消除正确的view
                if (isRight) {
                    //执行一次 匹配正确的动画 同时播放音频
                    val successMusic =
                        levelTrainingViewModel.model?.backgroundMusic?.value?.successMusic
                    // Sound plays only if the music response has arrived and its file exists.
                    successMusic?.let { playAudioFile(it,true) }
                    // Both views become invisible only when their explosion ends, but isRemove is
                    // set at once so later checks skip them.
                    ExplosionField(this).explode(matchLeftView) {
                        matchLeftView.visibility = View.INVISIBLE
                    }
                    correctLeft.isRemove = true
                    ExplosionField(this).explode(matchRightView) {
                        matchRightView.visibility = View.INVISIBLE
                    }
                    correctRight.isRemove = true


                } else {
                    //实现 :匹配错误 同时视图变换颜色
                    val failMusic =
                        levelTrainingViewModel.model?.backgroundMusic?.value?.failMusic
                    failMusic?.let { playAudioFile(it, false) }
                    // After the left view's shake it is hidden and reset to white so it doesn't
                    // keep the red style.
                    shakeView(matchLeftView!!) {
                        matchLeftView.visibility = View.INVISIBLE
                        setItemStyle(
                            matchLeftView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }
                    correctLeft.isRemove = true
                    // After the right view's shake, the learner's two picks are also reset to
                    // white; a pick that wasn't removed stays visible for another try.
                    shakeView(matchRightView) {
                        matchRightView!!.visibility = View.INVISIBLE
                        setItemStyle(
                            correctLeftView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                        setItemStyle(
                            correctRightView,
                            R.mipmap.icon_world_box_white,
                            R.color.cl_40ded9
                        )
                    }


                    // In the "香蕉" example the dialog receives "苹果" and "apple", so it shows the
                    // correct pair for the first word.
                    correctRight.isRemove = true
                    //同时显示错误框

                    showErrorMessage(correctLeft, correctRight)
                }
                //移除已处理的选中项
                viewModel.selectListLeft.selected
                    .remove(correctLeftView.tag as WordBean)
                // Clearing the selections lets the next tap start a new pair.
                viewModel.selectListLeft.selected
                    .remove(correctRightView.tag as WordBean)
                viewModel.selectListRight.selected
                    .remove(correctLeftView.tag as WordBean)
                viewModel.selectListLeft.selected
                    .remove(correctRightView.tag as WordBean)
            }
        }
        // update this element to view
        rebuildItemViews()

        // Each resolved pair adds two views to matchFirstSelectView, so with 10 words the round is
        // submitted when it reaches 20.
        if (viewModel.matchFirstSelectView.size == viewModel.arrayLeft.size * 2) {
            countDownExecutor?.shutdown()
            submitResult()
        }
    }

    /**
     * Switches the columns to the second half once the first half is gone.
     */
    @Synchronized
    fun rebuildItemViews() {
        FZDLogUtil.logDebug("viewModel.selectViews.size:" + viewModel.selectViews.size)
        val selectedViewsSize: Int = viewModel.matchFirstSelectView.size
        //前一半单词匹配完后，加载后一半单词
        if (selectedViewsSize == viewModel.arrayLeft.size / 2 * 2) {
            // Runs when the size equals arrayLeft.size / 2 * 2. With 10 words that is 10 (five
            // pairs); with 7 it is 6, after three pairs, and indices 3..6 follow.
            binding.llLeft.removeAllViews()
            binding.llRight.removeAllViews()
            addLeftItems(viewModel.selectListRight.items!!.size/2,viewModel.selectListRight.items!!.size)
            addRightItems(viewModel.selectListRight.items!!.size/2,viewModel.selectListRight.items!!.size)
        }
    }

    /**
     * Moves the view 10 pixels each side for 50 ms, repeated 5 times in reverse, so six swings
     * take about 300 ms before the callback runs.
     */
    fun shakeView(view: View,b:()->Unit) {
        //shake the view with animation
        val tranAery = TranslateAnimation(-10f, 10f, 0f, 0f)
        //动画时间
        tranAery.duration = 50
        //设置重复次数
        tranAery.repeatCount = 5
        //动画方式
        tranAery.repeatMode = Animation.REVERSE
        view.startAnimation(tranAery)
        tranAery.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // The passed callback runs once, when the animation ends.
            override fun onAnimationEnd(animation: Animation?) {
                 b()
                FZDLogUtil.logDebug("views--size:" + viewModel.selectViews.size)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Builds the final result, updates the stored word list, and asks the view model to complete
     * the round.
     */
    @Synchronized
    fun submitResult() {
        viewModel.model?.selectResult?.pointId = pointId
        viewModel.model?.selectResult?.hard = hard
        // Time used is the start count minus the remaining count: 60 at the start and 42 left
        // gives 18.
        viewModel.model?.selectResult?.spendTime = viewModel.model?.defaultCount!! - viewModel.model?.count!!
        countDownExecutor?.shutdown()
        //更新本地保存的题目答题结果
        val wordByRandom =
            PreferenceUtil.getObject("STR_TOPIC_TRAINING") as WordByRandom?
        if (null != wordByRandom && null != viewModel.model?.selectResult) {
            // Each stored word first gets false, then takes the result of every recorded attempt
            // whose word_id starts its id; a later attempt overwrites an earlier one.
            if (viewModel.model?.selectResult?.words != null) {
                for (i in wordByRandom.detaillist.indices) {
                    val detailedlist = wordByRandom.detaillist[i] as Detaillist
                    detailedlist.correctAnswer = false
                    for (j in viewModel.model?.selectResult?.words!!.indices) {
                        if ((wordByRandom.detaillist[i] as Detaillist).id!!.startsWith(viewModel.model?.selectResult?.words!![j].word_id)) {
                            (wordByRandom.detaillist[i] as Detaillist).correctAnswer =
                                viewModel.model?.selectResult?.words!![j].whetherRight == 1
                        }
                    }
                }
                // The updated list is saved back under the same key.
                PreferenceUtil.putObject("STR_TOPIC_TRAINING", wordByRandom)
            }
        }
        // The score screen opens from the completeTrainResponse observer, not from this call.
        viewModel.completeTrain { commitFailureDialog.onContentReady() }
    }


    /**
     * Unregisters from EventBus, stops ticks, and drops pending handler messages before the
     * players are stopped.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (countDownExecutor != null) {
            countDownExecutor?.shutdown()
            countDownExecutor = null
        }
        // With handler set to null, ticks that still change the model no longer post messages.
        handler?.run {
            removeMessages(100)
            removeMessages(200)
            handler = null
        }
        // A player is stopped only while preparing or playing.
        backgroundPlayer?.apply {
            if (isPrepare||isPlaying) stop()
        }

        effectPlayer?.apply {
            if (isPrepare||isPlaying) stop()
        }

        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so views and players can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownLoadMusicEvent) {
        binding?.ivAudio?.visibility = View.VISIBLE
        FZDLogUtil.logDebug("播放的音乐路径为:" + event.musicUrl)
        val musicUrl = event.musicUrl
        // Only files named with "background_" are used as looping background music; other download
        // events only show the audio button.
        if (!TextUtils.isEmpty(musicUrl) && musicUrl.contains("background_")) {
            if (!TextUtils.isEmpty(musicUrl)) {
                if (backgroundPlayer == null) {
                    backgroundPlayer = MediaPlayerUtils()
                }
                // Looping is set before the new file is loaded, and any current track is stopped
                // first.
                backgroundPlayer?.mediaPlayer?.isLooping = true
                backgroundPlayer?.run {
                    if (isPlaying||isPrepare) stop()
                    setDataSource(File(musicUrl))
                    prepareAsync()
                }
            }

        }
    }
    /**
     * Background music pauses with the screen.
     */
    override fun onPause() {
        super.onPause()
        backgroundPlayer?.apply {
            if (isPlaying) pause()
        }
    }
    /**
     * Resumes only when the learner hasn't muted it with the audio button.
     */
    override fun onResume() {
        super.onResume()
        backgroundPlayer?.apply {
            if (!isPlaying && !backgroundMuted) start()
        }
    }

    /**
     * Adds one item view per index in [start, end) from selectListLeft.items; the WordBean tag is
     * what all the matching code reads back.
     */
    fun addLeftItems(start: Int,end:Int){
        for (i in start until end) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_word_layout, null, false)
            val tv_word = view?.findViewById<TextView>(R.id.tv_word)
            val wordBeanLeft = viewModel.selectListLeft.items!![i] as WordBean
            tv_word?.text = EmptyUtil.nullToEmpty(wordBeanLeft.word)
            //非配置的参数，需要在代码里面进行赋值
            view?.tag = wordBeanLeft
            // Clicks pass the left list model, so the selection goes into selectListLeft.
            view?.setOnClickListener {
                onWordClick(it,viewModel.selectListLeft)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding?.llLeft?.addView(view)
        }

        // The guide overlay is attached only once, even though this runs again for the second
        // half.
        if (viewGuideLeftTouchBinding.root.parent == null)
            binding.rlGuideContainer.addView(viewGuideLeftTouchBinding.root)
    }

    /**
     * Right-column version of addLeftItems, reading selectListRight.items and passing
     * selectListRight to clicks.
     */
    fun addRightItems(start: Int,end:Int){
        for (i in start until end) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_word_layout, null, false)
            val tv_word = view.findViewById<AppCompatTextView>(R.id.tv_word)
            val wordBeanRight = viewModel.selectListRight.items!![i] as WordBean
            tv_word.text = EmptyUtil.nullToEmpty(wordBeanRight.word)
            view.tag = wordBeanRight
            view?.setOnClickListener {
                onWordClick(it,viewModel.selectListRight)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding?.llRight?.addView(view)
        }

        // Attached only while the guide root has no parent.
        if (viewGuideRightTouchBidning.root.parent == null)
            binding.rlGuideContainer.addView(viewGuideRightTouchBidning.root)
    }

    /**
     * No screen URL is given for page tracking.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Page properties come from SensorsUtil for this activity.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }
}
