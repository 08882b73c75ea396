// Stand-in for the TV casting SDK's connection callback; not the SDK.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    void onConnect(LelinkServiceInfo device);

    void onDisconnect(LelinkServiceInfo device);
}
