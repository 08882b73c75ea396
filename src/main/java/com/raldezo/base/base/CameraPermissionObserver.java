/*
 * Handles a camera permission result for a BasePhotoFragment: on grant it creates a time-stamped
 * IMG_ .jpg file under the Pictures storage directory, records its path in the fragment's view
 * model, and starts a camera app with request code 1 that writes into that file; on denial it
 * shows str_permission_fail. The fragment's popup is dismissed after either outcome, and errors
 * and completion are ignored.
 */
package com.raldezo.base.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.cache.key.CommonHelper;

import com.blankj.utilcode.util.IntentUtils;
import com.raldezo.base.R;
import com.raldezo.base.utils.AppUtil;

import io.reactivex.observers.DefaultObserver;

import java.io.File;

public class CameraPermissionObserver extends DefaultObserver<Boolean> {
    public final BasePhotoFragment fragment;

    public CameraPermissionObserver(BasePhotoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }

    public void onNext(Boolean granted) {
        if (granted != null && granted) {
            File dir = AppUtil.getStorageDir("Pictures");
            File photoFile = new File(dir, CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Uri uri;
            // From API 24 a FileProvider content URI is needed; its authority must match a
            // provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this.fragment.getActivity(), this.fragment.getActivity().getPackageName() + ".fileprovider", photoFile);
            } else {
                uri = Uri.fromFile(photoFile);
            }

            // The path is added before checking that a camera app exists, so it is recorded even
            // when the intent is not started.
            this.fragment.getPhotoViewModel().addPhoto(photoFile.getPath());
            intent.putExtra("output", uri);
            if (IntentUtils.isIntentAvailable(intent)) {
                this.fragment.startActivityForResult(intent, 1);
            } else {
                this.fragment.showMessage("\u8bbe\u5907\u4e0d\u652f\u6301\u76f8\u673a\u64cd\u4f5c");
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
