/*
 * Previews a photo whose path comes in the "fileUri" extra and, on confirm, sends it for
 * recognition and shows what was found. Confirm starts a looping scanning animation and compresses
 * the image with Luban into the external cache directory. It then reads the compressed file as
 * Base64 and passes it to ScanViewModel.newScanTextBook. When the view model's data LiveData
 * changes, the response held by its model is shown in a BookScanResultDialog, and hideLoading
 * clears the scanning hint and animation. setModel runs before observing because the observer
 * reads the response from that model.
 */
package com.raldezo.dividedroad.aac.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.user.order.listener.ScanResultBackListener;
import app.user.order.listener.ScanResultCloseListener;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.utils.ViewLoadingFix;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseList;
import com.raldezo.dividedroad.aac.model.response.ScanTextBookResponse;
import com.raldezo.dividedroad.aac.viewmodel.ScanModel;
import com.raldezo.dividedroad.aac.viewmodel.ScanViewModel;
import com.raldezo.dividedroad.databinding.ActivityConfirmPhotoBinding;
import com.raldezo.dividedroad.wiget.BookScanResultDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @explain 拍照界面
 */
public class ScanResultActivity extends BaseActivity<ScanViewModel, ActivityConfirmPhotoBinding> {


    /**
     * Path of the image to preview and upload, read from the "fileUri" extra in initData.
     */
    public String fileUri;

    @Override
    public int initView(@Nullable Bundle state) {
        return R.layout.activity_confirm_photo;
    }

    /**
     * ViewModelProviders returns one activity-scoped ScanViewModel, so every getViewModel call in
     * this class reaches the same instance and model.
     */
    @Override
    public ScanViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ScanViewModel.class);
    }

    @Override
    public void initBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.statusBarColor(R.color.color_transparent);
        bar.init();
        // ImmersionBar applies its settings only on init(); StatusBarUtil then sets the root view
        // to fit system windows.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getViewModel().setView(this);
        getViewModel().setModel(new ScanModel());
        getViewModel().getData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ScanModel model = (ScanModel) o;
                showResultDialog();
            }

            private void showResultDialog() {
                // The dialog reads the response held by the view model's model, not the emitted
                // value, and with no response nothing is shown. It is made non-cancelable, so back
                // presses and outside taps do not dismiss it.
                ScanTextBookResponse response = getViewModel().getModel().getResponse();
                if (response != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    String distinguish = response.getDistinguish();
                    List<CourseList> list = response.getList();
                    DialogFragment resultDialog = new BookScanResultDialog(list, distinguish);
                    resultDialog.setCancelable(false);
                    resultDialog.show(fragmentManager, "result_dialog");
                }
            }
        });
        if (getIntent() != null) {
            fileUri = getIntent().getExtras().getString("fileUri");
        }
        // The preview is loaded only when the path is non-empty.
        if (fileUri != null && !fileUri.isEmpty()) {
            Glide.with(this).load(fileUri).into(getBinding().imgPreview);
        }
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        getBinding().toolbar.setNavigationOnClickListener(new ScanResultCloseListener(this));
        getBinding().btnCancel.setOnClickListener(new ScanResultBackListener(this));
        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                getBinding().tvHintScanning.setVisibility(View.VISIBLE);
                getBinding().icScanning.setVisibility(View.VISIBLE);
                Animation scanningAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scanning_anim);
                // A repeat count of -1 is Animation.INFINITE, so with RESTART the scanning line
                // loops until hideLoading clears it. Clearing first drops a run left over from an
                // earlier tap.
                scanningAnim.setRepeatCount(-1);
                scanningAnim.setRepeatMode(Animation.RESTART);
                getBinding().icScanning.clearAnimation();
                getBinding().icScanning.setAnimation(scanningAnim);
                // ignoreBy(500) leaves images under that size threshold uncompressed. The output
                // is written to the external cache directory and reported through onSuccess or
                // onError.
                Luban.with(getContext())
                        .load(fileUri)
                        .ignoreBy(500)
                        .setTargetDir(getContext().getExternalCacheDir().getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // If the read is empty or fails, nothing is sent to the view
                                // model.
                                String imgBase64Code = getBase64(file.getAbsolutePath());
                                if (imgBase64Code != null && !imgBase64Code.isEmpty()) {
                                    getViewModel().newScanTextBook(imgBase64Code);
                                }
                                FZDLogUtil.logVerbose("compress img finish");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error shows a toast and clears the scanning hint
                                // and animation.
                                ToastUtils.showShortToast(e.toString());
                                hideLoading();
                            }
                        }).launch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }


        });
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Reads the whole file into a buffer sized by available() and Base64-encodes it, so every 3
     * bytes become 4 characters: a 300,000-byte image gives about 400,000 characters. Returns null
     * for an empty path or when reading throws, and closes the stream whenever it was opened.
     */
    private String getBase64(String imagePath) {
        String Base64Code = null;
        if (!TextUtils.isEmpty(imagePath)) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(imagePath);
                byte[] bt = new byte[in.available()];
                in.read(bt);
                Base64Code = Base64.encodeToString(bt, Base64.NO_CLOSE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return Base64Code;
    }

    /**
     * Besides dismissing ViewLoadingFix, hides the scanning hint and stops and hides the scanning
     * line that the confirm button started.
     */
    @Override
    public void hideLoading() {
        getContext();
        ViewLoadingFix.dismiss();
        getBinding().tvHintScanning.setVisibility(View.GONE);
        getBinding().icScanning.clearAnimation();
        getBinding().icScanning.setVisibility(View.GONE);
    }
}
