// Stand-in for the video SDK player module's quality entry; not the SDK.
package com.tencent.liteav.demo.play.bean;

public class TCVideoQuality {

    public String title;
}
