/*
 * Runs the robot customer-service chat screen on top of two activity-scoped view models:
 * ListViewModel holds the answer list and RobotCustomerMsgViewModel sends, checks and fetches
 * messages. initData builds both models, registers LiveData observers, sets up the title and
 * refresh layout, then loads the first messages and the hot questions. Clicks go through
 * onViewClicked, which sends messages, opens image previews, picks or takes photos, or asks for a
 * human agent. While the model's isService value is true, a Handler polls for newer messages every
 * refreshTime milliseconds; network events from EventBus and onDestroyView stop that chain, and
 * refreshPending keeps a second chain from starting.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;
import app.robot.listeners.RobotFragmentClickListener;
import app.robot.listeners.RobotSaveMsgFunction;
import app.robot.listeners.RobotLoadMoreListener;
import app.robot.listeners.RobotEditorActionListener;
import app.robot.listeners.RobotDelayedInsertTask;
import app.robot.listeners.RobotMsgRefreshListener;
import app.robot.listeners.RobotMsgFirstClickListener;
import app.robot.listeners.RobotMsgSecondClickListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.utils.FileUtils;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.base.utils.device.OSUtils;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.base.wiget.ClassicsFooterReserve;
import com.raldezo.base.wiget.ClassicsHeaderReserve;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.RobotMessageType;
import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.FzdProblems;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgResponseItem;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.RobotCustomerMsgModel;
import com.raldezo.dividedroad.aac.viewmodel.RobotCustomerMsgViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutRobotListChatBinding;
import com.raldezo.dividedroad.event.NetWorkChangedEvent;
import com.raldezo.dividedroad.utils.NetworkUtils;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * 机器人客服列表
 */
public class RobotCustomerMsgFragment extends NormalListFragment<LayoutRobotListChatBinding> {

    public static final int defaultIndex = 0;
    /**
     * Request code for the camera intent; it differs from REQUEST_CODE_CHOOSE_PHOTO (0), so
     * onActivityResult can tell the two results apart.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1; // 拍照

    /**
     * Created only when a photo or gallery button is first clicked, and set to null in onDestroy;
     * the delayed gallery request checks it for null before use.
     */
    public RxPermissions permissions = null;

    /**
     * Request code for both gallery intents (ACTION_PICK and ACTION_OPEN_DOCUMENT); it is the only
     * request code onActivityResult acts on.
     */
    private final static int REQUEST_CODE_CHOOSE_PHOTO = 0;// 选择本地图片

    //是否有定时任务
    public boolean refreshPending = false;

    //刷新时间
    private long refreshTime = 3000;

    /**
     * Marks poll messages, so removeMessages in onDestroyView and onMessageEvent cancels only the
     * poll chain and no other messages on this handler.
     */
    private static final int WHAT_POLL_REFRESH = 180092929;
    /**
     * Bound to the looper of the thread that builds the fragment. Each poll message fetches
     * messages newer than getLastMessageId and then posts itself again after refreshTime (3000
     * ms), so once started the chain keeps running until removeMessages. refreshPending is not
     * reset here, so it stays true for as long as the chain runs.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only WHAT_POLL_REFRESH has a case; any other message is passed to super and
            // otherwise ignored.
            switch (msg.what) {
                case WHAT_POLL_REFRESH:
                    //每3s查询一次
                    getCustomerViewModel().findMsgServiceByPageNew2(getCustomerViewModel().getLastMessageId());
                    // 继续定时轮询
                    handler.sendEmptyMessageDelayed(WHAT_POLL_REFRESH, refreshTime);
                    break;
            }
        }
    };

    /**
     * Time of the last accepted tap on the network retry button. Its starting value of 0 lets the
     * first tap through at once.
     */
    public long lastRefreshTime = 0L;

    //刷新
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    //获取List
    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // Scoped to the host activity, so every call returns the same instance that the activity
        // and its other fragments see; the fragment must be attached, because getActivity() is
        // used directly.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    //列表
    @Override
    public void bindModel(ListModel model) {
        // The binding can be null when the view is gone, and then the new model is dropped.
        if (binding != null) {
            //答案列表
            binding.setVariable(BR.dataBean, model);
            //点击事件
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            // Applies the new variables at once, so the adapter's item count already holds the new
            // data when the scroll below reads it.
            binding.executePendingBindings();
            //跳转列表底部
            if (model.getPageNum() == 1) {
                // Only the first page jumps to the newest message (with 10 items, position 9);
                // later pages leave the scroll position alone.
                binding.recyclerRobot.scrollToPosition(binding.recyclerRobot.getAdapter().getItemCount() - 1);
            }
        }
    }

    //私有模型
    public RobotCustomerMsgViewModel getCustomerViewModel() {
        // Shares the activity-scoped instance in the same way as getListViewModel.
        return ViewModelProviders.of(getActivity()).get(RobotCustomerMsgViewModel.class);
    }


    /**
     * 处理点击事件
     */
    @SensorsDataInstrumented
    public void onViewClicked(final View view) {
        //答案模型
        final ListViewModel listViewModel = getListViewModel();
        // Each case reads the view's tag as the type its layout stores there. Cases that return
        // early on a null tag call trackViewOnClick themselves, because they skip the shared call
        // at the end.
        switch (view.getId()) {
            //热点问题
            case R.id.tv_question:
                FzdProblems fzdProblems = (FzdProblems) view.getTag();
                if (fzdProblems == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // In human-service mode the problem title is sent as the tabId; otherwise the
                // problem id is. Both send type "3" with the title as content and an empty body.
                if (getCustomerViewModel().getModel().isService().getValue()) {
                    String content = fzdProblems.getProblemTitle();
                    sendMessage("3", CommonHelper.concatStrings("", fzdProblems.getProblemTitle()), content, "");
                } else {
                    sendMessage("3", CommonHelper.concatStrings("", fzdProblems.getId()), fzdProblems.getProblemTitle(), "");
                }
                break;
            case R.id.iv_quote_image:
            case R.id.iv_send_photo:
                RobotCustomerMsgTabResponseItem itemBean = (RobotCustomerMsgTabResponseItem) view.getTag();
                if (itemBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // ImagePreview is a single shared instance, so every field is set again before
                // start; one quoted image always opens at index 0.
                ImagePreview quotePreview = ImagePreview.InnerClass.instance;
                quotePreview.setContext(getActivity());
                quotePreview.index = 0;
                quotePreview.showIndicator = true;
                quotePreview.showDownload = true;
                quotePreview.showClose = true;
                quotePreview.setImage(EmptyUtil.nullToEmpty(itemBean.getMsgContent()));
                quotePreview.start(0);
                break;
            case R.id.iv_cover:
                FzdProblems bean = (FzdProblems) view.getTag();
                if (bean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The last argument joins the create time, the id and view.toString(), so two
                // views showing the same problem give different strings.
                VideoSharedAnimActivity.Companion.start(getActivity(), view, bean.getVideoDescription(), bean.getCreateTime() + bean.getId() + view.toString());
                break;
            case R.id.iv_photo:
                RobotChatImgModel model = (RobotChatImgModel) view.getTag();
                if (model == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ImagePreview photoPreview = ImagePreview.InnerClass.instance;
                photoPreview.setContext(getActivity());
                // Starts the preview at the tapped picture's position within the message's image
                // list.
                photoPreview.index = model.getPosition();
                photoPreview.showIndicator = true;
                photoPreview.showDownload = true;
                photoPreview.showClose = true;
                photoPreview.setImageList(model.getImgs()).start(0);
                break;
            case R.id.ll_jump_details:
                // 内部跳转
                String questionId = (String) view.getTag();
                // A null tag is turned into an empty "id" extra by nullToEmpty.
                Intent intent = new Intent(getContext(), CommonProblemDetailsActivity.class);
                intent.putExtra("id", EmptyUtil.nullToEmpty(questionId));
                startActivity(intent);
                break;
            case R.id.lay_out:
                // Clears the list model's delete flag and redraws the list.
                listViewModel.getModel().setDel(false);
                listViewModel.notifyDataSetChange();
                break;
            case R.id.ll_customer_service:
                //转人工
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA5B7C8"));
                //判断最后一条消息是不是转人工
                boolean b = getCustomerViewModel().getLastMessageIsService();
                // Two states block a new transfer request: a transfer still pending and a transfer
                // already done. insertService runs only when neither applies.
                if (b) {
                    ToastUtils.showShortToastIn(getContext(), "正在转人工，请稍后");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    boolean c = getCustomerViewModel().getLastMessageIsServiceSuccess();
                    if (c) {
                        ToastUtils.showShortToastIn(getContext(), "已经转人工");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    getCustomerViewModel().insertService();
                }
                break;
            case R.id.btn_send:
                sendTextMessage();
                break;
            case R.id.ll_picture:
                //图片选择
                if (permissions == null) {
                    permissions = new RxPermissions(this);
                }
                //申请检索权限
                final ArrayList<String> permissionList = new ArrayList<>();
                // Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES; older versions need the
                // read and write external storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Stays true only if every listed permission is granted; the first denied one ends
                // the loop.
                boolean isAlloweds = true;
                for (String permission : permissionList) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_DENIED) {
                        isAlloweds = false;
                        break;
                    }
                }

                // When any permission is missing, the reason is shown first and the system request
                // follows 1000 ms later. The delayed lambda checks the field for null because
                // onDestroy may have cleared it in between.
                if (!isAlloweds) {
                    super.showMessage("需要授权本地存储权限，用于打开手机相册选择图片");
                    view.postDelayed(() -> {
                        if (RobotCustomerMsgFragment.this.permissions != null) RobotCustomerMsgFragment.this.pickImageFromGallery(permissionList);
                    }, 1000);
                    break;
                }
                pickImageFromGallery(permissionList);
                break;
            case R.id.btn_photo:
                // The camera request emits one Boolean that says whether the permission was
                // granted; errors and completion are ignored.
                if (permissions == null) {
                    permissions = new RxPermissions(this);
                }
//申请拍照权限
                permissions.request(Manifest.permission.CAMERA).subscribe(new DefaultObserver() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        if (o != null && (Boolean) o) {
                            //图片命名
                            final File file = AppUtil.getStorageDir("Pictures");
                            final File rp = new File(file, CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
                            //通过意图拍照
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //拍照资源
                            final Uri photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                    FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", rp) :
                                    Uri.fromFile(rp);
                            //答案模型
                            ((ListModel) listViewModel.getModel()).setTemp(rp.getPath());
                            //拍照资源路径
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            //开始拍照
                            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                        } else {
                            // Denied: shows the permission failure string and opens no camera.
                            showMessage(R.string.str_permission_fail);
                        }
                    }
                });
                break;
            case R.id.tv_tab:
                //点击评论事件
                RobotCustomerMsgResponseItem item = (RobotCustomerMsgResponseItem) view.getTag();
                // Tab clicks send type "1" with body "0" and the keyword as content; the tabId is
                // the keyword in human-service mode and the item id otherwise.
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (getCustomerViewModel().getModel().isService().getValue()) {
                    getCustomerViewModel().saveMsgServicePost("1", CommonHelper.newBuilderWithString("").append(item.getKeyword()).toString(), CommonHelper.newBuilderWithString("").append(item.getKeyword()).toString(), "0");
                } else {
                    getCustomerViewModel().saveMsgServicePost("1", CommonHelper.newBuilderWithString("").append(item.getId()).toString(), CommonHelper.newBuilderWithString("").append(item.getKeyword()).toString(), "0");
                }
                break;
            case R.id.tv_refresh_network:
                // Offline: shows a toast and stops the refresh animation through finishNetwork,
                // with no request made.
                if (!NetworkUtils.isConnected(getContext())) {
                    ToastUtils.showShortToastIn(getContext(), "请连接网络");
                    finishNetwork();
                    break;
                }
                //设置一个刷新间隔来限制，至少要刷新时间大于1.5s才能刷新
                if (System.currentTimeMillis() - lastRefreshTime < 1500L) {
                    // Taps less than 1500 ms after the last accepted one are refused; a tap at
                    // 1000 ms fails, one at 1500 ms passes.
                    ToastUtils.showShortToastIn(getContext(), "刷新过快，请稍后重试");
                    finishNetwork();
                    break;
                }
                //不是客服的时候关闭底部转人工按钮
                getCustomerViewModel().getModel().isService().setValue(false);
                //热点问题，编辑框是否能点击
                getCustomerViewModel().getModel().setRangQuestion(true);
                // Updated only after both checks pass, so refused taps do not push the window
                // forward.
                lastRefreshTime = System.currentTimeMillis();
                // Resets to robot mode (no human-service button, hot questions clickable), then
                // reloads the first messages and the hot questions.
                refresh();

                //查询热点问题
                getCustomerViewModel().findAlsortTop10();

                break;
            case R.id.tv_go_set_network:
                // Some devices have no activity for ACTION_SETTINGS; the exception is caught and
                // the user is asked to turn the network on by hand.
                try {
                    Intent intentNetwork = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intentNetwork);
                } catch (Exception e) {
                    ToastUtils.showShortToastIn(getContext(), "请手动设置打开网络");
                    e.printStackTrace();
                }
                break;
        }
        // Reached by every case that ends with break, so each handled click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 发送消息
     *
     * @param messageType 信息类型
     * @param tabId       typeId
     * @param context     信息内容
     * @param messageBody 信息内容类型
     */
    public final void sendMessage(String messageType, String tabId, String context, String messageBody) {
        // messageType must not be null, since equals is called on it. Only type "2" (typed text)
        // is first checked for banned words by checkContent, which receives a RobotSaveMsgFunction
        // holding the type, tabId and body. Every other type, including the "" used for photos,
        // goes straight to saveMsgServicePost.
        if (messageType.equals("2")) {
            //查询点击是不是禁言词
            getCustomerViewModel().checkContent(context, new RobotSaveMsgFunction(this, messageType, tabId, messageBody));
        } else {
            getCustomerViewModel().saveMsgServicePost(messageType, tabId, context, messageBody);
        }

    }

    /**
     * 申请权限，打开相册
     *
     * @param permissions 需要申请的权限
     */
    public final void pickImageFromGallery(final ArrayList<String> permissions) {
        // Uses the field this.permissions, not the list parameter of the same name, so callers
        // must create the field first, as onViewClicked does. The request emits one combined
        // Boolean for all listed permissions.
        this.permissions.request(permissions.toArray(new String[0])).subscribe(new DefaultObserver() {
            @Override
            public void onNext(Object o) {
                if (o != null && (boolean) o) {
                    //相册选择
                    if (OSUtils.isPickSupported()) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(Intent.createChooser(intent,
                                BaseApplication.getInstance().getString(R.string.str_gallery)), REQUEST_CODE_CHOOSE_PHOTO);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        intent.putExtra("return-data", true);
                        startActivityForResult(Intent.createChooser(intent,
                                BaseApplication.getInstance().getString(R.string.str_gallery)), REQUEST_CODE_CHOOSE_PHOTO);
                    }
                } else {
                    // Any denied permission ends here, and no picker opens.
                    showMessage(R.string.str_permission_fail);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 发送文字
     */
    public final void sendTextMessage() {
        // Text that is empty after trimming, such as "   ", is refused with a toast.
        if (TextUtils.isEmpty(getBinding().etSearch.getText().toString().trim())) {
            ToastUtils.showShortToastIn(getContext(), "请输入要发送的内容");
            return;
        }
        // Sent as type "2" so it passes the banned-word check. The input is cleared at once,
        // before that check or the save has returned.
        sendMessage("2", "", getBinding().etSearch.getText().toString().trim(), RobotMessageType.TEXT.getContentType());
        getBinding().etSearch.setText("");
    }


    //初始化数据
    @Override
    public void initData() {
        //绑定模型
        BaseViewModel model = getListViewModel();
        // The view and both models must be set before the observers below run, since they read
        // from getModel().
        model.setView(this);
        //答案模型
        model.setModel(new ListModel());
        //机器人私有模型
        getCustomerViewModel().setModel(new RobotCustomerMsgModel());
        getCustomerViewModel().setView(this);
        // Starts as false before the observer is added, so the first value the observer sees does
        // not start polling.
        getCustomerViewModel().getModel().isService().setValue(false);
        // The list takes no focus, which keeps focus on the input field.
        getBinding().recyclerRobot.setFocusableInTouchMode(false);
        getBinding().recyclerRobot.setFocusable(false);
        getBinding().recyclerRobot.setHasFixedSize(true);

        // Each true value calls startPolling, and its refreshPending check keeps repeated true
        // values from starting extra poll chains.
        getCustomerViewModel().getModel().isService().observe(this, (o) -> {
            if ((Boolean) o) {
                //如果处于转人工的状态，开启定时刷新，必须放这里
                startPolling();
            }
        });
        ((ListModel) model.getModel()).setSelect(false);
        //设置标签
        getBinding().setList(getCustomerViewModel().getModel().getTabsDatas().getValue());
        //绑定事件
        binding.setVariable(BR.listener, new RobotFragmentClickListener(this));
        //绑定模型
        binding.executePendingBindings();
        //跳转底部
        getCustomerViewModel().getModel().getScrollBottom().observe(this, (o) -> smoothScrollToBottom(this, (Boolean) o));

        //跳转底部
        getCustomerViewModel().getModel().getMoveBottom().observe(this, (o) -> {
            // Jumps without animation to the last item (count - 1) once binding, list and adapter
            // all exist.
            if ((Boolean) o && getBinding() != null && getBinding().recyclerRobot != null
                    && getBinding().recyclerRobot.getAdapter() != null) {
                //跳转列表底部
                getBinding().recyclerRobot.scrollToPosition(getBinding().recyclerRobot.getAdapter().getItemCount() - 1);
            }
        });

        // Scrolls, then runs RobotDelayedInsertTask on a new thread each time this value changes.
        getCustomerViewModel().getModel().getScrollBottomService().observe(this, (o) -> {
            //跳转底部
            smoothScrollToBottom(this, (Boolean) o);
            new Thread(new RobotDelayedInsertTask(this)).start();
        });

        //观察历史聊天数据
        getCustomerViewModel().getModel().getHistoryCharDatas().observe(this, ((ListModel model1) -> {
            FZDLogUtil.logDebug("回调执行");
            if (binding != null) {
                // The banner is checked again only while it is shown; it is hidden once the device
                // is back online.
                if (getBinding().llNotNetwork.getVisibility() == View.VISIBLE) {
                    if (NetworkUtils.isConnected(getContext())) {
                        getBinding().llNotNetwork.setVisibility(View.GONE);
                    } else {
                        getBinding().llNotNetwork.setVisibility(View.VISIBLE);
                        getBinding().tvConfirm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    }
                }
                // Null or empty history is ignored, so the list already shown stays in place.
                // Non-empty history also swaps the click listener to RobotMsgFirstClickListener.
                if (model1 != null && !EmptyUtil.isListEmpty(model1.getItems())) {
                    //答案列表
                    binding.setVariable(BR.dataBean, model1);
                    binding.setVariable(BR.listener, new RobotMsgFirstClickListener(this));
                    //绑定模型
                    binding.executePendingBindings();
                }
            }
        }));

        //标题控制
        TitleModel titleModel = (TitleModel) KoinJavaComponent.getKoin().getOrCreateScope(
                getClass().getSimpleName(),
                new StringQualifier("title")).get(TitleModel.class);
        // The TitleModel comes from a Koin scope named after this class with qualifier "title";
        // its id uses the same name, and it is then set on the activity-scoped TitleViewModel.
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.msg_customer));
        titleModel.setColor(R.color.color_3);
        titleModel.setMenu(R.menu.menu_customer);
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);


        //刷新配置
        getBinding().refreshLayout.setRefreshHeader(new ClassicsFooterReserve(getActivity()));
        // The header slot gets ClassicsFooterReserve and the footer slot gets
        // ClassicsHeaderReserve.
        getBinding().refreshLayout.setRefreshFooter(new ClassicsHeaderReserve(getActivity()));
        // Load-more starts off; finishNetwork turns it on later from hasNextPage.
        getRefreshLayout().setEnableLoadMore(false);
        //下拉刷新的监听
        getBinding().refreshLayout.setOnRefreshListener(new RobotMsgRefreshListener(this));
        //加载更多
        getBinding().refreshLayout.setOnLoadMoreListener(new RobotLoadMoreListener(this));
        //输入完成时搜索
        binding.etSearch.setOnEditorActionListener(new RobotEditorActionListener(this));

        //初始化聊天数据
        refresh();
        //观察标签数据
        getCustomerViewModel().getModel().getTabsDatas().observe(this, ((ListModel model1) -> {
            //设置标签
            getBinding().setList(model1);
            //绑定事件
            binding.setVariable(BR.listener, new RobotMsgSecondClickListener(this));
            //绑定模型
            binding.executePendingBindings();

        }));

        //查询热点问题
        getCustomerViewModel().findAlsortTop10();


        // A non-empty photo path is sent as an image message with type "", then set back to null.
        // Setting null fires this observer again, and the empty check stops a second send.
        getCustomerViewModel().getModel().getPhotoNetPath().observe(this, (s) -> {
            if (!TextUtils.isEmpty(getCustomerViewModel().getModel().getPhotoNetPath().getValue())) {
                //通知更新
                sendMessage("", "", EmptyUtil.nullToEmpty(getCustomerViewModel().getModel().getPhotoNetPath().getValue()), RobotMessageType.IMAGE.getContentType());
                getCustomerViewModel().getModel().getPhotoNetPath().setValue(null);
            }

        });

        // Sets the no-network banner from the connection state at start-up and underlines the
        // confirm text when offline.
        if (NetworkUtils.isConnected(getContext())) {
            getBinding().llNotNetwork.setVisibility(View.GONE);
        } else {
            getBinding().llNotNetwork.setVisibility(View.VISIBLE);
            getBinding().tvConfirm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is not handled in this branch.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) { // 相册中选取
            //解析密度
            WindowDensity.WindowDensityHolder.INSTANCE.setDensity(getContext());
            // Null data, as when the picker is cancelled, ends here.
            if (data == null) {
                return;
            }
            //模型资源
            Uri imageUri = data.getData();

            // A URI that resolves to no path is dropped without upload.
            String originalPath = AppUtil.getPathFromUri(getContext(), imageUri);
            if (TextUtils.isEmpty(originalPath)) {
                return;
            }
            // Android 10 以上适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                //截图
                File rp = new File(AppUtil.getStorageDir("Pictures"), CommonHelper.appendCurrentTime(CommonHelper.newBuilderWithString("IMG_"), ".jpg"));
                //复制位图并上传
                getCustomerViewModel().uploadPhoto(FileUtils.copyUriToCache(rp.getPath(), imageUri));
            } else {
                // With legacy storage the resolved path is uploaded as it is. With scoped storage
                // on Android 10 and later, copyUriToCache first copies the content to a new IMG_
                // file, and that copy is uploaded.
                getCustomerViewModel().uploadPhoto(AppUtil.getPathFromUri(getContext(), imageUri));
            }
        }
    }

    //释放资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes the 1000 ms delayed gallery request do nothing once the
        // fragment is destroyed.
        permissions = null;
    }

    /**
     * 智能聊天滚动条
     */
    public static void smoothScrollToBottom(RobotCustomerMsgFragment mInstance, Boolean scrollBottom) {

        // False or a missing binding, list or adapter leaves the list where it is; otherwise it
        // scrolls smoothly to position getItemCount().
        if (scrollBottom) {
            if (mInstance.getBinding() != null) {
                if (mInstance.getBinding().recyclerRobot != null) {
                    if (mInstance.getBinding().recyclerRobot.getAdapter() != null) {
                        mInstance.getBinding().recyclerRobot.smoothScrollToPosition(mInstance.getBinding().recyclerRobot.getAdapter().getItemCount());

                    }
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Passes "1", "10" and "" to findMsgServiceByPageNew; initData and the network retry
        // button both call it.
        getCustomerViewModel().findMsgServiceByPageNew("1", "10", "");
    }

    @Override
    public int onLayout() {
        return R.layout.layout_robot_list_chat;
    }

    @Override
    public void onDestroyView() {
        // Cancels queued polls and sets handler to null, so later startPolling and network events
        // cannot schedule polls. refreshPending is reset as well, and the list view model drops
        // its view reference.
        if (handler != null) {
            handler.removeMessages(WHAT_POLL_REFRESH);
            handler = null;
            refreshPending = false;
        }
        getListViewModel().setView(null);
        super.onDestroyView();
    }

    /**
     * 监听了机器人客服的时候进行网络监听，网络如果断开，不让刷新
     **/
    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so network events arrive only while the screen is
        // visible; the isRegistered checks avoid a second register or unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetWorkChangedEvent event) {
        FZDLogUtil.logDebug("收到消息");
        // While the no-network banner is shown, network events are ignored and polling stays as it
        // is.
        if (getBinding().llNotNetwork.getVisibility() == View.VISIBLE) {
            return;
        }
        // On reconnect the back banner is hidden, and polling starts again only in human-service
        // mode and only if the view still exists.
        if (event != null && event.connected) {
            getBinding().llBack.setVisibility(View.GONE);
            //用于网络请求失败的操作
            if (handler != null) {
                //判断是不是处于转人工状态，再进行刷新
                if (getCustomerViewModel().getModel().isService().getValue()) {
                    startPolling();
                }
            }

        } else {
            // Disconnect shows the back banner.
            getBinding().llBack.setVisibility(View.VISIBLE);
//            取消后台方法
            if (handler != null) {
                // On disconnect the poll chain is stopped but the handler kept, so the connected
                // branch can start polling again on reconnect.
                handler.removeMessages(WHAT_POLL_REFRESH);
                refreshPending = false;
            }
        }
    }


    @Override
    public void showMessage(String message) {
        // Only calls the base implementation.
        super.showMessage(message);
    }

    @Override
    public void finishNetwork() {
        // Can run after the view is gone, and then there is nothing to reset.
        if (getBinding() == null) {
            return;
        }
        //刷新、加载状态取消
        getRefreshLayout().finishRefresh(true);
        //加载 状态取消
        getRefreshLayout().finishLoadMore(true);
        //判断有无下一页
        getRefreshLayout().setEnableLoadMore(getListViewModel().getModel().hasNextPage());
    }


    /**
     * 用于3s轮询刷新聊天记录
     */
    public final void startPolling() {
        // Locks on the fragment, so checking and setting refreshPending happen together for every
        // caller that uses startPolling. The first poll runs after refreshTime (3000 ms), not at
        // once.
        synchronized (this) {
            // onDestroyView sets handler to null; then no poll is scheduled.
            if (!refreshPending && handler != null) {
                refreshPending = true;
                handler.sendEmptyMessageDelayed(WHAT_POLL_REFRESH, refreshTime);
            }
        }
    }

}
