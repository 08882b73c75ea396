/*
 * Shows a bottom-anchored dialog listing one level's words, with a title from the view model's
 * current level and a subtitle built from the word count. Tapping the train button opens training
 * for that level. Tapping a word's video icon opens its video by id. Tapping a word's audio icon
 * asks the view model for the audio resource and plays its URL in one shared ExoPlayer. A player
 * listener starts and stops the tapped icon's frame animation as playback starts and stops.
 * Dismissing stops and releases that player.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.databinding.DialogWordpairExpressionsBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.WordPairWords
import com.raldezo.dividedroad.mvvm.ui.wordpair.WordPairExpressionAdapter
import com.raldezo.dividedroad.mvvm.ui.wordpair.WordPairTrainActivity
import com.raldezo.dividedroad.mvvm.ui.wordpair.WordPairVideoActivity
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.BaseDialog

class WordPairExpressionsDialog(
    activity: FragmentActivity,
    val vm: WordPairViewModel,
    val wordList: List<WordPairWords>,
) :
    BaseDialog(activity) {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Built on first access: a child click, which also adds a listener, or dismiss.
     */
    private val mediaPlayer by lazy {
        SimpleExoPlayer.Builder(context)
            .build()
    }

    /**
     * Holds the animation of the most recently tapped audio icon; every player listener reads this
     * field, so only that icon animates.
     */
    private var currentAnimation: AnimationDrawable? = null

    /**
     * Inflated without a parent; the root becomes the dialog content in onCreate.
     */
    val binding by lazy {
        DataBindingUtil.inflate<DialogWordpairExpressionsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_wordpair_expressions,
            null,
            false
        )
    }

    override fun applyDialogWidth() {
        // 设置dialog在屏幕底部
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes;
        lp?.width = (ScreenUtil.getScreenWidth(context))
        // Full screen width and 90% of screen height, truncated; for example, a 2000 px tall
        // screen gives 1800 px.
        lp?.height = (ScreenUtil.getScreenHeight(context) * 0.90f).toInt()
        window?.attributes = lp
    }

    /**
     * Closes the window first, then stops playback if needed, and releases the player so its
     * resources are freed.
     */
    override fun dismiss() {
        super.dismiss()
        if(mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvLevelTitle.text = vm.currentLevel?.levelName

        // The subtitle counts the list passed in; 12 words gives a subtitle containing 12.
        binding.tvLevelSubtitle.text = "共" + wordList.size + "个单词，最高成绩100分"

        binding.icon.setOnClickListener {
            dismissIfShowing()
        }

        binding.trainNowButton.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B6C3"))

            // The label joins the grade name and the level name with a middle-dot character.
            var currentGrade =
                vm.currentGradeName + "\u30fb" + vm.currentLevel?.levelName

            WordPairTrainActivity.start2(context, vm.currentLevel?.id, currentGrade)
        }


        val adapter = WordPairExpressionAdapter(false)

        binding.rvExpression.layoutManager = LinearLayoutManager(context)

        binding.rvExpression.addItemDecoration(
            CommonDecoration(
                12,
                0
            )
        )

        binding.rvExpression.adapter = adapter

        adapter.setList(wordList)

        // Only these two child ids are routed to the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_video, R.id.iv_audio)

        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.iv_video -> {
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B6C6"))

                    // A null or blank video id shows a toast and opens nothing.
                    val videoId = (adapter.data[position] as WordPairWords).resourcesVideoId
                    if(videoId.isNullOrBlank()) {
                        ToastUtils.showShortToast("视频id为空！")
                        return@setOnItemChildClickListener
                    }
                    WordPairVideoActivity.startActivity(context, videoId)
                }
                R.id.iv_audio -> {
                    val mediaId = (adapter.data[position] as WordPairWords).resourcesAudioId
                    // Whatever is playing stops before the result is checked, so tapping a word
                    // with no audio still silences the previous word.
                    vm.getAudioResById(mediaId) { media ->
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                        }
                        if (media == null || media.url.isNullOrBlank()) {
                            ToastUtils.showShortToastIn(context, "暂无网络资源")
                            return@getAudioResById
                        }
                        // If the view is not an ImageView with an AnimationDrawable, this becomes
                        // null and no icon animates.
                        currentAnimation = (view as? ImageView)?.drawable as? AnimationDrawable
                        mediaPlayer.setMediaItem(MediaItem.fromUri(media.url.toString()))
                        mediaPlayer.prepare()
                        // Playback starts once preparation finishes, which fires
                        // onIsPlayingChanged(true) and starts the animation.
                        mediaPlayer.playWhenReady = true
                    }
                }
                else -> {}
            }.also {
                // Runs after the when block for every child click, video or audio, adding another
                // listener to the same player each time.
                mediaPlayer.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            currentAnimation?.start()
                        } else {
                            currentAnimation?.stop()
                        }
                    }
                })
            }
        }

    }
}
