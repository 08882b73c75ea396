/*
 * Adds a photo source chooser to a data-binding activity: onViewClicked routes popup buttons to
 * camera capture, gallery picking, deletion or dismissal, checking runtime permissions first and,
 * when one is missing, showing a notice and waiting a second before going on. takePhoto and
 * pickFromGallery request permissions through the shared rxPermissions instance and launch other
 * apps with request codes 1 and 0. onActivityResult feeds the outcome back into the
 * BasePhotoViewModel through addPhoto and updatePhoto. popupWindow is never assigned here; this
 * class only dismisses it once a choice is made or refused, and onDestroy clears both fields so
 * callbacks still queued find them null.
 */
package com.raldezo.base.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import app.photo.PhotoActivityTask;
import app.photo.DeleteParamsProvider;
import app.photo.PhotoDeleteClickListener;

import com.blankj.utilcode.util.IntentUtils;
import com.raldezo.base.R;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.base.utils.FileUtils;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.base.utils.device.OSUtils;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.base.wiget.PopupWindows;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.koin.java.KoinJavaComponent;

@SuppressWarnings("all")
public abstract class BasePhotoActivity<T extends BasePhotoViewModel, V extends ViewDataBinding> extends BaseActivity<T, V> {
    /**
     * Request code for gallery picks; the camera uses the literal 1 in takePhoto and
     * onActivityResult.
     */
    public static final int REQUEST_GALLERY = 0;
    public PopupWindows popupWindow;
    /**
     * Created lazily by takePhoto and by the gallery click; pickFromGallery assumes it is already
     * set, and onDestroy resets it to null.
     */
    public RxPermissions rxPermissions = null;

    public BasePhotoActivity() {
    }

    /**
     * Requests CAMERA, then on grant creates an IMG_-prefixed, time-stamped .jpg file under the
     * Pictures storage directory and asks a camera app to write into it; denial shows
     * str_permission_fail. Either outcome closes the popup, while onError does nothing, so a
     * failed request leaves it open.
     */
    public final void takePhoto() {
        if (this.rxPermissions == null) {
            this.rxPermissions = new RxPermissions(this);
        }

        this.rxPermissions.request(new String[]{"android.permission.CAMERA"}).subscribe(new DefaultObserver<Boolean>() {
            public void onError(Throwable e) {
            }

            public void onComplete() {
            }

            // RxPermissions emits one Boolean for the request; null is treated the same as a
            // denial.
            public void onNext(Boolean granted) {
                if (granted != null && granted) {
                    File dir = AppUtil.getStorageDir("Pictures");
                    File photoFile = new File(dir, CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(BasePhotoActivity.this, BasePhotoActivity.this.getPackageName() + ".fileprovider", photoFile);
                    } else {
                        uri = Uri.fromFile(photoFile);
                    }

                    // "output" is MediaStore.EXTRA_OUTPUT, which tells the camera app where to
                    // save the full-size image.
                    intent.putExtra("output", uri);
                    // The path is recorded only when some app can handle the intent, and before
                    // launching, because the camera case of onActivityResult reads nothing from
                    // the returned Intent and relies on the view model already holding this path.
                    if (IntentUtils.isIntentAvailable(intent)) {
                        ((BasePhotoViewModel)BasePhotoActivity.this.getViewModel()).addPhoto(photoFile.getPath());
                        BasePhotoActivity.this.startActivityForResult(intent, 1);
                    } else {
                        // Fixed message shown when no camera app resolves the intent; no path is
                        // recorded in that case.
                        BasePhotoActivity.this.showMessage("\u8bbe\u5907\u4e0d\u652f\u6301\u76f8\u673a\u64cd\u4f5c");
                    }

                    if (BasePhotoActivity.this.popupWindow != null) {
                        BasePhotoActivity.this.popupWindow.dismiss();
                    }
                } else {
                    BasePhotoActivity.this.showMessage(R.string.str_permission_fail, new Object[0]);
                    if (BasePhotoActivity.this.popupWindow != null) {
                        BasePhotoActivity.this.popupWindow.dismiss();
                    }

                }
            }
        });
    }

    /**
     * Requests every permission in the list and, once all are granted, opens an image chooser with
     * request code 0; denial shows str_permission_fail. rxPermissions must be non-null before this
     * call, which the gallery branch of onViewClicked ensures, and the list it passes depends on
     * the API level.
     */
    public final void pickFromGallery(final ArrayList<String> permissions) {
        this.rxPermissions.request((String[])permissions.toArray(new String[0])).subscribe(new DefaultObserver<Boolean>() {
            public void onError(Throwable e) {
            }

            public void onComplete() {
            }

            // With several permissions, RxPermissions combines them into one Boolean that is true
            // only when all of them are granted.
            public void onNext(Boolean granted) {
                if (granted != null && granted) {
                    Intent intent;
                    // Depending on OSUtils.isPickSupported, this uses either ACTION_PICK on the
                    // media store or the document picker limited to openable images.
                    if (OSUtils.isPickSupported()) {
                        intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // createChooser makes the user pick a handling app each time, under the
                        // str_gallery title.
                        BasePhotoActivity.this.startActivityForResult(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery)), 0);
                    } else {
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("image/*");
                        intent.putExtra("return-data", true);
                        BasePhotoActivity.this.startActivityForResult(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery)), 0);
                    }

                    if (BasePhotoActivity.this.popupWindow != null) {
                        BasePhotoActivity.this.popupWindow.dismiss();
                    }
                } else {
                    BasePhotoActivity.this.showMessage(R.string.str_permission_fail, new Object[0]);
                    if (BasePhotoActivity.this.popupWindow != null) {
                        BasePhotoActivity.this.popupWindow.dismiss();
                    }

                }
            }
        });
    }

    /**
     * For a gallery pick, a null Intent, as when the chooser is cancelled, returns before
     * updatePhoto, so the view model hears nothing. Otherwise the URI becomes a file path that is
     * added, then updatePhoto gets resultCode. For the camera, the path was already added in
     * takePhoto, so only resultCode is passed on. Any other request code does nothing beyond the
     * super call.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        File dir;
        File photoFile;
        // 0: picked from the gallery, 1: taken with the camera
        switch(requestCode) {
            case 0:
                if (data == null) {
                    return;
                }

                uri = data.getData();
                // Below API 29, or when legacy external storage is still granted,
                // AppUtil.getPathFromUri resolves the URI straight to a file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Environment.isExternalStorageLegacy()) {
                        ((BasePhotoViewModel)this.getViewModel()).addPhoto(AppUtil.getPathFromUri(this.getContext(), uri));
                    } else {
                        // Without legacy storage access the picked content is copied into a local file
                        dir = AppUtil.getStorageDir("Pictures");
                        // The copy gets the same IMG_ time-stamped .jpg name that takePhoto uses,
                        // in the same Pictures directory.
                        photoFile = new File(dir, CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
                        ((BasePhotoViewModel)this.getViewModel()).addPhoto(FileUtils.copyUriToCache(photoFile.getPath(), uri));
                    }
                } else {
                    ((BasePhotoViewModel)this.getViewModel()).addPhoto(AppUtil.getPathFromUri(this.getContext(), uri));
                }
                ((BasePhotoViewModel)this.getViewModel()).updatePhoto(resultCode);
                break;
            case 1:
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this.getContext());
                ((BasePhotoViewModel)this.getViewModel()).updatePhoto(resultCode);
        }

    }

    /**
     * The back press is not consumed: an open popup is closed and super still runs, so the screen
     * also goes back in the same press.
     */
    public void onBackPressed() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }

        super.onBackPressed();
    }

    /**
     * Clearing rxPermissions lets the delayed gallery callback in onViewClicked skip
     * pickFromGallery when the activity is destroyed during its one-second wait.
     */
    public void onDestroy() {
        super.onDestroy();
        this.popupWindow = null;
        this.rxPermissions = null;
    }

    /**
     * Dispatches on the view id: btn_del opens a delete confirmation dialog, btn_gallery and
     * btn_photo start the two photo sources, and btn_cancel or lay_other only dismiss the popup.
     * Any other id does nothing.
     */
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
                    byte cameraDenied = 0;
                    // -1 is PackageManager.PERMISSION_DENIED.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == -1) {
                        cameraDenied = 1;
                    }

                    // With the camera permission missing, a fixed explanatory message is shown and
                    // PhotoActivityTask runs one second later; with it already granted, takePhoto
                    // runs at once.
                    if (cameraDenied != 0) {
                        this.showMessage("\u9700\u8981\u6388\u6743\u6444\u50cf\u5934\u6743\u9650\uff0c\u7528\u4e8e\u6253\u5f00\u624b\u673a\u6444\u50cf\u5934\u8fdb\u884c\u62cd\u7167");
                        view.postDelayed(new PhotoActivityTask(this), 1000L);
                    } else {
                        this.takePhoto();
                    }
                }
            } else {
                if (this.rxPermissions == null) {
                    this.rxPermissions = new RxPermissions(this);
                }

                ArrayList permissions = new ArrayList();
                // On API 33 and above, READ_MEDIA_IMAGES takes over from the external storage
                // permissions for reading images, so only it is requested there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                } else {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }

                boolean storageDenied = false;
                Iterator iterator = permissions.iterator();

                // Any single denied entry sets the flag; for example, READ granted but WRITE
                // denied still counts as denied and delays the request.
                while(iterator.hasNext()) {
                    String permission = (String)iterator.next();
                    if (ContextCompat.checkSelfPermission(this, permission) == -1) {
                        storageDenied = true;
                    }
                }

                if (storageDenied) {
                    this.showMessage("\u9700\u8981\u6388\u6743\u672c\u5730\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u6253\u5f00\u624b\u673a\u76f8\u518c\u9009\u62e9\u56fe\u7247");
                    // The null check matters because of the delay: pickFromGallery dereferences
                    // rxPermissions, which onDestroy may have cleared in the meantime.
                    view.postDelayed(() -> {
                        if (this.rxPermissions != null) {
                            this.pickFromGallery(permissions);
                        }
                    }, 1000L);
                } else {
                    this.pickFromGallery(permissions);
                }
            }
        } else {
            CustomDialogFragment dialog = new CustomDialogFragment();
            // Koin supplies the dialog's model, built with parameters from
            // DeleteParamsProvider.instance.
            dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, DeleteParamsProvider.instance);
            dialog.widthRatio = 0.8F;
            dialog.cancelable = true;
            dialog.clickListener = new PhotoDeleteClickListener(this, view);
            dialog.showDialog(this.getSupportFragmentManager());
        }

    }
}
