// Stand-in for zxing-lite 1.x's camera settings; not the library. Named as the app calls it.
package com.king.zxing.camera;

import android.hardware.Camera;

public class CameraConfigurationManager {

    /** Sets the torch in the parameters. */
    public void a(Camera.Parameters parameters, boolean torchOn, boolean safeMode) {
        parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }
}
