// Stand-in for the video SDK player module's controller callback; not the SDK.
package com.tencent.liteav.demo.play.controller;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;

public interface IControllerCallback {

    void onResume();

    void onPause();

    void onSeekTo(int position);

    void onSpeedChange(float speed);

    void onQualityChange(TCVideoQuality quality);

    void onSwitchPlayMode(int playMode);
}
