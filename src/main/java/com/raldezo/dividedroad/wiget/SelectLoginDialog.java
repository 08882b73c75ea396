/*
 * Offers a debug panel that switches the API host used by the app, turns verbose logging on or off
 * and stores a verify flag. Every click first rewrites PARADISE_HOST_TAG with one of two fixed
 * hosts, chosen by whether the tapped view is test_releases or tv_simulation_service. The switch
 * then handles the button itself. Most host buttons set AppConfig.appHost, persist it under
 * HOST_TAG and, when the dialog belongs to HomeActivity, log out and finish all tracked
 * activities; the error and reserve buttons only set and persist the host. The typed-host button
 * acts like a preset but only for non-empty input, and every click ends with the analytics
 * tracking call.
 */
package com.raldezo.dividedroad.wiget;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.cache.key.CommonHelper;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.utils.ActivityCollector;
import com.raldezo.base.utils.SharedPreferencesUtils;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.utils.LoginUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SelectLoginDialog extends BaseDialog implements View.OnClickListener {

    public SelectLoginDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_select_path);

        // Each view id here must exist in dialog_select_path, because setOnClickListener is called
        // directly on each findViewById result; all of them route to the single onClick below.
        this.findViewById(R.id.tv_simulation_service).setOnClickListener(this);
        this.findViewById(R.id.test_service).setOnClickListener(this);
        this.findViewById(R.id.test_releases).setOnClickListener(this);
        this.findViewById(R.id.test_service_app3).setOnClickListener(this);
        this.findViewById(R.id.test_service_app4).setOnClickListener(this);
        this.findViewById(R.id.test_service_app5).setOnClickListener(this);

        this.findViewById(R.id.test_location_app6).setOnClickListener(this);
        this.findViewById(R.id.test_location_app8).setOnClickListener(this);
        this.findViewById(R.id.test_location_app10).setOnClickListener(this);
        this.findViewById(R.id.test_location_app12).setOnClickListener(this);
        this.findViewById(R.id.test_location_error_url).setOnClickListener(this);
        this.findViewById(R.id.test_location_appreserve1_url).setOnClickListener(this);
        this.findViewById(R.id.test_location_appreserve2_url).setOnClickListener(this);

        this.findViewById(R.id.test_open_long_log).setOnClickListener(this);
        this.findViewById(R.id.test_close_long_log).setOnClickListener(this);
        this.findViewById(R.id.tv_save_host).setOnClickListener(this);

        // btn_verify is routed to the btn_verify case in onClick.
        CheckBox tv_verify = this.findViewById(R.id.btn_verify);
        tv_verify.setOnClickListener(this);
        boolean debug = AppConfig.isDebug;
        TextView textView = this.findViewById(R.id.login_path);

        // The label shows the host in effect when the dialog is built and is set only here;
        // onClick never updates it.
        StringBuilder b = CommonHelper.newBuilderWithString("当前地址:");
        CommonHelper.appendAndSetText(b, AppConfig.appHost, textView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Runs before the switch for every view, including the log toggles, the verify checkbox
        // and an empty typed host, so each of those clicks also sets PARADISE_HOST_TAG to the
        // second of the two hosts.
        if(v.getId() == R.id.test_releases || v.getId() == R.id.tv_simulation_service){
            CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"PARADISE_HOST_TAG","https://dressup.sample.example");
        }else{
            CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"PARADISE_HOST_TAG","https://dressup2.sample.example");
        }
        switch (v.getId()) {


            // AppConfig.appHost changes the host for the running process, and the HOST_TAG
            // preference keeps it for later launches. When opened from HomeActivity, this button
            // logs out through logout2 and finishes the activities ActivityCollector tracks; from
            // any other activity it only changes the host and closes the dialog.
            case R.id.tv_simulation_service:
                AppConfig.appHost = "https://appok.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            // Same steps as the case above with a different host; every case through
            // test_location_app12 differs only in the host string.
            case R.id.test_releases:
                AppConfig.appHost = "https://app.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_service:
                AppConfig.appHost = "https://app2.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_service_app3:
                AppConfig.appHost = "https://app3.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_service_app4:
                AppConfig.appHost = "http://app4.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_service_app5:
                AppConfig.appHost = "http://app5.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;

            case R.id.test_location_app6:
                AppConfig.appHost = "http://app6.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_location_app8:
                AppConfig.appHost = "http://app8.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_location_app10:
                AppConfig.appHost = "http://app10.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_location_app12:
                AppConfig.appHost = "http://app12.sample.example/";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            // Unlike the cases above, these three write HOST_TAG directly with commit(), which
            // blocks until the write finishes. They neither log out nor finish activities, so open
            // screens stay as they are.
            case R.id.test_location_error_url:
                AppConfig.appHost = "http://error.sample.example/";
                SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences.edit().putString("HOST_TAG",AppConfig.appHost).commit();
                dismissIfShowing();
                break;
            case R.id.test_location_appreserve1_url:
                AppConfig.appHost = "https://appreserve1.sample.example/";
                SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences.edit().putString("HOST_TAG",AppConfig.appHost).commit();
                dismissIfShowing();
                break;
            case R.id.test_location_appreserve2_url:
                AppConfig.appHost = "https://appreserve2.sample-cn.example/";
                SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences.edit().putString("HOST_TAG",AppConfig.appHost).commit();
                dismissIfShowing();
                break;
            case R.id.test_open_long_log:
                AppConfig.isDebug = true;
                // Prints thread info and two lines of the call stack, skipping the first five
                // stack frames, under the tag LOGGER_TAG_FZD.
                PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                        .showThreadInfo(true)
                        .methodCount(2)
                        .methodOffset(5)
                        .tag("LOGGER_TAG_FZD")
                        .build();
                // Replaces any existing adapters, so each log line prints once. Turning logging off
                // clears both the flag and the adapters.
                Logger.clearLogAdapters();
                Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
                dismissIfShowing();
                break;
            case R.id.test_close_long_log:
                // With no adapter left, Logger calls produce no output until the open-logging
                // button adds one again.
                AppConfig.isDebug = false;
                Logger.clearLogAdapters();
                dismissIfShowing();
                break;

            case R.id.btn_verify:
                // A CheckBox toggles before its click listener runs, so this is the state the user
                // just set; it is saved under app_verify with commit() and the dialog closes.
                boolean checked = ((CheckBox) v).isChecked();
                boolean debug = AppConfig.isDebug;
                SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences.edit().putBoolean("app_verify",checked).commit();
                dismissIfShowing();
                break;

            case R.id.tv_save_host:
                // The typed text is used as is. Only null or zero length is rejected, so
                // whitespace passes, and no trailing slash is added although the preset hosts end
                // with one.
                String url = ((EditText) this.findViewById(R.id.edt_host)).getText().toString();
                if (!TextUtils.isEmpty(url)) {
                    AppConfig.appHost = url;
                    CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_TAG",AppConfig.appHost);
                    if (activity instanceof HomeActivity){
                        LoginUtil.INSTANCE.logout2(this.activity);
                        ActivityCollector.finishAll();
                    }
                    ToastUtils.showShortToast("保存成功，请重新登陆");
                    dismissIfShowing();
                } else {
                    // Empty input keeps the dialog open so a host can be typed and saved again.
                    ToastUtils.showShortToast("请输入网址");
                }
                break;
        }

        // Reached after every branch, including the empty-input one, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
