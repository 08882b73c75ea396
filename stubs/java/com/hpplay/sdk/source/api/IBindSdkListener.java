// Stand-in for the TV casting SDK's bind callback; not the SDK.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
