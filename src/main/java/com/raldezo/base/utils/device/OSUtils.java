package com.raldezo.base.utils.device;

import android.content.Intent;
import android.provider.MediaStore;

import com.raldezo.base.base.BaseApplication;

public class OSUtils {

    private OSUtils() {
    }

    /**
     * Whether a gallery app answers ACTION_PICK on images; else the document picker is used.
     */
    public static boolean isPickSupported() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent.resolveActivity(BaseApplication.getAppContext().getPackageManager()) != null;
    }
}
