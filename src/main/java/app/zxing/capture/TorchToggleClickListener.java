/*
 * Toggles the camera torch on click. The wanted state is the opposite of helper.k's selected
 * state. Under the CameraManager lock, the flash mode now set on the Camera is read, and the
 * parameters are rewritten only if it differs. Autofocus is stopped before the change and a new
 * AutoFocusManager is started after it. The torch listener in cameraManager.q is then told the new
 * state. The click is tracked in every case.
 */
package app.zxing.capture;

import android.hardware.Camera;
import android.view.View;

import com.king.zxing.CaptureHelper;
import com.king.zxing.camera.AutoFocusManager;
import com.king.zxing.camera.CameraConfigurationManager;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.open.OpenCamera;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * utils:切换闪光灯开关
 */
public final class TorchToggleClickListener implements View.OnClickListener{
    
    public final CaptureHelper helper;
    
    public TorchToggleClickListener(CaptureHelper helper){
        this.helper = helper;
    }
    
    @Override
    public final void onClick(View v){
        CameraManager cameraManager = helper.getCameraManager();
        if (cameraManager != null) {
            boolean isSelected = helper.k.isSelected();
            // The view's selected state stands for the torch being on, so the target is its
            // inverse.
            boolean torchOn = !isSelected;
            // Holding cameraManager's lock keeps reading the current mode and writing the new
            // parameters together as one step.
            synchronized (cameraManager) {
                OpenCamera openCamera = cameraManager.getOpenCamera();
                if (openCamera != null) {
                    Camera camera = openCamera.b;
                    //当前闪光灯是否已打开
                    boolean currentTorch;
                    if (camera != null) {
                        Camera.Parameters parameters = camera.getParameters();
                        if (parameters != null) {
                            String flashMode = parameters.getFlashMode();
                            // The flash modes "on" and "torch" both count as lit; any other mode,
                            // or a missing camera or parameter set, counts as off.
                            currentTorch = "on".equals(flashMode) || "torch".equals(flashMode);
                        } else {
                            currentTorch = false;
                        }
                    } else {
                        currentTorch = false;
                    }
                    // When the camera already matches the target, nothing is changed and the
                    // listener is not called.
                    if (torchOn != currentTorch) {
                        //切换期间暂停自动对焦，切换后再恢复
                        AutoFocusManager autoFocusManager = cameraManager.d;
                        // Autofocus is rebuilt afterwards only if an AutoFocusManager existed
                        // before the switch; its field is cleared while the parameters change.
                        boolean hadAutoFocus = autoFocusManager != null;
                        if (hadAutoFocus) {
                            autoFocusManager.c();
                            cameraManager.d = null;
                        }
                        // cameraManager.s is set to the new state before the parameters are
                        // written.
                        cameraManager.s = torchOn;
                        CameraConfigurationManager configManager = cameraManager.b;
                        Camera targetCamera = openCamera.b;
                        Camera.Parameters parameters = targetCamera.getParameters();
                        // The parameters fetched here are passed to configManager.a with torchOn,
                        // then written back to the camera with setParameters.
                        configManager.a(parameters, torchOn, false);
                        targetCamera.setParameters(parameters);
                        if (hadAutoFocus) {
                            // A fresh AutoFocusManager is built on the same camera and started
                            // with b(), replacing the one cleared above.
                            AutoFocusManager newAutoFocusManager = new AutoFocusManager(cameraManager.a, openCamera.b);
                            cameraManager.d = newAutoFocusManager;
                            newAutoFocusManager.b();
                        }
                        CameraManager.OnTorchListener torchListener = cameraManager.q;
                        if (torchListener != null) {
                            // Notified only after the new parameters were applied, with the state
                            // that was set.
                            torchListener.a(torchOn);
                        }
                    }
                }
            }
        }
        // Tracking runs even when there is no camera manager or no open camera.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
