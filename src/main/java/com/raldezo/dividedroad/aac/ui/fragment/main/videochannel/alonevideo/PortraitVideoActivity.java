/*
 * Plays one video from a URL in a full-page player, with its own toolbar carrying back and search
 * buttons. onViewReady reads the title and URL from the launching intent and builds a standard
 * controller with completion, error, prepare, title, playback-control and gesture layers. It then
 * starts playback from the beginning. The lifecycle callbacks pause, resume and release that same
 * player, and three listener objects hold the activity so they can finish it or open search.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import videochannel.portrait.PortraitPlayClickListener;

import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.BaseActivity;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * @Description : 竖屏视频
 */
public class PortraitVideoActivity extends BaseActivity<VideoView> {

    public VideoView player;
    public ImageView backButton;
    public TextView titleView;
    public ImageView searchButton;
    /**
     * Replaced by the intent extras in onViewReady; an extra that is absent yields null.
     */
    public String title = "";
    public String videoUrl = "";

    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is only assigned in onViewReady, so this guard skips pausing while it is
        // still unset.
        if (player == null) return;
        player.pause();
        // 退出全屏模式
        if (player.isFullScreen()) {
            player.stopFullScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    public void onViewReady() {
        setTransparentStatusBar();

        player = findViewById(R.id.vv_portrait_player);
        titleView = findViewById(com.raldezo.base.R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        searchButton = findViewById(R.id.iv_search);
        View topView = findViewById(R.id.sub_view);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The spacer above the toolbar takes the status bar height so the toolbar sits below the
        // transparent bar; a reported height of 0 leaves the layout's own value.
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        videoUrl = intent.getStringExtra("videoUrl");

        player.setUrl(videoUrl);
        BaseVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        TitleView titleComponent = new TitleView(this);
        // The overlay title's back button finishes the activity, just as the toolbar's back button
        // does.
        titleComponent.findViewById(R.id.back).setOnClickListener(new TitleBackClickListener(this));
        player.setOnClickListener(new PortraitPlayClickListener(this));
        titleComponent.setTitle(title);
        titleView.setText(title);
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        player.setVideoController(controller);
        // Seeking to time 0 before starting means each opening plays from the beginning.
        player.seekTo(0L);
        player.start();

        //返回
        backButton.setOnClickListener(new ToolbarBackClickListener(this));

        //搜索
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_portrait_video;
    }

}
