/*
 * Runs a chat screen with one agent, made of a chat list under chatRefresh backed by the
 * activity-scoped AgentViewModel and an emoji list under emojiRefresh backed by ListViewModel.
 * onCreate reads agentId, and initData then builds the AgentModel, wires both refresh layouts and
 * the input editor, and loads the first page of messages. Taps go through onViewClicked: text is
 * saved as type 0 and emoji as type 1. For images, a temp path is stored on the model and then
 * uploaded with saveFzdUserAgentMsgImg, either from onActivityResult for the gallery or after a
 * successful camera shot.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.BR;
import msg.listeners.AgentEditorActionListener;
import msg.listeners.AgentListLoadMoreListener;
import msg.listeners.AgentListRefreshListener;
import msg.listeners.AgentMsgLoadMoreListener;
import msg.listeners.AgentMsgModelObserver;
import msg.listeners.AgentMsgRefreshListener;

import com.raldezo.base.aac.model.response.EmojiResponse;
import com.raldezo.base.aac.model.response.MsgAgentResponse;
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
import com.raldezo.dividedroad.aac.viewmodel.AgentModel;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListChatBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 消息
 */
public class AgentMsgFragment extends NormalListFragment<LayoutListChatBinding> {
    /**
     * Photo-source popup created by btn_picture; cancel, outside taps and both permission results
     * dismiss it, and onDestroy drops it.
     */
    public PopupWindows popupWindows;

    /**
     * Created on the first gallery or camera tap and reused after that; cleared in onDestroy, so
     * it is built again if needed later.
     */
    public RxPermissions permissions = null;

    /**
     * Taken from the "id" argument in onCreate and stays null without arguments; initData passes
     * it into the AgentModel, so onCreate must run first.
     */
    public String agentId;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // The chat list's layout, which finishNetwork and initData use for load-more control; the
        // emoji list's emojiRefresh is reached through the binding directly.
        return ((LayoutListChatBinding) this.binding).chatRefresh;
    }


    @Override
    public int onLayout() {
        return R.layout.layout_list_chat;
    }

    @Override
    public void bindModel(ListModel listModel) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            ((LayoutListChatBinding) viewDataBinding).setVariable(BR.dataBean, listModel);
            this.binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            this.binding.executePendingBindings();
            // On the first page the list jumps to its last item, so with 20 items it scrolls to
            // position 19.
            if (listModel.getPageNum() == 1) {
                ((LayoutListChatBinding) this.binding).emojiList.scrollToPosition(((LayoutListChatBinding) this.binding).emojiList.getAdapter().getItemCount() - 1);
            }
        }
    }

    @NotNull
    public AgentViewModel getViewModel() {
        // Scoped to the host activity, so this fragment and the listeners it hands the model to
        // share one instance while the activity lives.
        return ViewModelProviders.of(this.getActivity()).get(AgentViewModel.class);

    }

    public final void saveUserMsg(int i) {
        // i is the message type passed through unchanged: btn_send uses 0, and an emoji tap uses 1
        // after setting the filter to the image URL.
        getViewModel().saveFzdUserAgentMsg(i);
    }

    @Override
    public void finishNetwork() {
        if (getBinding() != null) {
            getRefreshLayout().finishRefresh(true);
            getRefreshLayout().finishLoadMore(true);
            // Load-more on the chat list stays enabled only while the chat model reports a next
            // page.
            getRefreshLayout().setEnableLoadMore(getViewModel().getModel().hasNextPage());
            ((LayoutListChatBinding) getBinding()).emojiRefresh.finishRefresh(true);
            ((LayoutListChatBinding) getBinding()).emojiRefresh.finishLoadMore(true);
        }
    }

    @Override
    public void initData() {
        final AgentViewModel viewModel = getViewModel();
        // Registers this fragment as the view before the model and observers are set, so results
        // arriving later have a view to report to.
        viewModel.setView(this);

        // A new AgentModel replaces any earlier one on each initData, built from agentId with the
        // select flag cleared.
        viewModel.setModel(new AgentModel(agentId));
        viewModel.getModel().setSelect(false);
        viewModel.getData().observe(this, this);
        // The title view model shares the host activity's scope, so its title comes from this chat
        // model.
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(viewModel.getActivityTitle());

        ((LayoutListChatBinding) this.binding).chatRefresh.setRefreshHeader(new ClassicsFooterReserve(getActivity()));
        ((LayoutListChatBinding) this.binding).chatRefresh.setRefreshFooter(new ClassicsHeaderReserve(getActivity()));
        // Load-more stays off until finishNetwork turns it back on when the chat model reports
        // another page.
        getRefreshLayout().setEnableLoadMore(false);
        ((LayoutListChatBinding) this.binding).chatRefresh.setOnRefreshListener(new AgentListRefreshListener(viewModel));
        ((LayoutListChatBinding) this.binding).chatRefresh.setOnLoadMoreListener(new AgentMsgLoadMoreListener(this, viewModel));


        final ListViewModel listViewModel = getListViewModel();
        listViewModel.setModel(new ListModel(true));
        listViewModel.setView(this);

        ((LayoutListChatBinding) this.binding).emojiRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListChatBinding) this.binding).emojiRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListChatBinding) this.binding).emojiRefresh.setOnRefreshListener(new AgentMsgRefreshListener(this, listViewModel));
        ((LayoutListChatBinding) this.binding).emojiRefresh.setOnLoadMoreListener(new AgentListLoadMoreListener(listViewModel));

        ((LayoutListChatBinding) this.binding).inputEdit.setOnEditorActionListener(new AgentEditorActionListener(this));


        listViewModel.setModel(new ListModel(true));
        // Emoji list data goes to AgentMsgModelObserver, while the chat data above is observed by
        // this fragment.
        listViewModel.getData().observe(this, new AgentMsgModelObserver(this));

        // Requests page 1 of messages only after both lists and their observers are wired.
        viewModel.findFzdUserAgentMsg(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY) {
            // A cancelled picker returns null data, and in that case nothing is stored or
            // uploaded.
            if (data != null) {
                Uri uri = data.getData();
                // From Android Q without legacy storage, the picked URI is copied into a new
                // IMG_<time>.jpg under the pictures storage dir and that copy's path is used;
                // otherwise the path is resolved from the URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    File dirs = AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES);
                    String imageFileName = CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg");
                    getViewModel().getModel().setTemp(FileUtils.copyUriToCache(new File(dirs, imageFileName).getPath(), uri));
                } else {
                    getViewModel().getModel().setTemp(AppUtil.getPathFromUri(getContext(), uri));
                }
                getViewModel().saveFzdUserAgentMsgImg();
            }
        } else if (requestCode == 1) {
            // Display density is reapplied on every camera return, but the upload runs only on
            // RESULT_OK, using the path btn_photo stored before launch.
            WindowDensity.WindowDensityHolder.INSTANCE.setDensity(getContext());
            if (resultCode == android.app.Activity.RESULT_OK) {
                getViewModel().saveFzdUserAgentMsgImg();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.agentId = arguments.getString("id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.popupWindows = null;
        this.permissions = null;
    }

    @Override
    public void onDestroyView() {
        // The activity-scoped view model outlives this view, so the view reference is cleared
        // before the view is torn down.
        getViewModel().setView(null);
        super.onDestroyView();
    }

    /**
     * Gallery request code; the camera launch uses the literal 1, and onActivityResult tells the
     * two apart by these values.
     */
    public static final int REQUEST_GALLERY = 0;

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        final AgentViewModel viewModel = getViewModel();
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.lay_other:
                if (this.popupWindows != null) {
                    this.popupWindows.dismiss();
                    break;
                }
                break;
            // Loads the first emoji page, then sets the chat model's del flag and refreshes the
            // chat list; lay_out clears the flag again.
            case R.id.btn_emoji:
                ViewModelProviders.of(this).get(ListViewModel.class).findEifByPage(1);
                viewModel.getModel().setDel(true);
                viewModel.notifyDataSetChange();
                break;
            case R.id.btn_gallery:
                if (this.permissions == null) {
                    this.permissions = new RxPermissions(this);
                }
                List<String> permissionList = new ArrayList<>();
                // Android 13 and later ask only for READ_MEDIA_IMAGES, while older versions ask
                // for both external storage permissions.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                this.permissions.request(permissionList.toArray(new String[0])).subscribe(new DefaultObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object value) {
                        // RxPermissions emits one Boolean for the whole request, true only when
                        // every listed permission is granted.
                        Boolean result = (Boolean) value;
                        if (result == null || !result) {
                            showMessage(R.string.str_permission_fail);
                            if (popupWindows != null) {
                                popupWindows.dismiss();
                                return;
                            }
                            return;
                        }
                        // Uses ACTION_PICK on MediaStore images when supported, otherwise
                        // ACTION_OPEN_DOCUMENT; both come back under REQUEST_GALLERY.
                        if (OSUtils.isPickSupported()) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.str_gallery)), REQUEST_GALLERY);
                        } else {
                            Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent2.addCategory(Intent.CATEGORY_OPENABLE);
                            intent2.setType("image/*");
                            intent2.putExtra("return-data", true);
                            startActivityForResult(Intent.createChooser(intent2, BaseApplication.getInstance().getString(R.string.str_gallery)), REQUEST_GALLERY);
                        }
                        if (popupWindows != null) {
                            popupWindows.dismiss();
                        }
                    }
                });
                break;
            case R.id.btn_photo:
                if (this.permissions == null) {
                    this.permissions = new RxPermissions(this);
                }
                this.permissions.request(Manifest.permission.CAMERA).subscribe(new DefaultObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object value) {
                        Boolean result = (Boolean) value;
                        if (result == null || !result) {
                            showMessage(R.string.str_permission_fail);
                            if (popupWindows != null) {
                                popupWindows.dismiss();
                            }
                        } else {
                            // The target file is named and its path is stored on the model before
                            // the camera starts, because the camera result carries no path.
                            File dirs = AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES);
                            File file = new File(dirs, CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            Uri fromFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(AgentMsgFragment.this.getActivity(), AgentMsgFragment.this.getActivity().getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
                            ((AgentModel) viewModel.getModel()).setTemp(file.getPath());
                            // "output" is the camera's EXTRA_OUTPUT key, which makes it write the
                            // picture to the file prepared above.
                            intent.putExtra("output", fromFile);
                            AgentMsgFragment.this.startActivityForResult(intent, 1);
                            if (popupWindows != null) {
                                popupWindows.dismiss();
                            }
                        }
                    }
                });
                break;
            case R.id.btn_picture:
                // The popup is anchored on the input field and routes its clicks back into this
                // method, which is how btn_gallery, btn_photo and btn_cancel arrive here.
                popupWindows = new PopupWindows(((LayoutListChatBinding) binding).inputEdit, R.layout.layout_photo_select, this::onViewClicked);
                break;
            case R.id.btn_send:
                saveUserMsg(0);
                break;
            case com.pedaily.yc.ycdialoglib.R.id.iv_image:
                // The emoji item's tag holds its EmojiResponse; its image URL becomes the model's
                // filter, which is then sent as type 1.
                EmojiResponse response = (EmojiResponse) view.getTag();
                getViewModel().getModel().setFilter(response.getImageUrl());
                saveUserMsg(1);
                break;
            case R.id.lay_msg:
                MsgAgentResponse model = ((MsgAgentResponse) view.getTag());
                // Only messages with content type 2 open the image viewer, with msgContent as the
                // image at index 0; any other type is tracked here and returns early.
                if (model.getContextType() != 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ViewModelProviders.of(getActivity()).get(ImageViewModel.class).setModel(new ImageModel(((MsgAgentResponse) view.getTag()).getMsgContent(), 0));
                ((BaseActivity) getActivity()).changeFragment(new PaperImageFragment(), true);
                break;

            case R.id.lay_out:
                viewModel.getModel().setDel(false);
                viewModel.notifyDataSetChange();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 继承实现异常反馈处理
     */
    @Override
    public void showMessage(String error) {
        // Besides showing the error, stops the emoji list's refresh and load-more as failed so
        // their spinners do not hang.
        super.showMessage(error);
        ((LayoutListChatBinding) binding).emojiRefresh.finishLoadMore(false);
        ((LayoutListChatBinding) binding).emojiRefresh.finishRefresh(false);
    }
}
