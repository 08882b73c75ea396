/*
 * Runs a customer chat screen that uses two view models. An activity-scoped ListViewModel holds
 * the message list, and a fragment-scoped one holds the emoji panel; each feeds a LiveData
 * observer that rebinds the layout. initData must run first: it attaches the view, installs the
 * models, sets the title and refresh listeners, and requests page 1. onViewClicked handles clicks
 * from both the layout and the photo popup, sending messages, toggling the emoji panel or asking
 * for camera or gallery permissions. Chosen or captured images return in onActivityResult, which
 * stores their path as the model's temp value before calling saveMsgServiceImg.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.BR;
import msg.listeners.CustomerEditorActionListener;
import msg.listeners.CustomerListRefreshListener;
import msg.listeners.CustomerMsgLoadMoreListener;
import msg.listeners.CustomerModelObserver;
import msg.listeners.CustomerEifLoadMoreListener;
import msg.listeners.CustomerEifRefreshListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.model.response.EmojiResponse;
import com.raldezo.base.aac.model.response.MsgCustomResponse;
import com.raldezo.base.aac.viewmodel.ImageModel;
import com.raldezo.base.aac.viewmodel.ImageViewModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.base.utils.FileUtils;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.base.utils.device.OSUtils;
import com.raldezo.base.wiget.ClassicsFooterReserve;
import com.raldezo.base.wiget.ClassicsHeaderReserve;
import com.raldezo.base.wiget.PopupWindows;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperImageFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListChatBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

@SuppressWarnings("unchecked")
public class CustomerMsgFragment extends NormalListFragment<LayoutListChatBinding> {

    /**
     * Scoped to the host activity, so any fragment of that activity asking for ListViewModel.class
     * without a key gets this same instance, and it outlives this fragment's view.
     */
    @Override
    @NotNull
    public ListViewModel getListViewModel() {
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().chatRefresh;
    }

    @Override
    public void onChanged(ListModel model) {
        // The binding can already be gone when a late emission arrives, so nothing is bound then;
        // executePendingBindings applies the new values at once instead of on the next frame.
        if (binding == null) return;
        binding.setVariable(BR.dataBean, model);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();

        // Only page 1 scrolls; later pages, loaded through the load-more listener, keep the
        // current position. The target is count minus one, so 20 items scroll to position 19.
        if (model.getPageNum() == 1) { // 首页滚动到最底部
            binding.chatList.scrollToPosition(binding.chatList.getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Created lazily on the first photo or gallery click and cleared in onDestroy, which is why
     * the delayed gallery request checks it for null.
     */
    public RxPermissions rxPermissions = null;
    /**
     * Replaced each time btn_picture opens the photo popup; the other branches only dismiss it
     * when it is not null.
     */
    public PopupWindows popupWindows;

    @Override
    public void initData() {
        final ListViewModel model = getListViewModel();
        model.setView(this);
        // A fresh ListModel with select off replaces whatever the shared view model held, so the
        // chat does not start with another screen's list.
        model.setModel(new ListModel());
        model.getModel().setSelect(false);
        model.getData().observe(this, this);

        // 设置标题信息
        TitleModel titleModel = (TitleModel) KoinJavaComponent.getKoin()
                .getOrCreateScope(getClass().getSimpleName(), new StringQualifier("title")).get(TitleModel.class);

        // The TitleModel comes from a Koin scope keyed by this class's simple name with the
        // "title" qualifier; once filled, it is handed to the activity's TitleViewModel with the
        // customer menu.
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.msg_customer));
        titleModel.setColor(R.color.color_3);
        titleModel.setMenu(R.menu.menu_customer);
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);

        // 消息配置
        getBinding().chatRefresh.setRefreshHeader(new ClassicsFooterReserve(getActivity()));
        // The header slot takes the Reserve footer class and the footer slot the Reserve header
        // class, unlike the plain ClassicsHeader used for the emoji list.
        getBinding().chatRefresh.setRefreshFooter(new ClassicsHeaderReserve(getActivity()));
        // Load-more stays off until finishNetwork enables it according to hasNextPage.
        getRefreshLayout().setEnableLoadMore(false);
        getBinding().chatRefresh.setOnRefreshListener(new CustomerListRefreshListener(model));
        getBinding().chatRefresh.setOnLoadMoreListener(new CustomerMsgLoadMoreListener(this, model));

        // 表情
        final ListViewModel eifViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        // This second ListViewModel is scoped to the fragment, so it is separate from the chat
        // model; btn_emoji fetches this same instance again.
        eifViewModel.setView(this);
        getBinding().emojiRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().emojiRefresh.setOnRefreshListener(new CustomerEifRefreshListener(this, eifViewModel));
        getBinding().emojiRefresh.setOnLoadMoreListener(new CustomerEifLoadMoreListener(eifViewModel));

        // 聊天状态监听
        binding.inputEdit.setOnEditorActionListener(new CustomerEditorActionListener(this));
        // The emoji model is built with the true flag and is observed by a CustomerModelObserver
        // rather than by this fragment.
        eifViewModel.setModel(new ListModel(true));
        eifViewModel.getData().observe(this, new CustomerModelObserver(this));

        // 首次拉取数据
        model.findMsgServiceByPage(1);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_chat;
    }

    /**
     * The tracking call at the end runs for every id, including ids that match no case.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        final ListViewModel viewModel = getListViewModel();
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.lay_other: {
                if (popupWindows != null) popupWindows.dismiss();
                break;
            }
            case R.id.btn_emoji: {
                ListViewModel model = ViewModelProviders.of(this).get(ListViewModel.class);
                // Loads emoji page 1 into the fragment-scoped model and sets del on the chat model
                // before notifying it; lay_out clears del again.
                model.findEifByPage(1);
                viewModel.getModel().setDel(true);
                viewModel.notifyDataSetChange();
                break;
            }
            case R.id.btn_photo: {
                if (rxPermissions == null) rxPermissions = new RxPermissions(this);
                rxPermissions.request(android.Manifest.permission.CAMERA)
                        .subscribe(new DefaultObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                // A null or false result counts as a denial: a failure message is
                                // shown and the popup closes.
                                if (aBoolean == null || !aBoolean) {
                                    showMessage(R.string.str_permission_fail);
                                    if (popupWindows != null) popupWindows.dismiss();
                                    return;
                                }
                                // 拍照
                                File dir = AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES);
                                // The file name is "IMG_" plus the current time plus ".jpg", and
                                // the file sits in the app's pictures storage directory.
                                String name = CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"); // 设置文件名称
                                File output = new File(dir, name);
                                Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                        FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", output) :
                                        Uri.fromFile(output);
                                ((ListModel) viewModel.getModel()).setTemp(output.getPath());
                                // The path is saved as temp just before launch because the camera
                                // writes into this file. Request code 1 then lets onActivityResult
                                // call saveMsgServiceImg on that path.
                                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                startActivityForResult(mIntent, 1);

                                if (popupWindows != null) popupWindows.dismiss();
                            }

                            // Errors and completion are ignored; only onNext acts.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            }
            case R.id.btn_gallery: {
                if (rxPermissions == null) rxPermissions = new RxPermissions(this);
                ArrayList<String> permission = new ArrayList<>();
                // From TIRAMISU on, images need READ_MEDIA_IMAGES alone; older versions need both
                // read and write external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permission.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    permission.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                boolean denied = false;
                for (String item : permission) {
                    // denied becomes true if any permission in the list is not yet granted.
                    if (ContextCompat.checkSelfPermission(requireActivity(), item) == PackageManager.PERMISSION_DENIED) {
                        denied = true;
                    }
                }
                // When something is missing, a notice appears and the system request follows 1000
                // ms later. The null check skips the request if onDestroy has cleared
                // rxPermissions in the meantime.
                if (denied) {
                    showMessage("需要授权本地存储权限，用于打开手机相册选择图片");
                    view.postDelayed(() -> {
                        if (rxPermissions != null) openGallery(permission);
                    }, 1000);
                } else {
                    openGallery(permission);
                }
                break;
            }
            case R.id.btn_picture: {
                // The popup is anchored to the input field and takes this method as its click
                // handler, so its buttons are handled by this same switch.
                popupWindows = new PopupWindows(binding.inputEdit, R.layout.layout_photo_select, this::onViewClicked);
                break;
            }
            case R.id.btn_send: {
                // The send button uses type 0; an emoji tap uses type 2.
                sendMessage(0);
                break;
            }
            case R.id.iv_image: {
                // The emoji's EmojiResponse travels in the view tag, and its image URL goes into
                // the chat model's filter field just before sendMessage(2).
                EmojiResponse model = (EmojiResponse) view.getTag();
                getListViewModel().getModel().setFilter(model.getImageUrl());
                sendMessage(2);
                break;
            }
            case R.id.lay_msg: {
                MsgCustomResponse info = (MsgCustomResponse) view.getTag();
                // Message rows carry their MsgCustomResponse in the tag, and only context type 2
                // reacts. It opens PaperImageFragment after placing an ImageModel of the message
                // content and 0 in the activity-scoped ImageViewModel.
                if (info.getContextType() == 2) {
                    ImageModel imageModel = new ImageModel(info.getMsgContent(), 0);
                    ViewModelProviders.of(getActivity()).get(ImageViewModel.class).setModel(imageModel);
                    BaseActivity act = (BaseActivity) getActivity();
                    act.changeFragment(new PaperImageFragment(), true);
                }
                break;
            }
            case R.id.lay_out: {
                viewModel.getModel().setDel(false);
                viewModel.notifyDataSetChange();
                break;
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Request code for gallery picks; the camera uses the literal 1, and onActivityResult tells
     * the two apart by these values.
     */
    public static final int galleryRequestCode = 0;

    /**
     * Requests all listed permissions together; RxPermissions' request emits one true only when
     * every one is granted. It then launches an image chooser under galleryRequestCode:
     * ACTION_PICK on MediaStore images when OSUtils.isPickSupported says so, ACTION_OPEN_DOCUMENT
     * for openable images otherwise, and finally closes the popup.
     */
    public final void openGallery(ArrayList<String> permission) {
        rxPermissions.request(permission.toArray(new String[0]))
                .subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean == null || !aBoolean) {
                            showMessage(R.string.str_permission_fail);
                            if (popupWindows != null) popupWindows.dismiss();
                            return;
                        }
                        // 选图
                        if (OSUtils.isPickSupported()) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            Intent intentChoose = Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery));
                            startActivityForResult(intentChoose, galleryRequestCode);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            intent.putExtra("return-data", true);
                            startActivityForResult(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery)), galleryRequestCode);
                        }

                        if (popupWindows != null) popupWindows.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showMessage(String msg) {
        // Any message shown here also ends the emoji refresh and load-more in the failed state, so
        // a failed emoji fetch stops its spinner.
        super.showMessage(msg);
        getBinding().emojiRefresh.finishLoadMore(false);
        getBinding().emojiRefresh.finishRefresh(false);
    }

    @Override
    public void finishNetwork() {
        // May run after the view is gone, so it returns when there is no binding.
        if (getBinding() == null) return;

        getRefreshLayout().finishRefresh(true);
        getRefreshLayout().finishLoadMore(true);
        // Both chat spinners are finished as successful first, then chat load-more is enabled only
        // if the chat model reports another page.
        getRefreshLayout().setEnableLoadMore(getListViewModel().getModel().hasNextPage());

        getBinding().emojiRefresh.finishRefresh(true);
        getBinding().emojiRefresh.finishLoadMore(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case galleryRequestCode:
                // A null intent, as after a cancelled chooser, ends handling without calling
                // saveMsgServiceImg.
                if (data == null) return;
                Uri uri = data.getData();

                // On Q and later without legacy external storage, the returned URI may not map to
                // a readable path. Its content is copied to a new IMG_<time>.jpg in the pictures
                // directory and that copy's path becomes temp; otherwise the URI is resolved to a
                // path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !Environment.isExternalStorageLegacy()) {

                    File dir = AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES);
                    String name = CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"); // 设置文件名称
                    File output = new File(dir, name);

                    String temp = FileUtils.copyUriToCache(output.getPath(), uri);

                    getListViewModel().getModel().setTemp(temp);
                } else {
                    String photo_path = AppUtil.getPathFromUri(getContext(), uri);
                    getListViewModel().getModel().setTemp(photo_path);
                }

                getListViewModel().saveMsgServiceImg();
                break;
            case 1: {
                // Density is reapplied before the result check, so it also runs on cancel; only
                // RESULT_OK passes on the temp path stored before the camera launched.
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(getContext());
                if (resultCode != Activity.RESULT_OK) break;

                getListViewModel().saveMsgServiceImg();
                break;
            }
        }
    }

    /**
     * The caller chooses the type and must set any model fields it depends on first, as the emoji
     * branch does with filter for type 2.
     */
    public final void sendMessage(int type) {
        ListViewModel viewModel = getListViewModel();
        viewModel.saveMsgService(type);
    }


    @Override
    public void onDestroy() {
        // After this, the pending delayed gallery request finds rxPermissions null and does
        // nothing.
        super.onDestroy();
        popupWindows = null;
        rxPermissions = null;
    }

    @Override
    public void onDestroyView() {
        // The activity-scoped model outlives this view, so it is detached first and stops reaching
        // a destroyed fragment.
        getListViewModel().setView(null);
        super.onDestroyView();
    }
}
