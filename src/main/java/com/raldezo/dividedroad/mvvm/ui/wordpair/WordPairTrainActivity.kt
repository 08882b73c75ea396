/*
 * Runs a timed word-pair matching round for one level: the player taps a word and a meaning, and
 * each completed pair goes to LevelTrainingViewModel, whose callback updates the progress bar and
 * hides, marks or restores the two views. initData sets things up in order: it reads the level
 * extras and registers for download events. It then requests and downloads the background, fail
 * and success tracks, starts a 40-tick countdown and asks for the training groups, whose arrival
 * fills group 0. The companion functions take the activity as a parameter and share its selection
 * fields, answer count and elapsed seconds. The fifth answer loads group 1, and the tenth answer
 * or the end of the countdown requests the report and opens WordPairResultActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.minlukj.mediaplaylib.MediaPlayerUtils
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.CountDownEndDialog
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.ErrorMessageDialog
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.extensionOf
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingModel
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingViewModel
import com.raldezo.dividedroad.databinding.ActivityWordpairTrainBinding
import com.raldezo.dividedroad.event.DownLoadMusicEvent
import com.raldezo.dividedroad.mvvm.entity.WordPairTrainEntity
import com.raldezo.dividedroad.mvvm.entity.WordPairWords
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairExitDialog
import com.raldezo.dividedroad.utils.DownloadStreamThread
import com.raldezo.dividedroad.wiget.explosion.animation.ExplosionField
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件说明 单词配对训练页面
 */
class WordPairTrainActivity : BaseActivity<LevelTrainingViewModel, ActivityWordpairTrainBinding>() {
    /**
     * Answers returned by the view model so far across both groups; it drives the progress value,
     * the leaf mark index and the switch to the second group at 5.
     */
    private var answeredCount = 0
    /**
     * Level from the LEVEL_ID extra; sent as an empty string when absent.
     */
    private var levelId: String? = null
    /**
     * Incremented once per countdown tick, so it counts seconds spent up to timeLimit; it is sent
     * as the elapsed time and also decides whether back shows the exit dialog.
     */
    private var elapsedSeconds = 0L
    /**
     * Groups from trainResponse; index 0 is shown first and index 1 after the fifth answer.
     */
    private var entities: MutableList<WordPairTrainEntity>? = null
    /**
     * Currently highlighted word and meaning views; a pair is checked only when both are non-null,
     * and both are cleared before the request is sent.
     */
    private var selectedWordView: View? = null
    private var selectedTranslateView: View? = null
    /**
     * Countdown length in seconds and also the number of ticks emitted; the remaining time shown
     * is timeLimit minus the tick value.
     */
    private val timeLimit = 40L
    private val disposables = CompositeDisposable()
    /**
     * Plays the downloaded background track; it is prepared in onMessageEvent, toggled by the
     * music checkbox and released in onDestroy.
     */
    var musicPlayer = MediaPlayerUtils()

    companion object {
        // Opens the training screen; initData reads the two extras back under the same keys.
        fun start2(context: Context, levelId: String?, levelName: String?) {
            val starter = Intent(context, WordPairTrainActivity::class.java)
            starter.putExtra("LEVEL_ID", levelId)
            starter.putExtra("LEVEL_NAME", levelName)
            context.startActivity(starter)
        }

        // Runs after every tap on a word or meaning. Once both a word and a meaning are selected
        // it reads their tags, clears the selection so the next taps start a new pair, and posts
        // the word id with the chosen translation; while one side is still empty it does nothing.
        private fun checkSelectAnswer(activity: WordPairTrainActivity) {
            // Locks on the activity so reading and clearing the two selections happen as one step.
            synchronized(activity) {
                activity.selectedWordView?.also { wordView ->
                    activity.selectedTranslateView?.also { translateView ->
                        val wordItem = wordView.tag as? WordPairTrainEntity.Words
                        val translateItem = translateView.tag as? WordPairTrainEntity.Translates
                        activity.selectedWordView = null
                        activity.selectedTranslateView = null
                        activity.viewModel
                            .postWordPairOption(
                                activity.levelId ?: "",
                                wordItem?.id ?: "", translateItem?.translate ?: ""
                            ) { words: WordPairWords? ->
                                activity.answeredCount++
                                activity.binding.progress.setProgress(activity.answeredCount)
                                // The leaf index is zero-based: the first answer marks leaf 0 and
                                // the tenth marks leaf 9, flagged correct only when status is "1".
                                activity.binding.progress.setLeafMarkState(
                                    activity.answeredCount - 1,
                                    words?.status == "1"
                                )
                                // Status "1" is the correct case: both views are tinted and
                                // exploded, and each turns invisible when its own explosion ends,
                                // so the column keeps its space.
                                if (words?.status == "1") {
                                    (wordView as? TextView)?.setTextColor(Color.parseColor("#967000"))
                                    (translateView as? TextView)?.setTextColor(Color.parseColor("#967000"))
                                    ExplosionField(activity).explode(
                                        wordView,
                                        object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                super.onAnimationEnd(animation)
                                                wordView.visibility = View.INVISIBLE
                                            }
                                        })
                                    ExplosionField(activity).explode(
                                        translateView,
                                        object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                super.onAnimationEnd(animation)
                                                translateView.visibility = View.INVISIBLE
                                            }
                                        })
                                } else {
                                    (wordView as? TextView)?.setTextColor(Color.WHITE)
                                    (translateView as? TextView)?.setTextColor(Color.WHITE)
                                    // On a wrong pair both views take the error background before
                                    // shaking; the word keeps it until it is hidden.
                                    wordView.background = ContextCompat.getDrawable(
                                        activity.context,
                                        R.drawable.ic_wordpair_word_error
                                    )
                                    translateView.background = ContextCompat.getDrawable(
                                        activity.context,
                                        R.drawable.ic_wordpair_word_error
                                    )
                                    // A wrongly chosen word is removed after the shake. The
                                    // wrongly chosen translation is restored to its normal,
                                    // unselected look and stays available.
                                    vibrateAnimation(activity, wordView) {
                                        wordView.visibility = View.INVISIBLE
                                    }
                                    vibrateAnimation(activity, translateView) {
                                        translateView.isSelected = false
                                        (translateView as? TextView)?.setTextColor(
                                            ContextCompat.getColor(
                                                activity.context,
                                                R.color.color_2AC1AE
                                            )
                                        )
                                        translateView.background = ContextCompat.getDrawable(
                                            activity.context,
                                            R.drawable.ic_wordpair_mean
                                        )
                                        // 隐藏与正确释义相同的第一个可见释义
                                        for (child in activity.binding.llTranslate.children) {
                                            // Only the first still-visible meaning whose text
                                            // equals the translation returned for the word is
                                            // hidden, so one copy goes even when two meanings
                                            // share the same text.
                                            if (child.visibility == View.VISIBLE && (child.tag as? WordPairTrainEntity.Translates)?.translate.equals(
                                                    words?.translate
                                                )
                                            ) {
                                                child.visibility = View.INVISIBLE
                                                break
                                            }
                                        }
                                    }
                                    // Shows the name returned by the server, or the fallback text
                                    // when none came back, together with its translation.
                                    val dialog = ErrorMessageDialog(activity)
                                    dialog.showMessage(
                                        words?.name ?: "答错了哦",
                                        words?.translate ?: ""
                                    )
                                }
                                // Five answers complete group 0, so group 1 replaces both columns;
                                // initLevels first removes the old views.
                                if (activity.answeredCount == 5) {
                                    initLevels(activity, 1)
                                }

                                // Ten answers, five from each of the two groups, end the training:
                                // the countdown stops and the report is requested.
                                if (activity.answeredCount == 10) {
                                    activity.disposables.clear()
                                    finishWordPair(activity)
                                }
                            }
                    }
                }
            }
        }

        // Sends the elapsed seconds for the level; the callback opens the result screen with the
        // returned report id and closes this activity. Reached from the tenth answer or after the
        // countdown-end dialog.
        private fun finishWordPair(activity: WordPairTrainActivity) {
            activity.viewModel.finishWordPair(
                activity.levelId ?: "", activity.elapsedSeconds.toString()
            ) { reportId: String? ->
                WordPairResultActivity.start(activity.context, reportId)
                activity.finish()
            }
        }

        //填充本组单词与释义并绑定点击
        private fun initLevels(activity: WordPairTrainActivity, index: Int) {
            // Both columns are emptied first, so loading group 1 also drops group 0's leftovers,
            // including hidden ones.
            activity.binding.llWords.removeAllViews()
            activity.binding.llTranslate.removeAllViews()

            // An index past the list, or a null entity list, leaves both columns empty. Each
            // inflated row carries its entity as the tag that checkSelectAnswer reads back.
            activity.entities?.getOrNull(index)?.words?.forEach { words ->
                val item = LayoutInflater.from(activity)
                    .inflate(R.layout.item_wordpair_word, null)
                item.findViewById<AppCompatTextView>(R.id.tv_wordpair_word).text = words.name
                item.tag = words
                activity.binding.llWords.addView(item)
            }
            activity.entities?.getOrNull(index)?.translates?.forEach { translates ->
                val item = LayoutInflater.from(activity)
                    .inflate(R.layout.item_wordpair_mean, null)
                item.findViewById<AppCompatTextView>(R.id.tv_wordpair_word).text =
                    translates.translate
                item.tag = translates
                activity.binding.llTranslate.addView(item)
            }

            // Word taps: tapping a different word unselects the previous one and resets its
            // background, then the tapped view toggles. Example: tap A and A is selected; tap B
            // and A is reset while B is selected; tap B again and no word is selected.
            activity.binding.llWords.children.forEach { child ->
                child.setOnClickListener {
                    if (activity.selectedWordView == null || !activity.selectedWordView!!.equals(it))
                        activity.selectedWordView?.isSelected = false
                    if (activity.selectedWordView == null || !activity.selectedWordView!!.equals(it)) {
                        activity.selectedWordView?.background = ContextCompat.getDrawable(
                            activity.context, R.drawable.ic_wordpair_word
                        )
                    }
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        activity.selectedWordView = it
                        it.background = ContextCompat.getDrawable(
                            activity.context, R.drawable.ic_wordpair_word_correct
                        )
                    } else {
                        activity.selectedWordView = null
                        it.background = ContextCompat.getDrawable(
                            activity.context, R.drawable.ic_wordpair_word
                        )
                    }
                    // Called on every tap; it only acts once a meaning is selected as well.
                    checkSelectAnswer(activity)
                }
            }
            // Meaning taps follow the same toggle rules as word taps but reset to the meaning
            // background.
            activity.binding.llTranslate.children.forEach { child ->
                child.setOnClickListener {
                    if (activity.selectedTranslateView == null || !activity.selectedTranslateView!!.equals(
                            it
                        )
                    )
                        activity.selectedTranslateView?.isSelected = false
                    if (activity.selectedTranslateView == null || !activity.selectedTranslateView!!.equals(
                            it
                        )
                    ) {
                        activity.selectedTranslateView?.background = ContextCompat.getDrawable(
                            activity.context,
                            R.drawable.ic_wordpair_mean
                        )
                    }
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        activity.selectedTranslateView = it
                        it.background = ContextCompat.getDrawable(
                            activity.context,
                            R.drawable.ic_wordpair_word_correct
                        )
                    } else {
                        activity.selectedTranslateView = null
                        it.background = ContextCompat.getDrawable(
                            activity.context,
                            R.drawable.ic_wordpair_mean
                        )
                    }
                    checkSelectAnswer(activity)
                }
            }
        }

        //震动动画
        private fun vibrateAnimation(
            activity: WordPairTrainActivity,
            view: View?,
            function: () -> Unit
        ) {
            // Moves the view between -10 and +10 px horizontally; 50 ms per pass with 5 reverse
            // repeats gives six passes, about 300 ms, before function runs in onAnimationEnd. With
            // a null view nothing starts, so function is not called.
            val vibrate = TranslateAnimation(-10f, 10f, 0f, 0f)
            vibrate.duration = 50
            vibrate.repeatCount = 5
            vibrate.repeatMode = Animation.REVERSE
            view?.startAnimation(vibrate)
            vibrate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    function()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }

    /**
     * Supplies the layout id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wordpair_train
    }

    override fun initBar() {
        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .titleBar(binding!!.titleBar)
            .init()
    }

    /**
     * Scopes the view model to this activity, so a configuration change reuses the same instance.
     */
    override fun getViewModel(): LevelTrainingViewModel {
        return ViewModelProviders.of(this)[LevelTrainingViewModel::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {
        levelId = intent.getStringExtra("LEVEL_ID")
        val levelName = intent.getStringExtra("LEVEL_NAME")
        binding.tvSubtitle.text = levelName
        // Registered here for DownLoadMusicEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        binding.ivBack.setOnClickListener { v: View? -> onBackPressed() }
        // The checkbox only starts or pauses the current player and updates its label; loading a
        // track happens in onMessageEvent.
        binding.cbMusic.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                binding.tvMusicState.text = "开启"
                if (musicPlayer != null) {
                    if (!musicPlayer!!.isPlaying) {
                        musicPlayer!!.start()
                    }
                }
            } else {
                binding.tvMusicState.text = "关闭"
                if (musicPlayer != null) {
                    if (musicPlayer!!.isPrepare || musicPlayer!!.isPlaying) {
                        musicPlayer!!.pause()
                    }
                }
            }
        }

        // The model is set before findWordMusic and before observing model.backgroundMusic; with a
        // null model the safe calls would skip the observer.
        viewModel.iView = this
        viewModel.model = LevelTrainingModel()
        viewModel.findWordMusic()
        viewModel.model?.backgroundMusic?.observe(
            this@WordPairTrainActivity,
            Observer<FindWordMusicResponse> { t: FindWordMusicResponse ->
                if (!TextUtils.isEmpty(t.backgroundMusic)) {
                    val uri = Uri.parse(t.backgroundMusic)
                    FZDLogUtil.logDebug("v:" + uri.getQueryParameter("v"))
                    // The file name is built from the "v" query value plus the text from the first
                    // "." of the last path segment. For "a.mp3?v=2" this gives "background_2.mp3".
                    // onMessageEvent relies on the "background_" prefix to recognise the
                    // background track.
                    if (t.backgroundMusic.indexOf(".") != -1) {
                        DownloadStreamThread(
                            t.backgroundMusic, AppConfig.musicPath.toString(),
                            "background_" + uri.getQueryParameter("v") + extensionOf(uri)
                        ).start()
                    }
                }
                // Fail and success tracks follow the same naming rule with their own prefix and
                // folder; only a path containing background_ is acted on by onMessageEvent.
                if (!TextUtils.isEmpty(t.failMusic)) {
                    val uri = Uri.parse(t.failMusic)
                    FZDLogUtil.logDebug("v:" + uri.getQueryParameter("v"))
                    if (t.failMusic.indexOf(".") != -1) {
                        DownloadStreamThread(
                            t.failMusic, AppConfig.downloadPath.toString(),
                            "fail_" + uri.getQueryParameter("v") + extensionOf(uri)
                        ).start()
                    }
                }
                if (!TextUtils.isEmpty(t.successMusic)) {
                    val uri = Uri.parse(t.successMusic)
                    FZDLogUtil.logDebug("v:" + uri.getQueryParameter("v"))
                    if (t.successMusic.indexOf(".") != -1) {
                        DownloadStreamThread(
                            t.successMusic, AppConfig.audioPath.toString(),
                            "success_" + uri.getQueryParameter("v") + extensionOf(uri)
                        ).start()
                    }
                }
            })
        // Clearing first keeps a single countdown running if initData runs again.
        disposables.clear()
        // Emits 1 to 40, one per second after a 1 s delay. Tick 1 shows 39s, tick 35 shows 5 and
        // switches to the warning view with its pulsing animation, and tick 40 shows 0 just before
        // completion.
        val disposable = Flowable.intervalRange(1, timeLimit, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { sec: Long ->
                elapsedSeconds++
                val remainingTime = timeLimit - sec
                binding.tvCountTime.text = "${remainingTime}s"
                binding.tvCountTime2.text = "$remainingTime"
                if (remainingTime == 5L) {
                    binding.ivTiming.visibility = View.INVISIBLE
                    binding.tvCountTime.visibility = View.INVISIBLE
                    binding.tvCountTime2.visibility = View.VISIBLE
                    binding.viewWarning.visibility = View.VISIBLE
                    binding.viewWarning.startAnimation(warningAnim.value)
                }
            }
            .doOnComplete {
                binding.viewWarning.clearAnimation()
                binding.viewWarning.visibility = View.GONE
                countDownEndDialog.value.showSafely()
                // The end dialog stays up for 1 s before the result is requested. Ten answers
                // given earlier have stopped the countdown, so it does not get here then.
                binding.bgContainer.postDelayed({
                    countDownEndDialog.value.dismiss()
                    finishWordPair(this@WordPairTrainActivity)
                }, 1000)
            }.subscribe()
        disposables.add(disposable)

        // Each new list of groups restarts the display at group 0.
        viewModel.trainResponse.observe(
            this@WordPairTrainActivity,
            Observer<List<WordPairTrainEntity>> { t: List<WordPairTrainEntity>? ->
                entities = t?.toMutableList()
                initLevels(this@WordPairTrainActivity, 0)
            })
        // Requests the groups that trainResponse then delivers.
        viewModel.startWordPairTraining(levelId ?: "")
    }

    /**
     * 倒计时结束 Dialog
     */
    private val countDownEndDialog: Lazy<CountDownEndDialog> =
        lazy { CountDownEndDialog(this@WordPairTrainActivity) }
    /**
     * Loaded on first use at 5 s remaining; it repeats in reverse until cleared when the countdown
     * completes.
     */
    private val warningAnim = lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_scale).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    override fun onBackPressed() {
        // Before 40 ticks have passed, back asks for confirmation through the exit dialog, whose
        // callback finishes the activity.
        if (elapsedSeconds < timeLimit) {
            WordPairExitDialog(this) { finish() }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clearing the disposables stops any countdown ticks still pending.
        disposables.clear()
        musicPlayer.mediaPlayer?.release()
    }

    /**
     * Delivered on the main thread. Only a file whose path contains background_ is loaded: the
     * player is set to loop, stopped, pointed at the file and prepared asynchronously.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: DownLoadMusicEvent) {
        FZDLogUtil.logDebug("播放的音乐路径为:" + messageEvent.musicUrl)
        if (!TextUtils.isEmpty(messageEvent.musicUrl)) {
            if (messageEvent.musicUrl.contains("background_")) {
                if (!TextUtils.isEmpty(messageEvent.musicUrl)) {
                    musicPlayer.mediaPlayer?.setLooping(true)
                    if (musicPlayer.isPlaying || musicPlayer.isPrepare)
                        musicPlayer.stop()
                    musicPlayer.setDataSource(File(messageEvent.musicUrl))
                    musicPlayer.stop()
                    musicPlayer.prepareAsync()
                }
            }
        }
    }

    /**
     * Playback is paused with the activity lifecycle and resumed while the music box is checked.
     */
    override fun onPause() {
        super.onPause()
        if (musicPlayer.isPrepare || musicPlayer.isPlaying) {
            musicPlayer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.cbMusic.isChecked && !musicPlayer.isPlaying) {
            musicPlayer.start()
        }
    }
}
