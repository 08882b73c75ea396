/*
 * Shows one practice result passed in through the launching Intent: an accuracy line and a list of
 * its words, where each row has audio and video buttons. Audio is looked up through the view model
 * by resource id and played in one shared ExoPlayer. If the tapped icon's drawable is an
 * AnimationDrawable, it is kept so that a player listener runs it only while sound is playing.
 * Video taps hand the id to WordPairVideoActivity. The player is stopped on pause and released on
 * destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Intent
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.databinding.ActivityWordpairTrainDetailBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.WordPairResultEntity
import com.raldezo.dividedroad.mvvm.entity.WordPairWords

/**
 * @desc : 练习记录详情界面
 */
class WordPairTrainDetailActivity : BaseActivity<WordPairViewModel, ActivityWordpairTrainDetailBinding>() {

    /**
     * Holds the animation of the most recently tapped audio icon. The player listener starts and
     * stops whichever drawable is stored here, so a new tap changes which icon animates.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Built on first use, which is the addListener call in initData. One player serves every row,
     * so starting a clip replaces the one before it.
     */
    private val mediaPlayer by lazy { SimpleExoPlayer.Builder(context).build() }

    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        bar.titleBar(binding.ll)
        bar.init()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wordpair_train_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        // The safe cast yields null for a missing or differently typed extra, and the list then
        // stays empty.
        val data = intent.getSerializableExtra(TRAIN_DATA) as? WordPairResultEntity
        // For accuracy 85 this reads 正确率：85%. With null data, StringBuilder writes the text null
        // between the label and the %.
        binding.tvAccuracy.text = buildString {
            append("正确率：")
            append(data?.accuracy)
            append("%")
        }
        val expressionAdapter = WordPairExpressionAdapter(true)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = expressionAdapter
        binding.rvList.addItemDecoration(CommonDecoration(12, 0))
        expressionAdapter.setList(data?.words)
        // Only these two child views raise the child click callback below.
        expressionAdapter.addChildClickViewIds(R.id.iv_video, R.id.iv_audio)
        expressionAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_audio -> {
                    // The cast expects every item to be WordPairWords. The stop and the checks run
                    // when the lookup calls back, not at tap time.
                    viewModel.getAudioResById((expressionAdapter.data[position] as WordPairWords).resourcesAudioId) { audioRes ->
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                        }
                        if (audioRes == null || audioRes.url.isNullOrBlank()) {
                            ToastUtils.showShortToastIn(context, "暂无网络资源")
                            return@getAudioResById
                        }
                        // Read from the tapped view on each tap. A view that is not an ImageView,
                        // or a drawable that is not animated, stores null, and the clip then plays
                        // without animation.
                        animationDrawable = (view as? ImageView)?.drawable as? AnimationDrawable
                        mediaPlayer.setMediaItem(MediaItem.fromUri(audioRes.url.toString()))
                        mediaPlayer.prepare()
                        mediaPlayer.playWhenReady = true
                    }
                }
                R.id.iv_video -> {
                    val id = (expressionAdapter.data[position] as WordPairWords).resourcesVideoId
                    if (id.isNullOrBlank()) {
                        ToastUtils.showShortToast("视频id为空！")
                    } else {
                        WordPairVideoActivity.startActivity(context, id)
                    }
                }
            }
        }
        // Registered once. It reacts to playback starting and to every stop, including the stops
        // from onPause and from new taps.
        mediaPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    animationDrawable?.start()
                } else {
                    animationDrawable?.stop()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // After release, the lazy property still holds this same player instance.
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Calling stop rather than pause means the clip does not resume when the user returns; a
        // new tap prepares it again.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    override fun getViewModel(): WordPairViewModel {
        return ViewModelProviders.of(this)[WordPairViewModel::class.java]
    }

    companion object {
        const val TRAIN_DATA = "TRAIN_DATA"

        /**
         * A null context skips the launch. The data travels as the extra that initData reads with
         * getSerializableExtra.
         */
        fun start(context: Context?, data: WordPairResultEntity?) {
            val intent = Intent(context, WordPairTrainDetailActivity::class.java)
            intent.putExtra(TRAIN_DATA, data)
            context?.startActivity(intent)
        }
    }
}
