/*
 * Wires the Lelink casting SDK to a shared DeviceManager and CastManager, then relays connection
 * callbacks onto the main thread. The constructor registers updateListener with DeviceManager and
 * binds the SDK with that manager's listeners. Connection events record the connected device and
 * become Message objects whose what code and MessageDetail payload UIHandler passes on to its own
 * listener. onDestroy must undo the registration.
 */
package com.raldezo.dividedroad.utils.lblelink;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.raldezo.base.utils.ToastUtils;

import java.util.List;

public class LBLeLinkHelper {
    public Context context;

    /**
     * Static, so each new helper replaces the handler that every other instance posts to.
     */
    public static UIHandler uiHandler;

    public LelinkServiceInfo connectedDevice = null;


    public LBLeLinkHelper(Context context){
        this.context = context;
        // Bound to the main looper so messages and toasts run on the UI thread whatever thread the
        // SDK calls back on.
        uiHandler = new UIHandler(Looper.getMainLooper());

        DeviceManager mDeviceManager = DeviceManager.getInstance();
        mDeviceManager.updateListeners.add(updateListener);
        LelinkSourceSDK.getInstance().setBindSdkListener(mDeviceManager.bindSdkListener).setBrowseResultListener(mDeviceManager.browseResultListener).setConnectListener(mDeviceManager.connectListener)
                .setNewPlayListener(CastManager.getInstance().newPlayListener).setDaPlayListener(CastManager.getInstance().daPlayListener)
                .setSdkInitInfo(this.context, "YOUR_APP_ID", "YOUR_APP_SECRET").bindSdk();
        // Set after the bind is started, passing the manager's optionValue under that option code.
        LelinkSourceSDK.getInstance().setOption(65540, mDeviceManager.optionValue);
    }

    public final IUIUpdateListener updateListener = new IUIUpdateListener() {
        @Override
        public void onUpdateDevices(List<LelinkServiceInfo> deviceList) {

        }

        @Override
        public void onReset() {

        }

        @Override
        public void onMessage(int TYPE, MessageDetail detail) {
            uiHandler.sendMessage(createMessage(TYPE, detail));
        }

        @Override
        public void onConnected(LelinkServiceInfo info, String msg) {
            // Remembered so disconnect2 knows which device to drop; onDisconnected clears it
            // again.
            connectedDevice = info;
            MessageDetail detail = new MessageDetail();
            detail.payload = info;
            // Code 10 marks a connection and 11 a disconnection, with the device as payload.
            uiHandler.sendMessage(createMessage(10, detail));
            uiHandler.post(() -> ToastUtils.showShortToast(msg));
        }

        @Override
        public void onDisconnected(LelinkServiceInfo info, String msg) {
            connectedDevice = null;
            MessageDetail detail = new MessageDetail();
            detail.payload = info;
            uiHandler.sendMessage(createMessage(11, detail));
            uiHandler.post(() -> ToastUtils.showShortToast(msg));
        }
    };

    public Message createMessage(int type, MessageDetail detail) {
        Message message = Message.obtain();
        message.what = type;
        message.obj = detail;
        return message;
    }

    public static class UIHandler extends Handler {
        public UIHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast requires every message sent here to carry a MessageDetail or null in obj.
            MessageDetail detail = (MessageDetail) msg.obj;

            if (listener != null) {
                listener.onMessage(msg.what, detail);
            }
        }

        public IUIUpdateListener listener;
    }

    //断开连接
    public void disconnect2(){
        // Does nothing when no device is connected.
        if (connectedDevice != null) {
            LelinkSourceSDK.getInstance().disconnect(connectedDevice);
        }
    }

    public void onDestroy(){
        // Without this removal DeviceManager keeps calling back into this helper after it is
        // destroyed.
        DeviceManager.getInstance().updateListeners.remove(updateListener);
    }

    public void onPause(){

    }

    /**
     * 投屏时把手机的媒体音量（按最大音量的百分比）同步给电视
     */
    public void setVolume(){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Guards the division; volume becomes a percentage by integer division, e.g. 7 of 15 gives
        // 700 / 15 = 46.
        if (max > 0) {
            LelinkSourceSDK.getInstance().setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max);
        }
    }

    public static LBLeLinkHelper instance;

}
