/*
 * A Runnable that, each time it runs, calls takePhoto on the activity it was constructed with.
 */
package app.photo;

import com.raldezo.base.base.BasePhotoActivity;

public final class PhotoActivityTask implements Runnable {
    public final BasePhotoActivity activity;

    public PhotoActivityTask(BasePhotoActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BasePhotoActivity baseActivity = this.activity;

        int requestGallery = BasePhotoActivity.REQUEST_GALLERY;
        baseActivity.takePhoto();
    }
}
