// Stand-in for the video SDK player module's delayed hide; not the SDK.
package com.tencent.liteav.demo.play.controller;

public class HideViewControllerViewRunnable implements Runnable {

    public final BaseTCControlerWindow controller;

    public HideViewControllerViewRunnable(BaseTCControlerWindow controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.hide();
    }
}
