/*
 * Binds vocabulary entries from a Detaillist list to swipeable card rows, showing the word,
 * phonetic, meanings and an example sentence in which the word is coloured by showAnswer and
 * correctAnswer. All rows share one ExoPlayer. Tapping a row's audio icon stops any current clip,
 * loads that entry's voice URI and records the tapped icon and its adapter position. The player
 * listener later uses these to start or stop the icon's frame animation. replaceItems refills the
 * list kept from construction, and releasePlayer stops and frees the shared player so no audio
 * plays through this adapter afterwards.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.minlukj.mediaplaylib.MediaPlayerUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity
import com.raldezo.dividedroad.aac.viewmodel.Detaillist
import com.raldezo.dividedroad.wiget.cardlib.CustomScrollView
import com.raldezo.dividedroad.wiget.cardlib.SwipeTouchLayout
import java.util.regex.Matcher
import java.util.regex.Pattern

/** 闯关训练适配器 */
class LevelTrainingAdapter(
    private var items: MutableList<Detaillist>?,
    private var showAnswer: Boolean,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as nullable so the click handlers below can use safe calls; it is used for inflation,
     * toasts and starting the video screen.
     */
    private var context: Context? = context

    /**
     * Frame animation currently shown on the playing icon, kept so it can be stopped when playback
     * ends or another clip is tapped.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Adapter position of the row whose audio was last requested, compared with the icon's tag
     * before animating.
     */
    private var playingPosition: Int? = null
    private var playingImage: AppCompatImageView? = null

    /**
     * One player serves every row, so at most one clip plays at a time.
     */
    var player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    init {
        MediaPlayerUtils().apply {
            player.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(playing: Boolean) {
                    // Runs once playback really starts after the prepare in the audio click
                    // handler, by which time playingImage and playingPosition have already been
                    // set.
                    if (playing) {
                        if (playingImage == null) {
                            return
                        }

                        // only animate the icon of the item that started playback
                        if (playingPosition == null || playingPosition != playingImage!!.tag) {
                            return
                        }

                        // Setting the animation-list drawable again gives the icon a fresh
                        // AnimationDrawable to start.
                        playingImage!!.setImageResource(R.drawable.play_animation)
                        animationDrawable = playingImage!!.drawable as AnimationDrawable
                        animationDrawable!!.start()
                    } else {
                        // Pausing, stopping and reaching the end all report playing as false, so
                        // the icon animation stops in each case.
                        animationDrawable?.stop()
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    // The toast includes the exception text, so the failure reason is visible on
                    // the device.
                    ToastUtils.showShortToast("音频播放失败：$error")
                    if (FZDLogUtil.logLevel <= 5) {
                        FZDLogUtil.getCallerInfo()
                    }
                }
            })
        }
    }

    /** 销毁播放器 */
    fun releasePlayer() {
        if (player.isPlaying) {
            player.stop()
        }
        // After release the player cannot be prepared again, so audio taps on existing rows no
        // longer play anything.
        player.release()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<Detaillist>?) {
        // This is a reference comparison, so a different list can be copied straight into the
        // owned list after it is cleared.
        if (items !== this.items) {
            this.items?.clear()
            if (items!=null && items.isNotEmpty()){
                this.items?.addAll(items)
            }
        } else {
            if (items!=null && items.isNotEmpty()) {
                // When the caller passes back the adapter's own list, clearing it first would also
                // empty the source, so its contents are copied to a temporary list before clearing
                // and refilling.
                val tmp = ArrayList(items)
                this.items?.clear()
                this.items?.addAll(tmp)
            } else {
                this.items?.clear()
            }
        }
        // This is a full refresh, since no per-item change information is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Items are only ever written into the list supplied to the constructor, so if that list
        // was null the count stays 0.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        items?.get(position)?.let { detaillist ->
            val exampleDemo: String =
                EmptyUtil.nullToEmpty(detaillist.wordEnExample)
            val key: String =
                EmptyUtil.nullToEmpty(detaillist.enName)

            // The word is matched literally and case-insensitively; an empty word matches nothing.
            // Every match is replaced by the word exactly as stored, which
            // means the example sentence shows the stored casing rather than its own.
            Pattern.compile(if (key.isEmpty()) "(?!)" else Pattern.quote(key), Pattern.CASE_INSENSITIVE).matcher(exampleDemo).apply {
                // Take key "apple" and the sentence "An Apple a day": the match becomes <font
                // color='#0CCFC9'>apple</font> when answers are hidden or correct, and #F55A5A is
                // used when the answer was wrong; quoteReplacement keeps any $ or backslash in the
                // word literal.
                val highlighted =
                    if (showAnswer) {
                        viewHolder.correctError?.visibility = View.VISIBLE
                        if (items?.get(position)?.correctAnswer!!) {
                            viewHolder.correctError?.setBackgroundResource(R.drawable.bg_0ccfc9_right_round_100_)
                            viewHolder.correctError?.text = "正确"
                            replaceAll("<font color='#0CCFC9'>${Matcher.quoteReplacement(key)}</font>")
                        } else {
                            viewHolder.correctError?.setBackgroundResource(R.drawable.bg_right_round100_f55a5a)
                            viewHolder.correctError?.text = "错误"
                            replaceAll("<font color='#F55A5A'>${Matcher.quoteReplacement(key)}</font>")
                        }
                    } else {
                        // With answers hidden, the verdict label is removed and the word still
                        // gets the green highlight.
                        viewHolder.correctError?.visibility = View.GONE
                        replaceAll("<font color='#0CCFC9'>${Matcher.quoteReplacement(key)}</font>")
                    }
                // fromHtml turns the font tags into coloured spans.
                viewHolder.exampleDemo?.text = Html.fromHtml(EmptyUtil.nullToEmpty(highlighted))
            }
            viewHolder.word?.text = EmptyUtil.nullToEmpty(detaillist.enName).toString()
            viewHolder.phoneticTranscription?.text = EmptyUtil.nullToEmpty(detaillist.soundmark).toString()
            viewHolder.chineseMeaning?.text = EmptyUtil.nullToEmpty(detaillist.cnName).toString()
            viewHolder.exampleChina?.text = EmptyUtil.nullToEmpty(detaillist.wordCnExample).toString()
            // Opens the video screen for this entry's vodTxId, with hidePlayerTopBar passed as
            // true.
            viewHolder.videoIcon?.setOnClickListener {
                val intent = Intent(
                    context,
                    SingleVideoPlaybackActivity::class.java
                ).apply {
                    putExtra("videoId", detaillist.vodTxId)
                    putExtra("hidePlayerTopBar", true)
                }
                context?.startActivity(intent)
            }
            // The icon is hidden for entries without a voice URI, and the click handler repeats
            // that check.
            if (TextUtils.isEmpty(detaillist.voice)) {
                viewHolder.audioIcon?.visibility = View.GONE
            } else {
                viewHolder.audioIcon?.visibility = View.VISIBLE
            }
            viewHolder.audioIcon?.setOnClickListener {
                if (player.isPlaying) {
                    player.stop()
                }

                // The previous icon's animation is stopped at once, without waiting for the
                // listener's not-playing callback.
                animationDrawable?.stop()

                if (TextUtils.isEmpty(detaillist.voice)) {
                    ToastUtils.showShortToastIn(context, "暂无网络资源")
                    return@setOnClickListener
                }

                player.setMediaItem(MediaItem.fromUri(detaillist.voice.toString()))
                player.prepare()
                player.playWhenReady = true

                // The icon and position are stored after playback is requested so the listener can
                // match them when playing begins; absoluteAdapterPosition is read at click time,
                // not at bind time.
                playingImage = it as AppCompatImageView
                playingImage!!.tag = viewHolder.absoluteAdapterPosition
                playingPosition = viewHolder.absoluteAdapterPosition
            }

            // Shows the entry's own index plus one: an entry with index 0 in a list of 10 items
            // displays 1 and /10.
            viewHolder.currentPosition?.text =
                "" + items?.get(position)?.let { item -> item.index + 1 }
            viewHolder.totalPosition?.text = "/" + items?.size
            // The row's scroll view is linked to the swipe layout and scrolled back to the top
            // after layout, so a recycled row does not keep the previous entry's scroll offset.
            viewHolder.swipeLayout?.scrollView = viewHolder.scrollView
            viewHolder.swipeLayout?.scrollView?.post {
                viewHolder.swipeLayout?.scrollView?.scrollTo(0, 0)
            }
            viewHolder.swipeLayout?.scrollView?.isDragToTop = true
            viewHolder.swipeLayout?.scrollView?.isDragToBottom = false
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_level_training_layout,
                parent, false
            )
        )
    }

    /**
     * The view references are nullable because findViewById returns null when the layout lacks an
     * id, and every use in onBindViewHolder goes through a safe call.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var word: AppCompatTextView? = itemView.findViewById(R.id.tv_word)
        var phoneticTranscription: AppCompatTextView? =
            itemView.findViewById(R.id.tv_phonetic_transcription)
        var chineseMeaning: AppCompatTextView? = itemView.findViewById(R.id.tv_chinese_meaning)
        var exampleChina: AppCompatTextView? = itemView.findViewById(R.id.tv_example_china)
        var exampleDemo: AppCompatTextView? = itemView.findViewById(R.id.tv_example_demo)
        var videoIcon: AppCompatImageView? = itemView.findViewById(R.id.iv_video)
        var audioIcon: AppCompatImageView? = itemView.findViewById(R.id.iv_audio)
        var currentPosition: AppCompatTextView? = itemView.findViewById(R.id.tv_current_position)
        var totalPosition: AppCompatTextView? = itemView.findViewById(R.id.tv_total_position)
        var correctError: AppCompatTextView? = itemView.findViewById(R.id.tv_correct_error)
        var scrollView: CustomScrollView? = itemView.findViewById(R.id.scroll_view)
        var swipeLayout: SwipeTouchLayout? = itemView.findViewById(R.id.swipe_touch_layout)
    }
}
