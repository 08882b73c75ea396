/*
 * Relays the Lelink SDK's bind, browse and connect callbacks to every registered
 * IUIUpdateListener. Callers register in updateListeners and pass the three listener fields to the
 * SDK. A failed bind becomes onReset, and a browse result becomes onUpdateDevices followed by a
 * message carrying the same list. A connect or disconnect goes out with a fixed status text.
 */
package com.raldezo.dividedroad.utils.lblelink;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 乐播投屏的设备：把 SDK 的绑定、搜索、连接结果交给注册的 IUIUpdateListener。搜索结果以消息 1
 * （设备列表）发出。
 */
public class DeviceManager {
    /**
     * Created eagerly, so the listeners exist before any SDK call uses them.
     */
    private static final DeviceManager instance = new DeviceManager();

    public static DeviceManager getInstance() {
        return instance;
    }

    /**
     * Copy-on-write lets listeners be added or removed while a callback is looping over them,
     * without a ConcurrentModificationException.
     */
    public final List<IUIUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    /** setOption(65540, …) 的取值：打开该选项 */
    public final Object optionValue = Boolean.TRUE;

    public final IBindSdkListener bindSdkListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(boolean success) {
            // A successful bind is not reported; only a failure reaches the listeners.
            if (success) return;
            for (IUIUpdateListener listener : updateListeners) {
                listener.onReset();
            }
        }
    };

    public final IBrowseListener browseResultListener = new IBrowseListener() {
        @Override
        public void onBrowse(List<LelinkServiceInfo> devices) {
            // One detail object is built per browse result and shared by all listeners, so a
            // listener that changes it changes it for the rest.
            MessageDetail detail = new MessageDetail();
            detail.payload = devices;
            for (IUIUpdateListener listener : updateListeners) {
                listener.onUpdateDevices(devices);
                listener.onMessage(1, detail);
            }
        }
    };

    public final IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo device) {
            for (IUIUpdateListener listener : updateListeners) {
                // Each listener gets the same device and fixed text; the disconnect text differs
                // only in wording.
                listener.onConnected(device, "投屏设备已连接");
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo device) {
            for (IUIUpdateListener listener : updateListeners) {
                listener.onDisconnected(device, "投屏设备已断开");
            }
        }
    };
}
