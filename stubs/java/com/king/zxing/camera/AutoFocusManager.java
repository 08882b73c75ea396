// Stand-in for zxing-lite 1.x's auto focus; not the library. Named as the app calls it; it drives
// no camera.
package com.king.zxing.camera;

import android.content.Context;
import android.hardware.Camera;

public class AutoFocusManager {

    public AutoFocusManager(Context context, Camera camera) {
    }

    /** Starts focusing. */
    public void b() {
    }

    /** Stops focusing. */
    public void c() {
    }
}
