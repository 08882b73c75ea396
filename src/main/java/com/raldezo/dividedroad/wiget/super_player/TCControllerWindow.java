// Part of the player stand-in (see SuperPlayerView): the controls of the window and of the floating
// window, plain word buttons that hand their clicks to the player's callback.
package com.raldezo.dividedroad.wiget.super_player;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Buttons in one row along the bottom, plus a cast hint in the top corner; the same class serves
 * the window controller and the float controller.
 */
public class TCControllerWindow extends FrameLayout {
    private final SuperPlayerView player;
    private final LinearLayout extras;
    private final TextView screenHitView;

    public TCControllerWindow(Context context, SuperPlayerView player) {
        super(context);
        this.player = player;
        LinearLayout bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addButton(bar, "返回", v -> {
            // The mode is read at click time: in float mode this closes the float window through
            // onClickFloatCloseBtn, and otherwise it forwards to onBackPressedCallback.
            if (player.getPlayMode() == SuperPlayerView.PLAY_MODE_FLOAT) {
                if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onClickFloatCloseBtn();
            } else if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onBackPressedCallback();
        });
        // Pauses a playing video, and otherwise calls onResume.
        addButton(bar, "暂停", v -> {
            if (player.isPlaying()) player.onPause();
            else player.onResume();
        });
        addButton(bar, "全屏", v -> {
            // The mode switch runs first, so the callback gets onStartFullScreenPlay before
            // onFullScreenRequest; if the player is already in full screen, only the latter fires.
            player.requestPlayMode(SuperPlayerView.PLAY_MODE_FULLSCREEN);
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onFullScreenRequest();
        });
        // SuperPlayerView shows or hides this group through setExtrasVisibility.
        extras = new LinearLayout(context);
        bar.addView(extras);
        addButton(extras, "投屏", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onCastClick(v);
        });
        addButton(extras, "分享", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onShareClick();
        });
        addButton(extras, "更多", v -> {
            if (player.getPlayerViewCallback() != null) player.getPlayerViewCallback().onClickMore(v);
        });
        screenHitView = new TextView(context);
        screenHitView.setVisibility(GONE);
        addView(screenHitView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Buttons are appended, so call order sets their order along the row; the padding is in raw
     * pixels, not dp.
     */
    static void addButton(LinearLayout bar, String word, OnClickListener listener) {
        TextView button = new TextView(bar.getContext());
        button.setText(word);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(listener);
        bar.addView(button);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 投屏提示
     * @param validNum 剩余可投屏次数
     */
    public void showScreenHit(boolean show, int validNum) {
        // The text is set even when hiding; validNum 3 reads "可投屏3次".
        screenHitView.setText(new StringBuilder("可投屏").append(validNum).append("次"));
        screenHitView.setVisibility(show ? VISIBLE : GONE);
    }

    void setExtrasVisibility(int visibility) {
        extras.setVisibility(visibility);
    }

    /** 收起提示，不再响应点击 */
    public void release() {
        // Only the hint is hidden; the controller stays visible.
        screenHitView.setVisibility(GONE);
        setEnabled(false);
    }
}
