/*
 * Runs the login screen. initData binds the activity-scoped LoginViewModel model and the click
 * listener, colours the agreement part of the permit text, and starts a one-thread executor that
 * runs SmsCountdownTask every second. When the model says an account binding is pending, the login
 * button fetches the QQ profile through the Tencent SDK or starts a chain of WeChat HTTP requests.
 * Replies to those requests come back to handleMessage, keyed by message code: 2 checks the token,
 * 3 refreshes it, and 4 loads and saves the user info. onDestroyView stops the executor and drops
 * the handler.
 */
package com.raldezo.dividedroad.aac.ui.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.BR;
import login.handlers.SmsCountdownTask;

import com.google.gson.Gson;
import com.raldezo.base.BuildConfig;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.QQResponse;
import com.raldezo.dividedroad.aac.model.response.WeChatResponse;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.raldezo.dividedroad.base.BaseApplicationApp;
import com.raldezo.dividedroad.databinding.ActivityLoginToolbarBinding;
import com.raldezo.dividedroad.utils.wechat.NetworkUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.raldezo.base.utils.LogUtilKt;

public class LoginFragment extends BaseFragment<ActivityLoginToolbarBinding> implements Handler.Callback {
    private static final String TAG = "LoginFragment";

    /**
     * Runs the countdown ticker; created in initData and shut down in onDestroyView.
     */
    public ScheduledExecutorService executor;
    /**
     * Receives NetworkUtil replies on the thread that created it, which is the one running
     * initData.
     */
    public Handler handler;

    @Override
    public int onLayout() {
        return R.layout.activity_login_toolbar;
    }

    @Override
    public void initData() {
        handler = new Handler(this);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.setVariable(BR.dataBean, getLoginViewModel().getModel());
        binding.executePendingBindings();
        // Everything after the login_permit prefix gets the colour. For example, a 5-character
        // prefix followed by a 6-character title colours characters 5 to 11. The prefix length
        // must not exceed the trimmed text.
        SpannableString ss = new SpannableString(binding.permitText.getText().toString().trim());

        // 登录协议：
        int start = getString(R.string.login_permit).length();
        int end = ss.length();
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_9)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.permitText.setText(ss);

        // The first tick runs after one second, then once per second. If the task ever throws, the
        // executor suppresses all later runs.
        executor = new ScheduledThreadPoolExecutor(1);
        executor.scheduleAtFixedRate(new SmsCountdownTask(this), 1, 1, TimeUnit.SECONDS);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        LoginViewModel viewModel = getLoginViewModel();
        switch (view.getId()) {
            case R.id.iv_fzd:
                int code = BuildConfig.VERSION_CODE;
                break;
            case R.id.btn_captcha://发送验证码
                viewModel.sendCaptcha();
                break;
            case R.id.btn_sign://立即注册
                // The model switches to register mode, and notifyDataSetChange pushes that change
                // to observers.
                viewModel.getModel().toRegister();
                viewModel.notifyDataSetChange();
                break;
            case R.id.btn_permit://登录须知
                ((BaseActivity) getActivity()).changeFragment(new AgreeFragment(), true);
                break;
            case R.id.btn_qq://qq快速登录
                // The host activity must implement IUiListener, because it receives the QQ login
                // result.
                BaseApplicationApp.Companion.getTencent().login(getActivity(), "all", (IUiListener) getActivity());
                break;
            case R.id.btn_wechat://微信快速登录
                // This early return skips the tracking call at the end of the method, so the click
                // is tracked here instead.
                if (!BaseApplicationApp.wxApi.isWXAppInstalled()) {
                    showMessage(R.string.login_umwechat);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // The state value is sent with the request, and WeChat returns it unchanged with
                // the authorization result.
                req.state = "1";
                req.scope = "snsapi_userinfo";//snsapi_userinfo->获取用户信息
                BaseApplicationApp.wxApi.sendReq(req);
                break;
            case R.id.btn_login://登录
                // When a third-party binding is pending, bindType selects QQ (0) or WeChat.
                // Otherwise an ordinary login runs.
                if (viewModel.getModel().getBind()) {
                    if (viewModel.getModel().getBindType() == 0) {// 0代表是QQ绑定；
                        QQToken token = BaseApplicationApp.Companion.getTencent().getQQToken();
                        // Falls back to the application instance when the fragment has no
                        // activity.
                        Context context = (getActivity() != null && getActivity().getApplicationContext() != null) ?
                                getActivity().getApplicationContext() : BaseApplication.getInstance().getApplicationContext();
                        UserInfo userInfo = new UserInfo(context, token);
                        userInfo.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object object) {
                                LogUtilKt.d(TAG, "登录成功" + object.toString());
                                QQResponse bean = new Gson().fromJson(object.toString(), QQResponse.class);
                                getLoginViewModel().saveQICQUserInfo(bean);//存储qq信息
                            }

                            @Override
                            public void onError(UiError error) {
                                LogUtilKt.d(TAG, "登录失败" + error.toString());
                                showMessage(R.string.errcode_user_error);
                            }

                            @Override
                            public void onCancel() {
                                LogUtilKt.d(TAG, "登录取消");
                                showMessage(R.string.errcode_user_cancel);
                            }
                        });
                    } else {// 其余代表是微信绑定
                        LoginViewModel base = viewModel;
                        String url = String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                                base.getModel().getAccessToken(), base.getModel().getOpenid());
                        // Code 2 routes the token-check reply to the first branch of
                        // handleMessage.
                        NetworkUtil.startRequest(handler, url, 2);
                    }
                } else {
                    viewModel.logining();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Replies that arrive after the activity is closing are ignored.
        if (getActivity() == null || getActivity().isFinishing()) {
            // 此 Activity 已经关闭了，所以不再处理 Handler 消息
            return false;
        }
        int message = msg.what;
        LoginViewModel view = getLoginViewModel();
        Bundle bundle = msg.getData();

        switch (message) {
            case 2:
                try {
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    // optInt returns 0 when the field is absent, so a reply without errcode also
                    // counts as a valid token and goes straight to the user-info request.
                    int errcode = json.optInt("errcode");
                    if (errcode == 0) {
                        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                view.getModel().getAccessToken(), view.getModel().getOpenid());
                        NetworkUtil.startRequest(handler, url, 4);
                    } else {
                        String url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                                "YOUR_WECHAT_APP_ID", view.getModel().getRefreshToken());
                        NetworkUtil.startRequest(handler, url, 3);
                    }
                } catch (JSONException e) {
                    LogUtilKt.d(TAG, e.getMessage());
                }
                break;
            case 3: // wxRefreshToken
                try {
                    JSONObject json = new JSONObject(bundle.getString("result"));
                    // optString turns missing fields into empty strings. The refreshed tokens are
                    // stored on the model before the user-info request reads them back.
                    view.getModel().setUnionId(json.optString("unionid"));
                    view.getModel().setOpenid(json.optString("openid"));
                    view.getModel().setAccessToken(json.optString("access_token"));
                    view.getModel().setRefreshToken(json.optString("refresh_token"));
                    String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            view.getModel().getAccessToken(), view.getModel().getOpenid());
                    NetworkUtil.startRequest(handler, url, 4);
                } catch (JSONException e) {
                    LogUtilKt.d(TAG, e.getMessage());
                }
                break;
            case 4: // wxUserInfo
                String result = bundle.getString("result");
                // The raw user-info JSON is mapped onto WeChatResponse and saved through the view
                // model.
                WeChatResponse body = new Gson().fromJson(result, WeChatResponse.class);
                getLoginViewModel().saveWeChatUserInfo(body);
                break;
        }
        // Returning false marks the message as not fully handled, so Handler's own handleMessage
        // also runs.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Shutting down stops further countdown ticks once the view is gone. Nulling the fields
        // lets later null checks see that they were released.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }

        if (handler != null) {
            handler = null;
        }
    }

    public LoginViewModel getLoginViewModel() {
        // Scoped to the activity, so this fragment and AgreeFragment share the same
        // LoginViewModel.
        return ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
    }
}
