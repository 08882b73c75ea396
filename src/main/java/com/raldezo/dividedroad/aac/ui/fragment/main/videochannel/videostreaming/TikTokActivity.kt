/*
 * Plays a vertically paged feed of free course videos, one at a time, with a single VideoView. The
 * activity reads its launch extras, turns the received CourseFreeResponse list into TiktokBean
 * rows and starts playback at the chosen index once the pager has laid out. After that, each page
 * change calls startPlayback, which moves the player into that page's container, wires the seek
 * bar and progress display, and pauses or resumes preloading of nearby pages. When the last loaded
 * item is reached, the next page is requested from VideoChannelViewMode, whose LiveData is
 * observed by TikTokDataObserver registered in addData.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.VideoChannelViewMode
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo.FullScreenActivity
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.cache.PreloadManager
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.cache.ProxyVideoCacheManager
import com.raldezo.dividedroad.mvvm.ui.freecourse.FreeCourseSearchActivity
import com.raldezo.dividedroad.mvvm.ui.freecourse.FreeVideoDragGuideDialog
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import videochannel.streaming.TikTokDataObserver

class TikTokActivity : BaseActivity<VideoView>() {

    /**
     * Index of the page now playing; onPageSelected compares against it so that reselecting the
     * same page does not restart playback, and the preloader uses it as its anchor.
     */
    var currentPosition = 0
    /**
     * Rows shown by the pager; convertToBeans only appends to this list and never clears it, so
     * indexes stay stable across loaded pages.
     */
    var beans: MutableList<TiktokBean> = ArrayList()
    lateinit var viewPager: VerticalViewPager
    lateinit var adapter: Tiktok2Adapter
     var categoryId: String? = ""
     var startIndex = 0
    lateinit var preloadManager: PreloadManager
    lateinit var controller: TikTokController
    var videoList: ArrayList<CourseFreeResponse>? = null
     /**
      * Page of results to request; it starts at 1 and is pre-incremented in startPlayback before
      * each further request.
      */
     var pageNumber = 1

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 播放
         *
         * @param index 位置
         */
        @JvmStatic
        fun startPlayback(activity: TikTokActivity, index: Int) {
            // Only pages the pager currently has attached are searched, so a position outside the
            // offscreen window finds no holder and nothing plays.
            val childCount = activity.viewPager.childCount
            for (i in 0 until childCount) {
                // Assumes the adapter stored its ViewHolder as each child's tag; any other tag
                // would throw ClassCastException here.
                val holder = activity.viewPager.getChildAt(i).tag as Tiktok2Adapter.ViewHolder
                if (holder.itemPosition != index) continue

                //先release
                activity.player.release()

                //将播放器从原父控件移除
                activity.player.parent?.let { if (it is FrameLayout) it.removeView(activity.player) }
                // The index must be inside beans, or this throws before any playback starts.
                val tiktokBean = activity.beans[index]
                //开始准备新视频的播放
                val playUrl = tiktokBean.videoUrl
                //从预加载列表中取消预加载
                activity.preloadManager.removePreloadTask(playUrl)
                //获取已缓存的视频url，如果该视频没有缓存，则返回原url。
                //开始播放新的视频
                activity.preloadManager.getPlayUrl(playUrl).let {
                    activity.player.setUrl(it)
                }

                activity.controller.addControlComponent(holder.controlComponent, true)
                // The listener is replaced on each playback, so only the holder now playing gets
                // progress updates.
                activity.controller.setOnItemClickListener(object : TikTokController.OnProgressListener{
                    override fun onProgress(duration: Int, position: Int) {
                        if (holder.seekBar != null) {
                            if (duration > 0) {
                                holder.seekBar.isEnabled = true
                                // Scales the position onto the bar's range; for example, position
                                // 30000 of duration 120000 with max 1000 gives 250.
                                val pos = 1.0 * position / duration * holder.seekBar.max
                                holder.seekBar.progress = pos.toInt()
                            } else {
                                // A zero or negative duration, such as before the video is
                                // prepared, disables seeking and skips the division.
                                holder.seekBar.isEnabled = false
                            }
                        }

                        if (holder.totalTime != null) {
                            holder.totalTime.text = PlayerUtils.stringForTime(duration)
                        }
                        if (holder.currentTime != null) {
                            holder.currentTime.text = PlayerUtils.stringForTime(position)
                        }
                    }
                })

                holder.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    @SensorsDataInstrumented
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        val progress = seekBar.progress
                        var duration: Long = activity.player.duration
                        // Inverse of the progress mapping: progress 250 of max 1000 on a 120000 ms
                        // video seeks to 30000.
                        val newPosition = (duration * (progress * 1f / seekBar.max)).toLong()
                        activity.player.seekTo(newPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
                    }
                })

                // Index 0 puts the player beneath the page's other children, so the page's own
                // overlay views stay on top of it.
                holder.playerContainer.addView(activity.player, 0)
                activity.player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
                activity.player.start()
                //更新当前播放的位置
                activity.currentPosition = index
                // Reaching the last loaded item requests the next page; with 10 beans, selecting
                // index 9 asks for page 2.
                if (index >= activity.beans.size - 1) {
                    ViewModelProviders.of(activity).get(
                            VideoChannelViewMode::class.java
                    ).classifyVideo(activity.categoryId, ++activity.pageNumber)
                }
                // Stops after the first matching holder, so the player is attached only once.
                break
            }
        }

        @JvmStatic
        fun launch(
            context: Context, index: Int, category: String?,
            list: ArrayList<CourseFreeResponse>?
        ) {
            // These extra keys must match the ones read in onViewReady; the list travels as a
            // Serializable extra.
            val intent = Intent(context, TikTokActivity::class.java).apply {
                putExtra("index", index)
                putExtra("mCategoryId", category)
                putExtra("videoList", list)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_tiktok
    }

    override fun getTitleRes(): Int {
        return R.string.app_name
    }

    /**
     * Both calls get the same activity-scoped view model, so later classifyVideo calls in
     * startPlayback also reach the observer registered here.
     */
    fun addData(view: View?) {
        ViewModelProviders.of(this).get(VideoChannelViewMode::class.java).courseFreeResponse.observe(
                this,
                TikTokDataObserver(this)
        )
        ViewModelProviders.of(this).get(VideoChannelViewMode::class.java).classifyVideo(categoryId, pageNumber
        )
    }

    /**
     * Releases preloads and the proxy cache so cached video does not outlive the screen, then
     * resets the window density.
     */
    override fun onDestroy() {
        super.onDestroy()
        preloadManager.releaseAllVideos()
        ProxyVideoCacheManager.cleanCache(this)
        WindowDensity.getInstance().resetDensity(this)
    }

    /**
     * The pager, adapter, player and controller are all created before any startPlayback call,
     * which reads every one of them.
     */
    override fun onViewReady() {
        setTransparentStatusBar()
        viewPager = findViewById(R.id.vvp)
        // Keeps up to four pages attached on each side of the current one, which is the range
        // startPlayback can find holders in.
        viewPager.offscreenPageLimit = 4
        adapter = Tiktok2Adapter(beans)
        viewPager.adapter = adapter
        viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            /**
             * 同一方向连续滚动的起始位置，用于判断用户是否翻页了
             */
            private var scrollStartPosition = 0

            /**
             * 是否反向滚动
             */
            private var isReverseScroll = false
            // Preloading runs only while the pager is idle and pauses during drags and settling,
            // with the direction from the last page turn.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStartPosition = viewPager.currentItem
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    preloadManager.resumePreload(currentPosition, isReverseScroll)
                } else {
                    preloadManager.pausePreload(currentPosition, isReverseScroll)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == scrollStartPosition) {
                    //此方法即使不翻页也会调用，因此判断一下，防止重复触发
                    return
                }
                //不是同一个位置，说明翻页了，记录下是否反向滚动
                isReverseScroll = position < scrollStartPosition
            }

            override fun onPageSelected(position: Int) {
                if (position == currentPosition) {
                    return
                }
                //位置不同，翻页了，则播放
                startPlayback(this@TikTokActivity, position)
            }
        })
        // Type 0 closes the screen, type 1 opens search and type 2 opens full-screen playback.
        adapter.itemClickListener = object : Tiktok2Adapter.OnItemClickListener {
            override fun onItemClick(view: View?, type: Int) {
                when (type) {
                    0 -> //返回
                        finish()
                    1 -> //搜索
                        startActivity(
                                Intent(
                                        this@TikTokActivity,
                                        FreeCourseSearchActivity::class.java
                                )
                        )
                    2 -> { //跳转到全屏播放
                        // For type 2, the clicked view must be non-null and carry its TiktokBean
                        // as its tag.
                        val tag = view!!.tag as TiktokBean
                        val intent =
                                Intent(this@TikTokActivity, FullScreenActivity::class.java)
                        intent.putExtra("title", tag.title)
                        intent.putExtra("videoUrl", tag.videoUrl)
                        // The current playback position is passed on so the full-screen player can
                        // continue from the same point.
                        intent.putExtra("videoSeek", player.currentPosition)
                        startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        }
        // One player is shared by all pages; startPlayback detaches it and adds it to whichever
        // page is selected.
        player = VideoView(this)
        player.setLooping(true)
        //使用自定义的控制器
        controller = TikTokController(this)
        // The stock VOD controls are kept, but the fullscreen button is hidden and the bottom
        // progress bar collapsed to zero height, because progress is shown through the page's own
        // seek bar.
        val prepareView: VodControlView = VodControlView(this)
        val fullscreen = prepareView.findViewById<View>(R.id.fullscreen)
        fullscreen.visibility = View.INVISIBLE
        val bottomProgress: ProgressBar = prepareView.findViewById(R.id.bottom_progress)
        val layoutParams: ViewGroup.LayoutParams = bottomProgress.layoutParams
        layoutParams.height = 0
        bottomProgress.layoutParams = layoutParams
        controller.addControlComponent(prepareView, false)
        player.setVideoController(controller)
        preloadManager = PreloadManager.getInstance(this)
        val intent = intent
        // Falls back to the first item when no index was passed.
        startIndex = intent.getIntExtra("index", DEFAULT_INDEX)
        categoryId = intent.getStringExtra("mCategoryId")
        val courseResponse: ArrayList<CourseFreeResponse>? =
                intent.getSerializableExtra("videoList")
                        as ArrayList<CourseFreeResponse>?
        videoList = courseResponse
        // With an empty list the method returns here, skipping the status bar sizing, addData and
        // the guide; a null list skips only the initial fill.
        if (videoList != null) {
            if (videoList!!.size < 1) {
                return
            }
            convertToBeans(courseResponse!!)
            adapter.videoBeans = beans
            adapter.notifyDataSetChanged()
            if (pageNumber == 1) {
                viewPager.currentItem = startIndex
                //view加载完之后在post里才去播放
                viewPager.post(
                        object : Runnable {
                            override fun run() {
                                startPlayback(this@TikTokActivity, startIndex)
                            }
                        }
                )
            }
        }
        //修改标题栏和状态栏一体效果
        val viewById: View = findViewById(R.id.sub_view)
        val navigationBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // The spacer view takes the status bar height only when a positive height is reported,
        // which gives the combined title and status bar effect.
        if (navigationBarHeight > 0) {
            viewById.layoutParams.height = navigationBarHeight
        }
        addData(null)
        //拖动引导未展示过时弹出
        if (!getDefaultMMKV().decodeBool("data_cache_free_course_drag_guide_showed", false)) {
            val guideDialog: BasePopupView = FreeVideoDragGuideDialog(this)
            XPopup.Builder(this).asCustom(guideDialog)
            guideDialog.show()
        }
    }

    /**
     * 数据转换
     * @param result List<CourseFreeResponse>
     */
    fun convertToBeans(result: List<CourseFreeResponse>) {
        for (index in result.indices) {
            val item = result[index]
            val bean = TiktokBean()
            item.coverUrl
            item.courseTitle
            bean.coverUrl =
                    item.coverUrl
            item.coverUrl
            item.courseTitle
            item.courseTitle
            item.courseTitle
            item.courseTitle
            item.coverUrl
            item.courseTitle
            bean.title = item.courseTitle
            bean.videoUrl = item.vodUrl
            bean.videoHeight = (try {
                // A height that is not an integer, including null, is logged and replaced by 720;
                // for example, "1280" gives 1280 and "abc" gives 720.
                Integer.parseInt(item.height)
            } catch (e: Exception) {
                e.printStackTrace()
                720
            })

            item.vodUrl
            (try {
                Integer.parseInt(item.width)
            } catch (e: Exception) {
                e.printStackTrace()
                720
            })
            // Adds the new row to beans, the same list the adapter was given, so the adapter must
            // be notified for it to appear.
            beans.add(bean)
        }
    }
}
