// Stand-in for the video SDK player module's file id; not the SDK.
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {

    public String fileId;

    public String pSign;
}
