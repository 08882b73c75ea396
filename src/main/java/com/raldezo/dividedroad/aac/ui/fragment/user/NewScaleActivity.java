/*
 * Runs a capture screen built on the QR CaptureActivity, with two ViewPager2 tabs: one for
 * photographing a textbook and one for scanning QR codes. initUI finds the views, wires the photo
 * button to the open camera, and sets up the toolbar's back button and its gallery menu, which
 * asks for image-read permission first. It also builds the MagicIndicator tabs and the pager,
 * feeds pager events to the indicator, and selects the starting tab before calling the base
 * initUI. A photo, whether taken or picked, goes to ScanResultActivity as a path in the "fileUri"
 * extra. A scan result either opens a friend's home page or is passed to LoginViewModel, and the
 * IView methods delegate to BaseViewHelper.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import app.photo.BaseViewHelper;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.key.CommonHelper;

import com.king.zxing.CaptureActivity;
import com.raldezo.base.base.IView;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity;
import com.raldezo.dividedroad.aac.ui.activity.user.ScanResultActivity;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import pub.devrel.easypermissions.AppSettingsDialog;

public class NewScaleActivity extends CaptureActivity implements IView {

    /**
     * Order must match the fragment list built in initUI(), because title i is shown over page i.
     */
    public String[] tabTitles = {"识物", "扫码"};
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public String TAG = "NewScaleActivity";
    public Toolbar toolbar;
    /**
     * The starting page, read from the "index" extra; 0, the default, is the textbook photo page.
     */
    public int tabIndex = 0;
    public TextView hintText;
    /**
     * Its enabled state keeps two takePicture calls from overlapping: the click disables it, and
     * onResume or a failed write enables it again.
     */
    public ImageView takePhotoButton;
    //拍照
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, final Camera camera) {

            // A null file means the storage or the directory was unavailable. The shot is dropped,
            // and the button stays disabled until onResume.
            File file = getOutputMediaFile();
            if (file == null) {
                return;
            }

            // try-with-resources closes the stream on success and on either failure.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
            } catch (FileNotFoundException e) {
                e.getMessage();
                // The shot is lost: the preview runs again and the button answers for another try.
                camera.startPreview();
                takePhotoButton.setEnabled(true);
                return;
            } catch (IOException e) {
                e.getMessage();
                camera.startPreview();
                takePhotoButton.setEnabled(true);
                return;
            }
            //跳转到预览界面
            Intent intent = new Intent(NewScaleActivity.this, ScanResultActivity.class);
            intent.putExtra("fileUri", file.getAbsolutePath());
            startActivity(intent);

        }
    };

    private boolean hasSdcard() {
        // Only the "removed" state counts as missing, so states such as unmounted or read-only are
        // still treated as present.
        return !"removed".equals(Environment.getExternalStorageState());
    }

    @Nullable
    private File getOutputMediaFile() {
        File mediaStorage = null;

        if (hasSdcard()) {
            // This is the app-specific Pictures directory, reached through the BaseViewHelper
            // context; it may be null, which is checked below.
            mediaStorage = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            ToastUtils.showShortToast("SD卡不存在");
            return null;
        }

        // Returns null when there is no directory or it cannot be created. Caller info is logged
        // only when FZDLogUtil.logLevel is 4 or lower.
        if (mediaStorage == null || (!mediaStorage.exists() && !mediaStorage.mkdirs())) {
            if (FZDLogUtil.logLevel <= 4) {
                FZDLogUtil.getCallerInfo();
            }
            return null;
        }

        // The pattern yyyyMMdd_HHmmss is precise only to the second, so two shots within the same
        // second get the same name and the second one overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is built by CommonHelper from the directory path with a separator, "IMG", the
        // timestamp and ".jpg".
        String mImageName = CommonHelper.concatFourStrings(mediaStorage.getPath() + File.separator, "IMG", timeStamp, ".jpg");
        return new File(mImageName);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-pointer events skip normal dispatch and go straight to this activity's
        // onTouchEvent, so the pager and its pages never see them.
        if (ev.getPointerCount() > 1) {
            //多点触摸
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initUI() {
        tabIndex = getIntent().getIntExtra("index", 0);
        magicIndicator = (MagicIndicator) findViewById(R.id.tab_scan_type);
        viewPager = (ViewPager2) findViewById(R.id.lay_viewpage);
        // The toolbar id is resolved through a different module's R class.
        toolbar = (Toolbar) findViewById(com.tencent.liteav.demo.play.R.id.toolbar);
        hintText = findViewById(R.id.hint_text);
        takePhotoButton = findViewById(R.id.btn_take_photo);

       takePhotoButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              @SensorsDataInstrumented
                                              public void onClick(View v) {
                                                  // Disabled so a second takePicture cannot start
                                                  // while one is pending. onResume enables it
                                                  // again, as does a failed shot.
                                                  v.setEnabled(false);
                                                  try {
                                                      // Reaches the camera through the base class's
                                                      // capture helper. Any failure along this chain,
                                                      // including a null at any step, is caught below and
                                                      // the button is enabled again.
                                                      Camera camera = NewScaleActivity.this.getCaptureHelper().getCameraManager().getOpenCamera().getCamera();
                                                      Camera.Parameters para =   camera.getParameters();
                                                      // 旋转 90 度
                                                      para.setRotation(90);
                                                      camera.setParameters(para);
                                                      // Only the JPEG callback is supplied, so the shutter
                                                      // and raw stages report nothing.
                                                      camera.takePicture(null, null,  pictureCallback); //拍照
                                                  } catch (Exception e) {
                                                      e.printStackTrace();
                                                      v.setEnabled(true);
                                                  }
                                                  // Tracking runs whether or not the picture was
                                                  // started.
                                                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                              }
                                          }
        );

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.inflateMenu(R.menu.menu_scan);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onMenuItemClick(MenuItem item) {
                // On API 33 (TIRAMISU) and later, images are read with READ_MEDIA_IMAGES; earlier
                // versions need READ_EXTERNAL_STORAGE.
                new RxPermissions(NewScaleActivity.this).request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.setType("image/*");
                                    // Request code 123456 is the one onActivityResult checks
                                    // before handling the chosen image.
                                    startActivityForResult(intent, 123456);
                                } else {
                                    // When permission is refused, a settings dialog is shown
                                    // instead of the picker; it carries request code 10001.
                                    AppSettingsDialog.Builder dialog = new AppSettingsDialog.Builder(NewScaleActivity.this);
                                    dialog.setThemeResId(R.style.Alterdialog);
                                    dialog.setTitle("相册权限已经被您拒绝");
                                    dialog.setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限");
                                    dialog.setRequestCode(10001);
                                    dialog.build().show();
                                }
                            }
                        });

                SensorsDataAutoTrackHelper.trackMenuItem(item);
                // Returning true marks every menu item click as handled, whatever the permission
                // outcome.
                return true;
            }
        });
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        getWindow().setStatusBarColor(R.color.color_black_0);
        StatusBarUtil.setStatusBarMode(this, false);
        StatusBarUtil.setImmersiveMode(this, true);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Registers this screen as the view of the activity-scoped LoginViewModel, the same
        // instance that onResultCallback uses.
        ViewModelProviders.of(this).get(LoginViewModel.class).setView(this);

        // Index i here must line up with tabTitles[i]. The pager returns these same two instances
        // rather than creating new ones.
        List<Fragment> list = new ArrayList<>();
        list.add(new ScanTextbookFragment());
        list.add(new ScanQRCodeFragment());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(getContext());
                // MODE_EXACTLY uses the fixed line width, so the indicator is a 5dp by 5dp shape
                // with a 5dp corner radius, which gives a dot.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 5));
                indicator.setStartInterpolator(new AccelerateDecelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(getResources().getColor(R.color.color_68F3EF));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(tabTitles[index]);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextSize(16);
                titleView.setNormalColor(getResources().getColor(R.color.color_3));
                titleView.setSelectedColor(getResources().getColor(R.color.color_68F3EF));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Tapping title i moves the pager to page i; the indicator then follows
                        // through the page callback below.
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return titleView;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                return list.get(i);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });

        // The pager's scroll, state and selection events are forwarded to the indicator by hand,
        // so the tabs stay in step with swipes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                IPagerNavigator iPagerNavigator = magicIndicator.getNavigator();
                if (iPagerNavigator != null) {
                    iPagerNavigator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                IPagerNavigator iPagerNavigator = magicIndicator.getNavigator();
                if (iPagerNavigator != null) {
                    iPagerNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                IPagerNavigator iPagerNavigator = magicIndicator.getNavigator();
                if (iPagerNavigator != null) {
                    iPagerNavigator.onPageSelected(position);
                }
                // Page 0 is the textbook photo page, so only it shows the shutter button; every
                // other page hides it and shows the QR hint instead.
                if (position == 0) {
                    takePhotoButton.setVisibility(View.VISIBLE);
                   hintText.setText(  getResources().getString(R.string.shot_textbook_hint));
                } else {
                    takePhotoButton.setVisibility(View.GONE);
                    hintText.setText(  getResources().getString(R.string.scan_qrcode_hint) );
                }
            }
        });
        // Selects the tab from the "index" extra before the base setup runs.
        viewPager.setCurrentItem(tabIndex);
        super.initUI();
    }

    @Override
    public boolean onResultCallback(String result) {
        // Returning true in every case, including an empty result, which is simply ignored.
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        // For any result containing a colon, the text after the first colon is used as the friend
        // id. For example, "u:42" gives "42" and "a:b:c" gives "b"; "u:" gives "", because the -1
        // limit keeps empty trailing parts.
        if (result.contains(":")) {
            String friendId = result.split(":", -1)[1];
            CommonHelper.logFzdMessage("friend id is:", friendId);
            FriendHomeActivity.Companion.start(this, friendId);
            finish();
        } else {
            LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
            // Results without a colon are handed to LoginViewModel to check.
            loginViewModel.isFenZhiDaoQR(result);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery pick with RESULT_OK is handled; a cancelled pick or any other request
        // code does nothing here.
        if (requestCode == 123456 && resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            // The picked content URI is turned into a file path by AppUtil, since
            // ScanResultActivity receives a path in "fileUri", just as for taken photos.
            final String filePath = AppUtil.getPathFromUri(getContext(), fileUri);
            //跳转到预览界面
            Intent intent = new Intent(this, ScanResultActivity.class);
            intent.putExtra("fileUri", filePath);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables the shutter again after a return from ScanResultActivity, or after any other
        // pause, including one that ended a shot left pending.
        takePhotoButton.setEnabled(true);
    }

    /**
     * The IView calls from here on are answered by BaseViewHelper, as in the base screens.
     */
    @Override
    public void back() {
        BaseViewHelper.goBack(this);
    }

    @Override
    public void changeFragment(Fragment fragment, boolean build) {
        BaseViewHelper.handleFragment(this, fragment, build);
    }

    @Override
    public void finishNetwork() {
    }

    @Override
    public Context getContext() {
        return BaseViewHelper.resolveContext(this);
    }

    @Override
    public void hideLoading() {
        BaseViewHelper.hideLoading(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scale_new;
    }

    @Override
    public void networkException() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void showLoading() {
        // Without an argument, the loading dialog can be cancelled.
        showLoading(true);
    }

    @Override
    public void showLoading(boolean cancelable) {
        BaseViewHelper.showLoadingDialog(this, cancelable);
    }

    @Override
    public void showMessage(int resId, Object... params) {
        BaseViewHelper.showFormattedToast(this, resId, params);
    }

    @Override
    public void showMessage(String message) {
        BaseViewHelper.showToast(this, message);
    }

    @Override
    public void showMessageCode(int code, String message) {
        BaseViewHelper.showMessage(this, code, message);
    }

    @Override
    public void showMessageNotIntercept(String message) {
        BaseViewHelper.showCustomToast(this, message);
    }

    @Override
    public void startActivity(Intent intent, Integer index, boolean clear) {
        BaseViewHelper.navigate(this, intent, index, clear);
    }
}
