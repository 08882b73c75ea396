/*
 * Shows free course videos in a two-column grid and plays one of them inline at a time, by moving
 * a single shared VideoView into the player container of the row being played. initView builds the
 * player, a controller whose bottom bar has its play button, time, seek bar and fullscreen button
 * hidden, the course list taken from the "videoList" argument, and the grid. playVideoAt releases
 * any earlier playback, puts the player into the chosen row, records playingPosition and wires
 * that row's click and play-icon handlers, while releaseVideo sets playingPosition back to -1.
 * Playback is released when the fragment pauses, when the playing row is detached from the window
 * outside full screen, or when a ReleaseVideoViewEvent arrives through EventBus, which this
 * fragment is registered with from onResume until onStop.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.BaseFragment;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.VideoRecyclerLoadingAdapter;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.VideoRecyclerViewAdapter;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.listener.OnItemChildClickListener;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo.PortraitVideoActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.TikTokActivity;
import com.raldezo.dividedroad.event.ReleaseVideoViewEvent;
import com.raldezo.dividedroad.mvvm.common.CommonDecoration;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class RecyclerViewFragment extends BaseFragment implements OnItemChildClickListener {
    /**
     * Rows shown by the grid; the adapter is built over this list and playVideoAt reads it with
     * the same positions as the layout manager.
     */
    public List<CourseFreeResponse> courseList = new ArrayList<>();
    public VideoView videoView;
    public VideoRecyclerViewAdapter adapter;
    public VideoRecyclerLoadingAdapter loadingAdapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public StandardVideoController videoController;
    public CompleteView completeView;
    public TitleView titleView;
    /**
     * -1 means no row is playing; playVideoAt compares against it to ignore a repeat request for
     * the same row and to decide whether to release first.
     */
    public int playingPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        // One VideoView serves every row: it is moved between row containers instead of being
        // created per row.
        videoView = new VideoView(getActivity());
        //监听播放状态
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When the player goes idle it is taken out of whatever FrameLayout holds it, so
                // no row keeps a stopped player.
                if (playState == VideoView.STATE_IDLE) {
                    //从父布局移除播放器
                    if (videoView != null) {
                        ViewParent parent = videoView.getParent();
                        if (parent instanceof FrameLayout)
                            ((FrameLayout) parent).removeView(videoView);
                    }
                    int oldPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        //创建视频控制器
        videoController = new StandardVideoController(getActivity());

        //底部控制栏，隐藏播放按钮、时间、进度条和全屏按钮
        VodControlView vodControlView = new VodControlView(getActivity());
        // These views are looked up inside VodControlView's own layout; INVISIBLE hides them but
        // keeps their space in the bar.
        View playBtn = vodControlView.findViewById(R.id.iv_play);
        playBtn.setVisibility(View.INVISIBLE);
        View time = vodControlView.findViewById(R.id.curr_time);
        time.setVisibility(View.INVISIBLE);
        View seek = vodControlView.findViewById(R.id.seekBar);
        seek.setVisibility(View.INVISIBLE);
        View fullscreen = vodControlView.findViewById(R.id.fullscreen);
        fullscreen.setVisibility(View.INVISIBLE);
        videoController.addControlComponent(vodControlView);
        // completeView and titleView are kept in fields so playVideoAt can set the title of each
        // new video.
        completeView = new CompleteView(getActivity());
        videoController.addControlComponent(completeView);
        titleView = new TitleView(getActivity());
        videoController.addControlComponent(titleView);
        videoController.addControlComponent(new GestureView(getActivity()));
        //设置控制器
        videoView.setVideoController(videoController);
        //设置视频为循环播放
        videoView.setLooping(true);
        // Needs arguments to be present; a null or empty list leaves courseList empty, and whether
        // videoList is null later decides how a tapped video is opened in TikTokActivity.
        videoList = (ArrayList<CourseFreeResponse>)getArguments().getSerializable("videoList");
        if (videoList != null && videoList.size() > 0)courseList.addAll(videoList);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Two columns; GridLayoutManager is a LinearLayoutManager, so findViewByPosition in
        // playVideoAt works through this field.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.addItemDecoration(new CommonDecoration(0, 11, 0, 0, 0, 0));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoRecyclerViewAdapter(courseList);
        // Row clicks come back through onChildClick, which calls playVideoAt.
        adapter.childClickListener = this;
        loadingAdapter = new VideoRecyclerLoadingAdapter();
        recyclerView.setAdapter(loadingAdapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Each row is expected to have player_container; the player sits at child 0
                // because playVideoAt adds it at index 0, so this check finds it only in the row
                // that is playing.
                FrameLayout playerContainer= view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // Outside full screen, a playing row scrolling out of view stops playback; in full
                // screen it keeps playing.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideo();
                }
            }
        });
    }
    /**
     * Filled from the "videoList" argument in initView; non-null sends clicks to
     * TikTokActivity.launch with the list, null sends index and category extras instead.
     */
    public ArrayList<CourseFreeResponse> videoList = null;
    @Override
    public void initData() {

    }

    /**
     * 释放播放器
     */
    public final void releaseVideo() {
        // Safe to call before initView has created the player.
        if (videoView == null) return;
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        // Resetting to -1 lets the next playVideoAt start without releasing again and lets the
        // same position be played again.
        playingPosition = -1;
    }

    /**
     * 播放指定位置positon的视频
     */
    public void playVideoAt(final int position) {
        //指定列表项已在播放中
        if (playingPosition == position) return;
        //释放之前播放的视频
        if (playingPosition != -1) {
            releaseVideo();
        }
        //越界
        if (position > courseList.size() - 1) return;
        // Positions past the end are ignored; with 4 courses, position 4 returns while 0 to 3
        // continue.
        CourseFreeResponse bean = courseList.get(position);
        // URL and title are set before the row lookup, so when the row is not laid out the method
        // returns with the player loaded but not attached or started, and playingPosition
        // unchanged.
        videoView.setUrl(bean.getVodUrl());
        titleView.setTitle(bean.getCourseTitle());
        // Returns null for a position whose row is not currently laid out, for example one
        // scrolled off screen.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) return;
        //virtualHolder（可见holder）的提前声明只是为了在holder的匿名内部类匿名内部类中即可使用
        final VideoRecyclerViewAdapter.VideoHolder holder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();

        //主动切换右下角提示图
        videoController.addControlComponent(holder.prepareView, true);

        //重新添加视频播放控件
        if (videoView != null) {
            // A View can only have one parent, so it must leave its previous row before addView,
            // or Android throws IllegalStateException.
            ViewParent parent = videoView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(videoView);
            }
        }
        // Index 0 puts the player under the row's other children such as the click overlay and
        // play icon.
        holder.playerContainer.addView(videoView, 0);
        // Registers the player with VideoViewManager under the "list" tag.
        VideoViewManager.instance().add(videoView, "list");
        videoView.start();

        //记录播放位置
        playingPosition = position;

        // While a row plays, its overlay is shown; tapping it hides the overlay and opens the
        // video in another screen.
        holder.clickView.setVisibility(View.VISIBLE);
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                holder.clickView.setVisibility(View.GONE);
                // From search results the single video opens in PortraitVideoActivity with title
                // and URL; elsewhere it opens in TikTokActivity at the tapped position.
                if (getActivity() instanceof SearchCourseActivity) {
                    Intent intent = new Intent(getActivity(), PortraitVideoActivity.class);
                    intent.putExtra("title", courseList.get(position).getCourseTitle());
                    intent.putExtra("videoUrl", courseList.get(position).getVodUrl());
                    startActivity(intent);
                } else {
                    if (videoList == null) {
                        SensorsDataUtil.setViewProperties(v, SensorsUtil.buildElementProperties("EA1B19C1", holder.titleView.getText().toString()));
                        Context activity = getActivity();
                        Intent intent = new Intent(activity, TikTokActivity.class);
                        intent.putExtra("index", position);
                        intent.putExtra("mCategoryId", categoryId);
                        activity.startActivity(intent);
                    }else {
                        TikTokActivity.launch(getActivity(),position,categoryId, videoList);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The position is kept in the tag so the handler reads it back: tapping the playing row's
        // icon toggles pause and resume, tapping another row plays that row.
        holder.playIcon.setTag(position);
        holder.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int currPosition = (int) v.getTag();
                if (playingPosition == currPosition) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.resume();
                    }
                } else {
                    playVideoAt(currPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This listener captures the current row's holder, so play-icon updates go to the row most
        // recently passed to playVideoAt.
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On idle the player is detached from its row, as the listener from initView did.
                if (playState == VideoView.STATE_IDLE) {
                    ViewParent parent = videoView.getParent();
                    if (parent instanceof FrameLayout)
                        ((FrameLayout) parent).removeView(videoView);
                    playingPosition = -1;
                }
                // The icon is selected only while playing; while buffering it follows isPlaying,
                // and every other state deselects it.
                switch (playState) {
                    case VideoView.STATE_IDLE:
                    case VideoView.STATE_PREPARING:
                    case VideoView.STATE_PREPARED:
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                    case VideoView.STATE_ERROR:
                    case VideoView.STATE_START_ABORT:
                    case VideoView.STATE_PAUSED:
                        holder.playIcon.setSelected(false);
                        break;
                    case VideoView.STATE_PLAYING:
                        holder.playIcon.setSelected(true);
                        break;
                    case VideoView.STATE_BUFFERING:
                    case VideoView.STATE_BUFFERED:
                        holder.playIcon.setSelected(videoView.isPlaying());
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Inline playback stops whenever the fragment leaves the foreground.
        releaseVideo();
    }
    public String categoryId;

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first stops EventBus from throwing when onResume runs again while this
        // fragment is still registered.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void releaseVideoViewEvent(ReleaseVideoViewEvent event) {
        releaseVideo();
    }

    @Override
    public void onChildClick(int position) {
        // Row clicks from the adapter start inline playback of that position.
        playVideoAt(position);
    }

}
