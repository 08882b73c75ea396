// Stand-in for zxing-lite 1.x's scan helper; not the library. The field and method names are the
// ones the app uses. There is no camera: the camera manager opens none.
package com.king.zxing;

import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;

public class CaptureHelper {

    public final CaptureActivity activity;
    public CameraManager d;
    public InactivityTimer e;
    public BeepManager f;
    /** The torch button, when the screen has one. */
    public View k;

    public CaptureHelper(CaptureActivity activity) {
        this.activity = activity;
        d = new CameraManager(activity);
        e = new InactivityTimer();
        f = new BeepManager(activity);
    }

    public CameraManager getCameraManager() {
        return d;
    }

    /** Hands a decoded result to the screen. */
    public void f(Result result) {
        activity.onResultCallback(result.getText());
    }
}
