// Stand-in for the TV casting SDK's playback callback; not the SDK.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {

    void onStart();

    void onPause();

    void onStop();

    void onError(String message);
}
