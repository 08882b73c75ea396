// Stand-in for the video SDK player module's thumbnail sprite info; not the SDK. The app only
// passes it on.
package com.tencent.liteav.demo.play.bean;

public class TCPlayImageSpriteInfo {
}
