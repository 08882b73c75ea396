// Part of the player stand-in (see SuperPlayerView): the full-screen controls, a title bar and the
// extra actions as plain word buttons that hand their clicks to the player's callback.
package com.raldezo.dividedroad.wiget.super_player;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar pinned to the top and a control row pinned to the bottom. Buttons either act on the
 * player directly or forward to its callback, and the forwarding buttons do nothing while no
 * callback is set.
 */
public class TCControllerFullScreen extends FrameLayout {
    /** 是否隐藏投屏、分享等额外操作 */
    public boolean hideExtras;
    public final LinearLayout titleBarView;
    public final LinearLayout extraActionView;
    public final TextView extraInfoView;
    public final TextView extraIconView;
    /** 底部控制栏 */
    public final LinearLayout controlLayout;
    /** 全屏目录，由宿主页面放入；没有目录的页面为 null */
    public View catalogView;
    private final TextView titleView;
    private final SuperPlayerView player;
    private final View catalogButton;

    public TCControllerFullScreen(Context context, SuperPlayerView player) {
        super(context);
        this.player = player;
        // as high as a 16:9 video on a phone's width, so the title bar and the controls stand apart
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        titleBarView = new LinearLayout(context);
        addView(titleBarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Goes through requestPlayMode, so the player also fires onStopFullScreenPlay.
        TCControllerWindow.addButton(titleBarView, "返回", v -> player.requestPlayMode(SuperPlayerView.PLAY_MODE_WINDOW));
        titleView = new TextView(context);
        titleBarView.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TCControllerWindow.addButton(titleBarView, "主页", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onGoHome();
        });
        TCControllerWindow.addButton(titleBarView, "关闭", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onClosePlayer();
        });
        LinearLayout bottom = new LinearLayout(context);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controlLayout = bottom;
        // One button does both jobs: it pauses a playing video and otherwise calls onResume, which
        // after an end starts the video again; its word never changes.
        TCControllerWindow.addButton(bottom, "暂停", v -> {
            if (player.isPlaying()) player.onPause();
            else player.onResume();
        });
        TCControllerWindow.addButton(bottom, "下一个", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onPlayNext();
        });
        // 目录：宿主页面放入目录后才显示
        TCControllerWindow.addButton(bottom, "目录", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onControlClick();
        });
        // The catalog button is the child addButton just appended, so this must run before
        // anything else is added to the row.
        catalogButton = bottom.getChildAt(bottom.getChildCount() - 1);
        catalogButton.setVisibility(View.GONE);
        extraActionView = new LinearLayout(context);
        // Cast and share sit in one group, so a single visibility change hides both.
        bottom.addView(extraActionView);
        TCControllerWindow.addButton(extraActionView, "投屏", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onCastClick(v);
        });
        TCControllerWindow.addButton(extraActionView, "分享", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onShareClick();
        });
        extraInfoView = new TextView(context);
        bottom.addView(extraInfoView);
        extraIconView = new TextView(context);
        extraIconView.setText("分币");
        bottom.addView(extraIconView);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The exact catalogView instance must be assigned before it is added here. While the
        // constructor adds its own children, catalogView is still null, so catalogButton, not yet
        // assigned, is never reached.
        if (child != null && child == catalogView) catalogButton.setVisibility(View.VISIBLE);
    }

    void setTitle(String title) {
        titleView.setText(title);
    }

    /** 显示全屏控制层：只在全屏模式下显示 */
    public void show() {
        // Outside full-screen mode this does nothing.
        if (player.getPlayMode() == SuperPlayerView.PLAY_MODE_FULLSCREEN) setVisibility(View.VISIBLE);
    }

    /** 隐藏标题栏（控制栏由调用方处理） */
    public void hide() {
        // showController sets the title bar again from hideFullScreenTitle on its next run.
        titleBarView.setVisibility(View.GONE);
    }

    /** 收起控制栏，不再响应点击 */
    public void release() {
        // A later showController in full-screen mode makes it visible again.
        setVisibility(View.GONE);
        setEnabled(false);
    }
}
