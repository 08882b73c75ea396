/*
 * When run, requests the camera permission through the fragment's RxPermissions instance and hands
 * the result to a CameraPermissionObserver bound to the same fragment.
 */
package app.photo;

import com.raldezo.base.base.BasePhotoFragment;
import com.raldezo.base.base.CameraPermissionObserver;

public final class CameraPermissionRequest implements Runnable {
    public final BasePhotoFragment fragment;

    public CameraPermissionRequest(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BasePhotoFragment fragment = this.fragment;

        fragment.rxPermissions.request("android.permission.CAMERA")
                .subscribe(new CameraPermissionObserver(fragment));
    }
}
