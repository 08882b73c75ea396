/*
 * Gives a data-binding fragment the same photo flow as BasePhotoActivity, reaching the view model
 * through the abstract getPhotoViewModel. onViewClicked dispatches popup buttons by id; for the
 * camera and gallery it creates rxPermissions if needed, shows a fixed message when a permission
 * is missing, and posts the next step one second later through CameraPermissionRequest or
 * PhotoPermissionsRequest whether or not the permission is already held. onActivityResult maps
 * request codes 0 and 1 onto the view model, and onDestroy clears popupWindow and rxPermissions.
 */
package com.raldezo.base.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import app.photo.FragmentDeleteParamsProvider;
import app.photo.PhotoPermissionsRequest;
import app.photo.PhotoFragmentDeleteClickListener;
import app.photo.CameraPermissionRequest;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.base.utils.FileUtils;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.base.wiget.PopupWindows;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment version of the photo picker; the permission callbacks are handled in
 * GalleryPermissionObserver and CameraPermissionObserver.
 */
@SuppressWarnings("all")
public abstract class BasePhotoFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    public static final int REQUEST_GALLERY = 0;
    public PopupWindows popupWindow;
    public RxPermissions rxPermissions = null;

    public BasePhotoFragment() {
    }

    /**
     * A null gallery Intent returns before updatePhoto; a gallery URI becomes a resolved path or a
     * copied file; the camera case passes only resultCode because its file path was added to the
     * view model before launch.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // 0: picked from the gallery, 1: taken with the camera
        switch(requestCode) {
            case 0:
                if (data == null) {
                    return;
                }

                uri = data.getData();
                // Below API 29, or with legacy storage still granted, the URI is resolved directly
                // to a path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Environment.isExternalStorageLegacy()) {
                        this.getPhotoViewModel().addPhoto(AppUtil.getPathFromUri(this.getContext(), uri));
                    } else {
                        // Without legacy storage access the picked content is copied into a local file
                        File dir = AppUtil.getStorageDir("Pictures");
                        // Uses the same IMG_ time-stamped .jpg naming as camera captures.
                        File photoFile = new File(dir, CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
                        this.getPhotoViewModel().addPhoto(FileUtils.copyUriToCache(photoFile.getPath(), uri));
                    }
                } else {
                    this.getPhotoViewModel().addPhoto(AppUtil.getPathFromUri(this.getContext(), uri));
                }
                this.getPhotoViewModel().updatePhoto(resultCode);
                break;
            case 1:
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this.getContext());
                this.getPhotoViewModel().updatePhoto(resultCode);
        }

    }

    /**
     * Subclasses supply the view model that collects photo paths; the result handling here and the
     * permission observers call it.
     */
    public abstract BasePhotoViewModel getPhotoViewModel();

    public void onDestroy() {
        super.onDestroy();
        this.popupWindow = null;
        this.rxPermissions = null;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.btn_del) {
            if (id != R.id.btn_gallery) {
                if (id != R.id.btn_photo) {
                    if (id != R.id.btn_cancel) {
                        if (id == R.id.lay_other && this.popupWindow != null) {
                            this.popupWindow.dismiss();
                        }
                    } else if (this.popupWindow != null) {
                        this.popupWindow.dismiss();
                    }
                } else {
                    // Created lazily, once per fragment until onDestroy clears it.
                    if (this.rxPermissions == null) {
                        this.rxPermissions = new RxPermissions(this);
                    }

                    byte cameraDenied = 0;
                    if (ContextCompat.checkSelfPermission(this.requireActivity(), "android.permission.CAMERA") == -1) {
                        cameraDenied = 1;
                    }

                    // A missing permission only adds this message; the delayed request below is
                    // posted either way, so a granted permission also waits one second.
                    if (cameraDenied != 0) {
                        this.showMessage("\u9700\u8981\u6388\u6743\u6444\u50cf\u5934\u6743\u9650\uff0c\u7528\u4e8e\u6253\u5f00\u624b\u673a\u6444\u50cf\u5934\u8fdb\u884c\u62cd\u7167");
                    }

                    view.postDelayed(new CameraPermissionRequest(this), 1000L);
                }
            } else {
                if (this.rxPermissions == null) {
                    this.rxPermissions = new RxPermissions(this);
                }

                ArrayList permissions = new ArrayList();
                // API 33 and above ask for READ_MEDIA_IMAGES alone; older levels ask for both
                // external storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                } else {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }

                boolean storageDenied = false;
                Iterator iterator = permissions.iterator();

                // One denied entry is enough to show the message.
                while(iterator.hasNext()) {
                    String permission = (String)iterator.next();
                    if (ContextCompat.checkSelfPermission(this.requireActivity(), permission) == -1) {
                        storageDenied = true;
                    }
                }

                if (storageDenied) {
                    this.showMessage("\u9700\u8981\u6388\u6743\u672c\u5730\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u6253\u5f00\u624b\u673a\u76f8\u518c\u9009\u62e9\u56fe\u7247");
                }

                // Posted after one second in every case, carrying the permission list built above.
                view.postDelayed(new PhotoPermissionsRequest(this, permissions), 1000L);
            }
        } else {
            CustomDialogFragment dialog = new CustomDialogFragment();
            // Koin builds the dialog model with parameters from
            // FragmentDeleteParamsProvider.instance.
            dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, FragmentDeleteParamsProvider.instance);
            dialog.widthRatio = 0.8F;
            dialog.cancelable = true;
            dialog.clickListener = new PhotoFragmentDeleteClickListener(this, view);
            // The child fragment manager ties the dialog to this fragment rather than to the host
            // activity.
            dialog.showDialog(this.getChildFragmentManager());
        }

    }
}
