/*
 * Handles a gallery permission result for a BasePhotoFragment: when granted it opens an image
 * chooser, using ACTION_PICK on the media store if OSUtils.isPickSupported is true and
 * ACTION_OPEN_DOCUMENT for openable images otherwise, with request code 0 so the fragment's
 * onActivityResult treats the result as a gallery pick. Denial shows str_permission_fail; both
 * outcomes dismiss the popup, and errors are ignored.
 */
package com.raldezo.base.base;

import android.content.Intent;
import android.provider.MediaStore;

import com.raldezo.base.R;
import com.raldezo.base.utils.device.OSUtils;

import io.reactivex.observers.DefaultObserver;

public class GalleryPermissionObserver extends DefaultObserver<Boolean> {
    public final BasePhotoFragment fragment;

    public GalleryPermissionObserver(BasePhotoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }

    public void onNext(Boolean granted) {
        // A null value counts as denial.
        if (granted != null && granted) {
            Intent intent;
            if (OSUtils.isPickSupported()) {
                intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                this.fragment.startActivityForResult(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery)), 0);
            } else {
                intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                this.fragment.startActivityForResult(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery)), 0);
            }

            if (this.fragment.popupWindow != null) {
                this.fragment.popupWindow.dismiss();
            }
        } else {
            this.fragment.showMessage(R.string.str_permission_fail, new Object[0]);
            if (this.fragment.popupWindow != null) {
                this.fragment.popupWindow.dismiss();
            }

        }
    }
}
