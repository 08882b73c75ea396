// Stand-in for the video SDK player module's play request; not the SDK.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {

    public int appId;

    public SuperPlayerVideoId videoId;

    public String title = "";

    public String url = "";
}
