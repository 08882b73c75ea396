// Stand-in for the QQ open SDK's entry point; not the SDK. QQ sign-in is a service that cannot be
// had here: login and share answer cancelled through the listener, and a share keeps what it was
// handed. Whether QQ is installed is what the package manager reports.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final QQToken qqToken = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
        return 0;
    }

    /** What the last share handed to QQ (the QQShare params); QQ itself never gets it here. */
    private Bundle lastShare;

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        // the app shares without a listener too, as the SDK allows
        if (listener != null) {
            listener.onCancel();
        }
    }

    public Bundle getLastShare() {
        return lastShare;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return qqToken.getOpenId();
    }

    public String getAccessToken() {
        return qqToken.getAccessToken();
    }

    public String getExpiresIn() {
        return qqToken.getExpiresIn();
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null && (requestCode == Constants.REQUEST_LOGIN || requestCode == Constants.REQUEST_QQ_SHARE)) {
            listener.onCancel();
            return true;
        }
        return false;
    }
}
