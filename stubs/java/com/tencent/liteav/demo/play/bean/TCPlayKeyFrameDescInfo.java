// Stand-in for the video SDK player module's key frame note; not the SDK. The app only passes it
// on.
package com.tencent.liteav.demo.play.bean;

public class TCPlayKeyFrameDescInfo {
}
