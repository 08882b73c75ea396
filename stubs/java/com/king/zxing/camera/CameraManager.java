// Stand-in for zxing-lite 1.x's camera manager; not the library. Field names are the ones the app
// uses. There is no camera: c_4 (the open camera) and d (auto focus) stay empty.
package com.king.zxing.camera;

import android.content.Context;

import com.king.zxing.camera.open.OpenCamera;

public class CameraManager {

    public final Context a;
    public final CameraConfigurationManager b;
    public OpenCamera c_4;
    public AutoFocusManager d;
    public OnTorchListener q;
    /** The torch state last asked for. */
    public boolean s;

    public synchronized OpenCamera getOpenCamera() {
        return c_4;
    }

    public CameraManager(Context context) {
        a = context;
        b = new CameraConfigurationManager();
    }

    public interface OnTorchListener {

        void a(boolean torchOn);
    }

    public interface OnSensorListener {

        void a(boolean tooDark, boolean dark, float lightLux);
    }
}
