/*
 * Protocol dialog that renders HTML content in a web view, with a title and a confirm button that
 * can be locked behind a countdown. It also acts as a DialogInterceptor: intercept stores the
 * chain and shows the dialog, and dismissing it hands control back to the chain so the next dialog
 * can run. The constructor sets the layout, which triggers the overridden width and the view setup
 * in onContentReady.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.photo.DialogInterceptorHelper;
import app.photo.ui.home.dialog.protocol.listener.StringKit;
import app.photo.ui.home.dialog.protocol.listener.ButtonClickListener;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.DialogChain;
import com.raldezo.base.base.DialogInterceptor;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.ScrollBottomScrollView;
import com.raldezo.dividedroad.wiget.X5WebView;
import com.tencent.smtt.sdk.WebSettings;

public class DialogProtocol extends BaseDialog implements DialogInterceptor {
    public Activity hostActivity;
    public String  title = "";
    public String  content;
    public TextView titleView;
    public X5WebView webView;
    public Button confirmButton;
    public TextView countdownView;
    /**
     * Becomes true once the confirm button is unlocked, either at once or when the countdown ends.
     */
    public boolean agreed = false;

    public WebSettings webSettings;
    public DialogChain dialogChain;
    public ScrollBottomScrollView scrollView;

    public boolean scrolledToEnd = false;

    /**
     * 协议倒计时秒数，如果传入 0 则无倒计时
     */
    public int              countdownSeconds   = 0;
    public  onAgreeClickListener agreeListener;
    public  DialogProtocol(FragmentActivity activity,String title,String content,int countdownSeconds) {
        super(activity);
        this.title = title;
        this.content = content;
        this.hostActivity = activity;
        this.countdownSeconds = countdownSeconds;
        // Negative counts are clamped to 0, which means no countdown.
        if (countdownSeconds<=0){
            this.countdownSeconds = 0;
        }
        // Must stay last: setContentView runs applyDialogWidth and onContentReady, which read
        // hostActivity, title, content and countdownSeconds, so those fields have to be assigned
        // first.
        setContentView(R.layout.dialog_protocol);
    }

    @Override
    public void intercept(  @NonNull DialogChain dialogChain) {

        // Kept so that dismiss can resume the chain; showing only when hidden avoids a second show
        // call.
        this.dialogChain = dialogChain;
        if (!isShowing()){
            show();
        }

    }

    @Override
    public void applyDialogWidth() {
        Window window = getWindow();
        WindowManager m = hostActivity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        // Back presses and outside touches cannot close the dialog, so it closes only when code
        // calls dismiss.
        setCancelable(false);
        WindowManager.LayoutParams p = window.getAttributes();
        int width = ScreenUtil.getScreenWidth(hostActivity);
        // On a 1080 px screen this gives 972 px.
        p.width = (int) (width * 0.9); //该目标布局 占屏幕90% ，
        window.setAttributes(p);
    }

    @Override
    public void onContentReady() {
        titleView = findViewById(com.raldezo.base.R.id.tv_title);
        confirmButton = findViewById(R.id.btn_ok);
        countdownView = findViewById(R.id.tv_countdown);
        scrollView = findViewById(R.id.sl_content);

        webView = findViewById(R.id.web);
        webSettings = webView.getSettings();


        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //webSettings设置缩放，
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setTextZoom(99);

        // A null or empty title shows blank text.
        if (TextUtils.isEmpty(title)){
            titleView.setText("");
        }else {
            titleView.setText(title);
        }
        scrollView.setScrollViewListener(new StringKit(this));

        // A null content loads as empty HTML. Relative links resolve against AppConfig.appHost.
        webView.loadDataWithBaseURL(AppConfig.appHost, EmptyUtil.nullToEmpty(content), "text/html", "utf-8", null);
        confirmButton.setOnClickListener(new ButtonClickListener(this));
        if (countdownSeconds > 0){
            // For 5 seconds this is a 5000 ms timer that ticks every second; the multiplication is
            // done in int before widening to long.
            new AgreeCountdownTimer(this,countdownSeconds * 1000, 1000).start();
        }else {
            // With no countdown, the end state that AgreeCountdownTimer.onFinish sets is applied
            // at once.
            countdownView.setVisibility(View.GONE);
            agreed = true;
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(getContext().getResources().getColor(R.color.white));

        }



    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only dialogs started through intercept have a chain; otherwise dismissing proceeds
        // nothing.
        if (dialogChain !=null){
            dialogChain.proceed();
        }

    }

    @Override
    public int getPriority() {
        // The priority comes from DialogInterceptorHelper rather than a fixed value.
        return DialogInterceptorHelper.priorityOf(this);
    }
    public interface onAgreeClickListener{
        void onAgree();
    }
}
