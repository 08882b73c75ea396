// Stand-in for zxing-lite 1.x's open camera record; not the library. Field b is the camera.
package com.king.zxing.camera.open;

import android.hardware.Camera;

public class OpenCamera {

    public Camera b;

    public Camera getCamera() {
        return b;
    }
}
