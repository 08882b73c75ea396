/*
 * Callbacks a device manager raises to report discovered devices, resets, typed messages, and a
 * cast device connecting or disconnecting.
 */
package com.raldezo.dividedroad.utils.lblelink;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface IUIUpdateListener {
    void onUpdateDevices(List<LelinkServiceInfo> deviceList);

    void onReset();

    void onMessage(int TYPE, MessageDetail detail);

    void onConnected(LelinkServiceInfo info, String msg);

    void onDisconnected(LelinkServiceInfo info, String msg);
}
