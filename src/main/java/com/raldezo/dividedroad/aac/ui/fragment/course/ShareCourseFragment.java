/*
 * Shows a course poster, lets the user pick among its images, and shares or saves the rendered
 * poster card as a JPEG. Poster data is requested from a fragment-scoped ShareViewModel, using the
 * course id and free flag from the host activity's intent, and onChanged rebinds the layout when
 * that data arrives. Share and save both read the card view's drawing cache. Share writes the
 * image to the app's external Cache folder and opens a chooser whose selection is reported to
 * BroadcastShare. Save first requests media or storage permission through RxPermissions.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;

import com.blankj.utilcode.util.ImageUtils;
import com.raldezo.base.aac.model.response.CourseImagesResponse;
import com.raldezo.base.aac.model.response.CourseShardResponse;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.IModel;
import com.raldezo.base.databinding.LayoutPosterBinding;
import com.raldezo.base.utils.FileUtils;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ShareViewModel;
import com.raldezo.dividedroad.utils.BroadcastShare;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareCourseFragment extends BaseFragment<LayoutPosterBinding> implements Observer {

    public static final int REQUEST_CODE = 0;
    /**
     * Created in initData with this fragment and used by the save button's permission request.
     */
    public RxPermissions rxPermissions;

    @Override
    public int onLayout() {
        return R.layout.layout_poster;
    }

    public ShareViewModel getShareViewModel() {
        // Scoped to this fragment, so every call returns the same ShareViewModel, and the model
        // set in initData is the one that later casts read.
        return ViewModelProviders.of(this).get(ShareViewModel.class);
    }

    @Override
    public void initData() {
        // Enabling the drawing cache lets getDrawingCache return a bitmap of the poster card when
        // a button is clicked.
        binding.cardView.setDrawingCacheEnabled(true);
        rxPermissions = new RxPermissions(this);
        getShareViewModel().setIView(this);
        // An empty CourseShardResponse is installed before the request, so the image-switch cast
        // has an object to work on even before data arrives.
        getShareViewModel().setModel(new CourseShardResponse());
        getShareViewModel().getData().observe(this, this);

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();

        // The course id and free flag come from the host activity's intent. The free flag defaults
        // to false when absent.
        getShareViewModel().coursePosterDetails(getActivity().getIntent().getStringExtra("courseId"), getActivity().getIntent().getBooleanExtra("free", false));
    }

    @Override
    public void onChanged(Object o) {
        // Every delivered value is treated as a CourseShardResponse, and its cover URL becomes the
        // initially selected poster image.
        IModel model = (IModel) o;
        binding.setVariable(BR.dataBean, model);
        binding.setVariable(BR.select, ((CourseShardResponse) model).getCoverUrl());
        binding.executePendingBindings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(resultCode);
        System.out.println(data);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.pedaily.yc.ycdialoglib.R.id.iv_image: {//切换
                // The tapped thumbnail carries its CourseImagesResponse as a tag. The model
                // records it as selected, and the layout shows that image's poster picture.
                CourseImagesResponse image = (CourseImagesResponse) view.getTag();
                if (null == image) return;
                ((CourseShardResponse) getShareViewModel().getModel()).select(image);
                binding.setVariable(BR.dataBean, getShareViewModel().getModel());
                binding.setVariable(BR.select, image.getPosterImages());
                binding.executePendingBindings();
            }
            break;
            case R.id.btn_submit: {//分享

                // Turning the cache off and on again discards the old bitmap, so getDrawingCache
                // re-renders the card as it looks now, after any image switch.
                binding.cardView.setDrawingCacheEnabled(false);
                binding.cardView.setDrawingCacheEnabled(true);

                Bitmap bitmap = binding.cardView.getDrawingCache();

                // The file name is built by CommonHelper from the IMG_ prefix, the current time
                // and a .jpg suffix.
                String fileName = CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg");

                File dir = BaseApplication.getInstance().getExternalFilesDir("Cache");
                if (!dir.exists()) dir.mkdirs();

                File file = new File(dir, fileName);
                ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

                String share_path = file.getPath();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("image/*");

                File shareFile = new File(share_path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri fileUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", shareFile);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
                }
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                //这句话是重点，返回的intent，我们可以判断用户选择的是哪个应用
                Intent intent = new Intent(getActivity(), BroadcastShare.class);
                intent.putExtra("courseId", getActivity().getIntent().getStringExtra("courseId"));

                // FLAG_UPDATE_CURRENT makes an existing broadcast PendingIntent with request code
                // 0 take the new extras, so BroadcastShare receives the current courseId.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                // Android 12 and later need the mutability flag set; the chooser fills in the
                // chosen component, so the intent must stay mutable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags |= PendingIntent.FLAG_MUTABLE;
                }

                PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, flags);

                // The chooser overload that takes an IntentSender exists from API 22. Below that,
                // an equivalent chooser intent is assembled by hand.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.app_name), pendingIntent.getIntentSender()), 0);
                } else {
                    String title = getString(R.string.app_name);
                    IntentSender sender = pendingIntent.getIntentSender();

                    // Create a new Intent and inject the IntentSender.
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent);
                    if (title != null) {
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, (CharSequence) title);
                    }
                    if (sender != null) {
                        chooserIntent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, sender);
                    }

                    // Migrate any clip data and flags from target.
                    int permFlags = shareIntent.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    // URI grant flags on the share intent are copied to the chooser so the chosen
                    // app can read the URI. When no clip is set, the data is first wrapped as
                    // ClipData with its MIME type.
                    if (permFlags != 0) {
                        ClipData targetClipData = shareIntent.getClipData();
                        if (targetClipData == null && shareIntent.getData() != null) {
                            ClipData.Item item = new ClipData.Item(shareIntent.getData());
                            String[] mimeTypes;
                            if (shareIntent.getType() != null) {
                                mimeTypes = new String[]{shareIntent.getType()};
                            } else {
                                mimeTypes = new String[]{};
                            }
                            targetClipData = new ClipData(null, mimeTypes, item);
                        }
                        if (targetClipData != null) {
                            chooserIntent.setClipData(targetClipData);
                            chooserIntent.addFlags(permFlags);
                        }
                    }

                    // Results from either chooser arrive in onActivityResult, which passes them to
                    // the base class and prints them.
                    startActivityForResult(chooserIntent, 0);
                }
            }
            break;
            case R.id.btn_download: {//保存
                // The save button carries the poster response as its tag. It supplies the course
                // title, nickname and index used as the gallery file name.
                CourseShardResponse poster = (CourseShardResponse) view.getTag();
                if (null == poster) return;

                List<String> permissions = new ArrayList<>();

                // Android 13 and later ask for READ_MEDIA_IMAGES. Older versions ask for external
                // storage read and write.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                binding.cardView.setDrawingCacheEnabled(false);
                binding.cardView.setDrawingCacheEnabled(true);

                // The RxPermissions request emits one Boolean, which is true only if every listed
                // permission is granted.
                rxPermissions.request(permissions.toArray(new String[0])).subscribe(new io.reactivex.Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        if ((Boolean) aBoolean) {
                            Bitmap bitmap = binding.cardView.getDrawingCache();
                            String title = poster.getCourseTitle() + "_" + poster.getNickname() + "_" + poster.getIndex() + ".jpg";
                            // The success message appears only when the gallery save returns true;
                            // a failed save shows nothing.
                            if (FileUtils.saveBitmapToGallery(getActivity(), bitmap, title)) {
                                showMessage(R.string.success);
                            }
                        } else {
                            showMessage(R.string.str_permission_fail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });

            }
            break;
        }
    }
}
