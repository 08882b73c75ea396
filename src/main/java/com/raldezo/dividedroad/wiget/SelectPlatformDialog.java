/*
 * Offers a debug panel that switches the platform host kept in AppConfig.dcHostBackup, using its
 * own layout and the HOST_PLATFORM_TAG preference. Each preset button and the typed-host button
 * set the in-memory host and persist it. When the dialog belongs to HomeActivity they also log out
 * and finish all tracked activities before dismissing. Unlike the login-host panel, no other
 * preference is rewritten on click.
 */
package com.raldezo.dividedroad.wiget;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.cache.key.CommonHelper;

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

public class SelectPlatformDialog extends BaseDialog implements View.OnClickListener {

    public SelectPlatformDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_select_platform_path);

        this.findViewById(R.id.test_releases).setOnClickListener(this);
        this.findViewById(R.id.test_service).setOnClickListener(this);

        this.findViewById(R.id.test_location_app8).setOnClickListener(this);
        this.findViewById(R.id.test_location_app10).setOnClickListener(this);
        this.findViewById(R.id.tv_save_host).setOnClickListener(this);

        // Shows the platform host current at construction; onClick never updates this label.
        TextView textView = this.findViewById(R.id.login_path);

        StringBuilder b = CommonHelper.newBuilderWithString("当前地址:");
        CommonHelper.appendAndSetText(b, AppConfig.dcHostBackup, textView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {

            // Sets dcHostBackup for this process and saves it under HOST_PLATFORM_TAG for later
            // launches. The logout and finishAll steps run only when the host activity is
            // HomeActivity; otherwise only the dialog closes. The preset values carry no trailing
            // slash.
            case R.id.test_releases:
                AppConfig.dcHostBackup = "https://dc.sample.example";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_PLATFORM_TAG",AppConfig.dcHostBackup);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_service:
                AppConfig.dcHostBackup = "https://dongwa2.sample.example";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_PLATFORM_TAG",AppConfig.dcHostBackup);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_location_app8:
                AppConfig.dcHostBackup = "http://app8.sample.example";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_PLATFORM_TAG",AppConfig.dcHostBackup);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;
            case R.id.test_location_app10:
                AppConfig.dcHostBackup = "http://app10.sample.example";
                CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_PLATFORM_TAG",AppConfig.dcHostBackup);
                if (activity instanceof HomeActivity){
                    LoginUtil.INSTANCE.logout2(this.activity);
                    ActivityCollector.finishAll();
                }
                dismissIfShowing();
                break;

            case R.id.tv_save_host:
                // Accepts any non-empty text as typed, whitespace included; empty input shows a
                // prompt toast and leaves the dialog open.
                String url = ((EditText) this.findViewById(R.id.edt_host)).getText().toString();
                if (!TextUtils.isEmpty(url)) {
                    AppConfig.dcHostBackup = url;
                    CommonHelper.saveStringPreferenceSync(SharedPreferencesUtils.getInstance(BaseApplication.appContext).preferences,"HOST_PLATFORM_TAG",url);
                    if (activity instanceof HomeActivity){
                        LoginUtil.INSTANCE.logout2(this.activity);
                        ActivityCollector.finishAll();
                    }
                    ToastUtils.showShortToast("保存成功，请重新登陆");
                    dismissIfShowing();
                } else {
                    ToastUtils.showShortToast("请输入网址");
                }
                break;
        }

        // Runs for every click, including the empty-input case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
