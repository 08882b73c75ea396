// Stand-in for the app's copy of the video SDK's player view. It decodes nothing: it keeps the play
// request, drives the SDK player stand-in (TXVodPlayer), switches its controllers with the play mode,
// and reports each change to its callback and, as messages, to the handler it is given.
package com.raldezo.dividedroad.wiget.super_player;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.rtmp.TXVodPlayer;

/**
 * Stacks, bottom to top in add order, the danmakuView, the window, full-screen and float
 * controllers, and the coin note; showController leaves only the controller matching playMode
 * visible. playState moves between PLAYING, PAUSE and END through playWithModel, onPause, onResume
 * and resetPlayer; the first three also report to the callback and send a message to handle, while
 * resetPlayer reports nothing.
 */
public class SuperPlayerView extends FrameLayout {
    /** 播放模式：窗口、全屏、悬浮窗 */
    public static final int PLAY_MODE_WINDOW = 1;
    public static final int PLAY_MODE_FULLSCREEN = 2;
    public static final int PLAY_MODE_FLOAT = 3;
    /** 播放状态：播放中、暂停、结束 */
    public static final int PLAY_STATE_PLAYING = 1;
    public static final int PLAY_STATE_PAUSE = 2;
    public static final int PLAY_STATE_END = 3;
    /** Messages sent to the handle: the end, the start, a resume and a pause of playback. */
    public static final int MSG_PLAY_END = 1;
    public static final int MSG_PLAY_BEGIN = 4;
    public static final int MSG_PLAY_RESUME = 15;
    public static final int MSG_PLAY_PAUSE = 16;

    public final TXVodPlayer vodPlayer;
    public final TCControllerWindow windowController;
    public final TCControllerFullScreen fullScreenController;
    public final TCControllerWindow floatController;
    public final TCDanmuView danmakuView;
    private final TextView integralView;

    private OnSuperPlayerViewCallback playerViewCallback;
    private Handler handle;
    private SuperPlayerModel currentModel;
    private int playMode = PLAY_MODE_WINDOW;
    /**
     * END, not PAUSE, is the start state, so onResume never calls vodPlayer.resume() before
     * something has been started.
     */
    private int playState = PLAY_STATE_END;
    private boolean hideFullScreenTitle;
    private boolean classroom;
    private OnInterceptEventListener interceptEvent;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // the video area: a plain grey that tells it from the page, with the controls' words readable on it
        setBackgroundColor(0xFFDDDDDD);
        vodPlayer = new TXVodPlayer(context);
        danmakuView = new TCDanmuView(context);
        addView(danmakuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        windowController = new TCControllerWindow(context, this);
        addView(windowController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreenController = new TCControllerFullScreen(context, this);
        addView(fullScreenController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        floatController = new TCControllerWindow(context, this);
        addView(floatController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        integralView = new TextView(context);
        integralView.setVisibility(GONE);
        addView(integralView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Runs last because it reads the controllers' fields and the coin note's layout params,
        // which exist only after the views above are built.
        showController();
    }

    /** 播放视频：地址优先，否则按 fileId 播放 */
    public void playWithModel(SuperPlayerModel model) {
        if (model == null) return;
        // The model is kept even if the source check below fails, so replay and onResume will try
        // it again; playState stays as it was in that case.
        currentModel = model;
        // A non-empty url wins; otherwise videoId.fileId is used, and a null videoId gives null.
        String source = !TextUtils.isEmpty(model.url) ? model.url : model.videoId != null ? model.videoId.fileId : null;
        // With no source nothing starts, and neither the callback nor the handle hears of it.
        if (TextUtils.isEmpty(source)) return;
        vodPlayer.startPlay(source);
        fullScreenController.setTitle(model.title);
        playState = PLAY_STATE_PLAYING;
        if (playerViewCallback != null) playerViewCallback.onPlayStart();
        sendMessage(MSG_PLAY_BEGIN);
    }

    /** 重新播放当前视频 */
    public void replay() {
        // Without a current model, even onReplay is not fired.
        if (currentModel == null) return;
        // onReplay comes first; playWithModel then also fires onPlayStart and sends
        // MSG_PLAY_BEGIN.
        if (playerViewCallback != null) playerViewCallback.onReplay();
        playWithModel(currentModel);
    }

    /** 地址加载完成后继续播放当前视频 */
    public void onPlayUrlLoaded() {
        // From PAUSE this resumes, from END it starts the current model again, and while playing
        // or with no model it does nothing.
        onResume();
    }

    public void onPause() {
        // Only a playing video pauses, so repeated calls send no duplicate callback or message.
        if (playState != PLAY_STATE_PLAYING) return;
        vodPlayer.pause();
        playState = PLAY_STATE_PAUSE;
        if (playerViewCallback != null) playerViewCallback.onPlayPause();
        sendMessage(MSG_PLAY_PAUSE);
    }

    public void onResume() {
        if (currentModel == null || playState == PLAY_STATE_PLAYING) return;
        // After resetPlayer, resuming means a fresh start, reported as onPlayStart and
        // MSG_PLAY_BEGIN rather than as a resume.
        if (playState == PLAY_STATE_END) {
            playWithModel(currentModel);
            return;
        }
        vodPlayer.resume();
        playState = PLAY_STATE_PLAYING;
        if (playerViewCallback != null) playerViewCallback.onPlayResume();
        sendMessage(MSG_PLAY_RESUME);
    }

    /** 停止播放，当前视频保留以便重播 */
    public void resetPlayer() {
        // currentModel is kept, so a later onResume starts it again from the beginning; no
        // callback or message is sent.
        vodPlayer.stopPlay(true);
        playState = PLAY_STATE_END;
        integralView.setVisibility(GONE);
    }

    /** 释放控制栏，播放本身不停（悬浮窗模式下继续播放） */
    public void release() {
        // vodPlayer and playState are left as they are.
        windowController.release();
        fullScreenController.release();
        floatController.release();
    }

    public void requestPlayMode(int mode) {
        // Asking for the current mode changes nothing and fires no callback.
        if (mode == playMode) return;
        int oldMode = playMode;
        playMode = mode;
        // Controllers are switched before the callback runs, so listeners already see the new
        // ones. Any int is taken as a mode, and one matching no constant hides all three
        // controllers.
        showController();
        if (playerViewCallback == null) return;
        // Entering full screen or float fires only its start callback; any other mode fires
        // onStopFullScreenPlay when coming from full screen and nothing otherwise, so going from
        // float to window is silent.
        if (mode == PLAY_MODE_FULLSCREEN) playerViewCallback.onStartFullScreenPlay();
        else if (mode == PLAY_MODE_FLOAT) playerViewCallback.onStartFloatWindowPlay();
        else if (oldMode == PLAY_MODE_FULLSCREEN) playerViewCallback.onStopFullScreenPlay();
    }

    /** 返回键：全屏时回到窗口模式并返回 true，否则不处理 */
    public boolean handleBackPress() {
        if (playMode != PLAY_MODE_FULLSCREEN) return false;
        // Going through requestPlayMode fires onStopFullScreenPlay as well.
        requestPlayMode(PLAY_MODE_WINDOW);
        return true;
    }

    /** 投屏时本地暂停 */
    public void setLelink(boolean casting) {
        // false does not resume; the video stays paused until onResume.
        if (casting) onPause();
    }

    public boolean getClassroom() {
        return classroom;
    }

    /** 课堂视频不显示分享、投屏 */
    public void setClassroom(boolean classroom) {
        this.classroom = classroom;
        // The flag lives on the full-screen controller because showController reads it there for
        // both controllers' extra buttons.
        fullScreenController.hideExtras = classroom;
        showController();
    }

    public boolean getHideFullScreenTitle() {
        return hideFullScreenTitle;
    }

    public void setHideFullScreenTitle(boolean hide) {
        hideFullScreenTitle = hide;
        showController();
    }

    /**
     * 显示观看获得的分币
     * @param learned 1 已学过
     */
    public void showIntegral(int integral, int learned, boolean show) {
        if (!show) {
            // Hidden without clearing its text.
            integralView.setVisibility(GONE);
            return;
        }
        // For integral 5, learned 1 gives "已获得5分币" and any other value gives "看完可得5分币".
        integralView.setText(learned == 1 ? new StringBuilder("已获得").append(integral).append("分币")
                : new StringBuilder("看完可得").append(integral).append("分币"));
        integralView.setVisibility(VISIBLE);
    }

    /**
     * Recomputes every visibility from playMode, hideFullScreenTitle and hideExtras, so callers
     * change those first and then call it.
     */
    private void showController() {
        windowController.setVisibility(playMode == PLAY_MODE_WINDOW ? VISIBLE : GONE);
        fullScreenController.setVisibility(playMode == PLAY_MODE_FULLSCREEN ? VISIBLE : GONE);
        floatController.setVisibility(playMode == PLAY_MODE_FLOAT ? VISIBLE : GONE);
        fullScreenController.titleBarView.setVisibility(hideFullScreenTitle ? GONE : VISIBLE);
        // the coins note stands below the full-screen title bar, not over its buttons
        LayoutParams integralParams = (LayoutParams) integralView.getLayoutParams();
        // The margin is 40 dp, for example 120 px at density 3, and applies only in full screen
        // with the title bar shown; otherwise the note sits at the top.
        integralParams.topMargin = playMode == PLAY_MODE_FULLSCREEN && !hideFullScreenTitle
                ? (int) (40 * getResources().getDisplayMetrics().density) : 0;
        integralView.setLayoutParams(integralParams);
        // One flag drives both the full-screen extra actions and the window controller's extras
        // group.
        int extras = fullScreenController.hideExtras ? GONE : VISIBLE;
        fullScreenController.extraActionView.setVisibility(extras);
        windowController.setExtrasVisibility(extras);
    }

    private void sendMessage(int what) {
        // With no handle set, the message is dropped.
        if (handle != null) handle.sendEmptyMessage(what);
    }

    public boolean isPlaying() {
        return playState == PLAY_STATE_PLAYING;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    /** 已播放的秒数 */
    public float getVideoPlaySeconds() {
        return vodPlayer.getCurrentPlaybackTime();
    }

    /** 视频总秒数：替身不解码，时长未知时为 0 */
    public float getVideoTotalSeconds() {
        return 0;
    }

    public Handler getHandle() {
        return handle;
    }

    public void setHandle(Handler handle) {
        this.handle = handle;
    }

    /** 设置后本视图拦下所有触摸，抬起时把事件交给监听 */
    public void setInterceptEvent(OnInterceptEventListener listener) {
        interceptEvent = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no listener, touches go the usual way to the controllers.
        if (interceptEvent == null) return super.dispatchTouchEvent(ev);
        // Only ACTION_UP reaches the listener, passed as that action code; the masked action also
        // covers multi-pointer events.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) interceptEvent.onInterceptEvent(ev.getActionMasked());
        // Every event is claimed without reaching the children, so the controllers' buttons cannot
        // be pressed while a listener is set.
        return true;
    }

    public interface OnInterceptEventListener {
        void onInterceptEvent(int event);
    }

    public OnSuperPlayerViewCallback getPlayerViewCallback() {
        return playerViewCallback;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    /** 播放器的事件回调，按需实现 */
    public interface OnSuperPlayerViewCallback {
        default void onPlayPrepared() {}
        default void onPlayStart() {}
        default void onPlayPause() {}
        default void onPlayResume() {}
        default void onPlayEnd() {}
        default void onPlayError() {}
        default void onPlayProgress() {}
        default void onSeekStart() {}
        default void onReplay() {}
        default void onPlayNext() {}
        default void onStartFullScreenPlay() {}
        default void onStopFullScreenPlay() {}
        default void onFullScreenRequest() {}
        default void onStartFloatWindowPlay() {}
        default void onClickFloatCloseBtn() {}
        default void onClickSmallReturnBtn() {}
        default void onClickMore(View view) {}
        default void onControlClick() {}
        default void onCastClick(View view) {}
        default void onShareClick() {}
        default void onGoHome() {}
        default void onBackPressedCallback() {}
        default void onClosePlayer() {}
        default void onExit() {}
    }
}
