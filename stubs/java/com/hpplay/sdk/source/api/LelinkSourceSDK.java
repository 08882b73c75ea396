// Stand-in for the TV casting SDK's entry point; not the SDK. There is no network here: binding
// succeeds, browsing finds no device, a connect is answered with a disconnect and media has no
// device to play on.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Collections;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBindSdkListener bindSdkListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener newPlayListener;
    private ILelinkPlayerListener daPlayListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setNewPlayListener(ILelinkPlayerListener listener) {
        newPlayListener = listener;
        return this;
    }

    public LelinkSourceSDK setDaPlayListener(ILelinkPlayerListener listener) {
        daPlayListener = listener;
        return this;
    }

    /**
     * The context, app id and secret are ignored here, whereas the SDK needs them to authorize its
     * binding.
     */
    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public void bindSdk() {
        if (bindSdkListener != null) {
            bindSdkListener.onBindCallback(true);
        }
    }

    public void setOption(int option, Object... values) {
    }

    /**
     * Both protocol flags are ignored and an empty list is reported at once, whereas the SDK
     * searches the local network for receivers.
     */
    public void startBrowse(boolean useLelink, boolean useDlna) {
        if (browseListener != null) {
            browseListener.onBrowse(Collections.<LelinkServiceInfo>emptyList());
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo device) {
        if (connectListener != null) {
            connectListener.onDisconnect(device);
        }
    }

    public void disconnect(LelinkServiceInfo device) {
        if (connectListener != null) {
            connectListener.onDisconnect(device);
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        for (ILelinkPlayerListener listener : new ILelinkPlayerListener[]{newPlayListener, daPlayListener}) {
            if (listener != null) {
                listener.onError("no device");
            }
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void setVolume(int percent) {
    }
}
