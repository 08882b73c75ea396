/*
 * Shows a check point's theme words as a stack of swipeable cards and starts the spelling training
 * from them. start() first saves the check point id, grade id and gate name in companion fields
 * and preferences, then launches the screen with the CheckPoint as an extra. In initData, setting
 * the checkPoint LiveData makes its observer fetch a random word set. The word set observer
 * numbers each detail, fills the adapter and saves the set to preferences. The start button then
 * hands the set's name lists to StartTrainActivity through that class's static fields, and a
 * separate observer downloads the response's music files.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse
import com.raldezo.dividedroad.aac.ui.adapter.LevelTrainingAdapter
import com.raldezo.dividedroad.aac.viewmodel.CheckPoint
import com.raldezo.dividedroad.aac.viewmodel.Detaillist
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingModel
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingViewModel
import com.raldezo.dividedroad.aac.viewmodel.WordByRandom
import com.raldezo.dividedroad.databinding.ActivityLevelTrainingLayoutBinding
import com.raldezo.dividedroad.utils.DownloadStreamThread
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.cardlib.CardLayoutManager
import com.raldezo.dividedroad.wiget.cardlib.CardSetting
import com.raldezo.dividedroad.wiget.cardlib.CardTouchHelperCallback
import com.raldezo.dividedroad.wiget.cardlib.OnSwipeCardListener
import com.raldezo.dividedroad.wiget.cardlib.utils.ReItemTouchHelper

/**
 * 主题词汇拼读训练
 */
class LevelTrainingActivity :
    BaseActivity<LevelTrainingViewModel, ActivityLevelTrainingLayoutBinding>() {
    /**
     * The adapter and CardTouchHelperCallback are both built with this same list object.
     */
    private val detailList = arrayListOf<Detaillist>()


    /**
     * Downloads the background, fail and success music named by the response.
     */
    class MusicDownloadObserver private constructor() : Observer<FindWordMusicResponse> {
        // The single shared instance is registered against backgroundMusic in initData.
        companion object {
            val instance = MusicDownloadObserver()
        }
        // Each of the three URLs is handled the same way: if it is non-empty and contains a ".",
        // it is saved on its own download thread under a prefix, the "v" query value and the
        // extension. For example, ".../a.mp3?v=3" becomes "background_3" plus the extension.
        // Without a "v" parameter, the string concatenation inserts "null". Each kind goes to its
        // own folder: musicPath, downloadPath and audioPath.
        override fun onChanged(response: FindWordMusicResponse) {
            if (!TextUtils.isEmpty(response.backgroundMusic)) {
                val uri = Uri.parse(response.backgroundMusic)
                FZDLogUtil.logDebug("v:" + uri.getQueryParameter("v"))
                // The "." test looks at the whole URL string, so a dot in the host alone satisfies
                // it.
                if (response.backgroundMusic.indexOf(".") != -1) {
                    // Extension runs from the first "." in the final path segment; the host and
                    // the query string are not part of it.
                    val extension: String = extensionOf(uri)
                    val fileName = "background_" + uri.getQueryParameter("v") + extension
                    DownloadStreamThread(
                        response.backgroundMusic,
                        AppConfig.musicPath.toString(), fileName
                    ).start()
                }
            }

            if (!TextUtils.isEmpty(response.failMusic)) {
                val uri = Uri.parse(response.failMusic)
                FZDLogUtil.logDebug("v:" + uri.getQueryParameter("v"))
                if (response.failMusic.indexOf(".") != -1) {
                    val extension: String = extensionOf(uri)
                    val fileName = "fail_" + uri.getQueryParameter("v") + extension
                    DownloadStreamThread(response.failMusic, AppConfig.downloadPath.toString(), fileName).start()
                }
            }
            if (!TextUtils.isEmpty(response.successMusic)) {
                val uri = Uri.parse(response.successMusic)
                FZDLogUtil.logDebug("v:" + uri.getQueryParameter("v"))
                if (response.successMusic.indexOf(".") != -1) {
                    val extension: String = extensionOf(uri)
                    val fileName = "success_" + uri.getQueryParameter("v") + extension
                    DownloadStreamThread(response.successMusic, AppConfig.audioPath.toString(), fileName).start()
                }
            }
        }
    }

    override fun getViewModel(): LevelTrainingViewModel {
        return ViewModelProviders.of(this)[LevelTrainingViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_level_training_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .init()
        // The model has to exist before the observers below are registered, because every
        // registration goes through viewModel.model?. With a null model, nothing would be
        // observed.
        viewModel.model = LevelTrainingModel()
        viewModel.setView(this)
        binding.closeImage.setOnClickListener { finish() }
        val recyclerView = binding.recyclerview
        // This manager only holds until CardLayoutManager replaces it below.
        recyclerView.layoutManager = LinearLayoutManager(this)
        var titleText = binding.tvTitle
        titleText.text = EmptyUtil.nullToEmpty(gateName)
        // Each detail gets its position before the list reaches the adapter. The whole set is also
        // stored under "STR_TOPIC_TRAINING".
        viewModel.model?.wordBeanRandom?.observe(this) { wordByRandom ->
            wordByRandom.detaillist.forEachIndexed { index, detaillist -> detaillist.index = index }
            adapter.replaceItems(wordByRandom.detaillist)
            PreferenceUtil.putObject("STR_TOPIC_TRAINING", wordByRandom)
        }

        // This observer is registered before the value is set below. It therefore receives that
        // check point once the activity is started, and that delivery triggers the fetch.
        viewModel.model?.checkPoint?.observe(this) {
            viewModel.getWordByRandom()
        }
        // The nullable cast lets a missing extra through as null rather than throwing.
        viewModel.model?.checkPoint?.setValue(intent.getSerializableExtra(CHECK_POINT_TAG) as CheckPoint?)
        recyclerView.adapter = adapter
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })

        val cardConfig = CardSetting()
        cardConfig.onSwipeCardListener = object : OnSwipeCardListener {
            override fun onSwipedClear() {

            }

            override fun onSwiping(viewHolder: RecyclerView.ViewHolder?, dx: Float, dy: Float, direction: Int) {
            }
            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                data: Any,
                direction: Int
            ) {
                data as Detaillist
            }
        }
        // The callback shares detailList with the adapter, so swipes and adapter updates work on
        // the same items.
        val callback = CardTouchHelperCallback(
            recyclerView,
            detailList,
            cardConfig
        )
        val helper = ReItemTouchHelper(callback)
        // The card manager replaces the linear one and drives swiping through the helper.
        val manager = CardLayoutManager(helper, cardConfig)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter


        viewModel.model?.backgroundMusic?.observe(this, MusicDownloadObserver.instance)
        viewModel.findWordMusic()
        binding.starImage.setOnClickListener {
            var demoIntent = Intent(context, MatchDemoActivity::class.java)
            context.startActivity(demoIntent)
        }

    }

    /**
     * Reached through the listener bound into the layout; only bt_start_train is handled.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.bt_start_train -> {

                val random = viewModel.model?.wordBeanRandom?.value as WordByRandom?
                if (random == null) {
                    viewModel.getWordByRandom()
                    return
                }
                val cnNamelist = viewModel.model?.wordBeanRandom?.value?.cnNamelist
                val enNamelist = viewModel.model?.wordBeanRandom?.value?.enNamelist

                val checkRointId = checkPointId
                context.startActivity(
                    Intent(
                        context,
                        StartTrainActivity::class.java
                    )
                        .apply {
                            // Data goes to StartTrainActivity through its companion fields, not
                            // intent extras. These are set inside apply, before startActivity
                            // runs. An empty list is stored as null.
                            if (!EmptyUtil.isListEmpty(enNamelist)) {
                                StartTrainActivity.enNameList = enNamelist
                            } else {
                                StartTrainActivity.enNameList = null

                            }
                            if (!EmptyUtil.isListEmpty(cnNamelist)) {
                                StartTrainActivity.cnNameList = cnNamelist
                            } else {
                                StartTrainActivity.cnNameList = null
                            }
                            StartTrainActivity.pointId = checkRointId
                            StartTrainActivity.hard = gradleId
                        })
            }
        }
    }

    /**
     * Created lazily on first use; the word set observer or the adapter assignment in initData
     * touches it first.
     */
    private val adapter: LevelTrainingAdapter by lazy {
        LevelTrainingAdapter(
            detailList,
            false,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's player is released together with the screen.
        adapter.releasePlayer()
    }

    override fun finishNetwork() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Setting a new check point re-triggers the fetch observer. The title reads gateName,
            // which start() updated before sending the intent.
            viewModel.model?.checkPoint?.setValue(intent.getSerializableExtra(CHECK_POINT_TAG) as CheckPoint?)
        }
        binding.tvTitle.text = gateName
    }

    override fun onStop() {
        super.onStop()
        // Playback stops whenever the screen leaves view, but the player is kept for reuse.
        adapter.player?.apply {
            if (this.isPlaying)
                this.stop()
        }
    }

    companion object {
        /**
         * These are set by start() before launch and read by initData, onNewIntent and
         * onViewClicked. Their values are shared by every instance.
         */
        var checkPointId = ""
        var gradleId = ""
        var gateName = ""
        private val CHECK_POINT_TAG = "checkPointTag"
        fun start(id: String, checkPoint: CheckPoint, context: Context) {
            checkPointId = EmptyUtil.nullToEmpty(checkPoint.id)
            gradleId = id
            gateName = EmptyUtil.nullToEmpty(checkPoint.gateName)
            // The same ids are also saved to preferences under "checkPointTag" and "gradleId".
            PreferenceUtil.putString("checkPointTag", checkPointId)
            PreferenceUtil.putString("gradleId", gradleId)
            val intent = Intent(context, LevelTrainingActivity::class.java)
            intent.putExtra(CHECK_POINT_TAG, checkPoint)
            intent.putExtra("gradleId", id)
            context.startActivity(intent)
        }
    }
}
