/*
 * Shows one course's chapter list and plays a chosen chapter in an embedded VideoFragment.
 * initData reads the course and chapter-category ids from the intent, installs the page model, and
 * subscribes to LiveData for the course response, the chapter list and several CourseViewModel
 * results. Pull-to-refresh, onResume and some course actions all reload the list through
 * reloadCourseVideoList. Clicks from the data-bound layout arrive at onViewClicked, which routes
 * by view id to playback, purchase or notice dialogs, or other screens. Every playback path sets a
 * VideoModel on videoViewModel, marks the chapter selected in the ListModel and then calls
 * playChapter.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.utils.DensityUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Chapter;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse;
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountActivity;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.ShowCourseChapterListModel;
import com.raldezo.dividedroad.aac.viewmodel.ShowCourseChapterListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterListLayoutBinding;
import com.raldezo.dividedroad.utils.KotlinKoinUtil;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.raldezo.dividedroad.wiget.guideview.GuideViewBundle;
import com.raldezo.dividedroad.wiget.guideview.GuideViewFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.koin.java.KoinJavaComponent;
import app.course.listener.BuyChallengeParams;
import app.course.listener.ChapterDialogCancelListener;
import app.course.listener.ChapterDialogCloseListener;
import app.course.listener.BuyPlayDialogCloseListener;
import app.course.listener.ChapterDialogDismissListener;
import app.course.listener.ChapterListClickListener;
import app.course.listener.ChapterListUpdateClickListener;
import app.course.listener.ChapterListDialogDismissListener;
import app.course.listener.CourseAssedPlayParams;
import app.course.listener.CourseBuyPlayParams;
import app.course.listener.CourseChapterDismissListener;
import app.course.listener.CourseDelPlayParams;
import app.course.listener.DelPlayDialogDismissListener;
import app.course.listener.DeletePlayParams;
import app.course.listener.HintParametersProvider;
import app.course.listener.AssedPlayParams;
import app.course.listener.CourseDialogDismissListener;
import app.course.listener.NotChallengeParams;

/**
 * Implementing Observer<ListModel> lets the activity itself be registered as a chapter-list
 * observer. The generic arguments fix the types that getViewModel() and getBinding() return
 * throughout the class.
 */
@Deprecated
public class ShowCourseChapterListActivity extends BaseActivity<ShowCourseChapterListViewModel, ActivityShowCourseChapterListLayoutBinding> implements Observer<ListModel> {
    /**
     * Assigned in initData from the activity-scoped provider, so it is null before initData runs.
     * The toolbar menu handler and every play path dereference it.
     */
    public VideoViewModel videoViewModel;
    /**
     * Created when the activity is constructed and reused for its whole lifetime. playChapter
     * swaps it in, the toolbar forwards unhandled menu items to it, and initData installs its
     * callback.
     */
    public VideoFragment videoFragment = new VideoFragment();
    /**
     * Static, so one value is shared by every instance of this activity. The "继续学习" branch sets it
     * to true after starting a new instance, playChapter resets it to false, and the response
     * observer copies it into the binding's loading variable.
     */
    public static boolean isShow = false;
    public static boolean debug = false;
    /**
     * The empty default is replaced in initData and onNewIntent by getStringExtra, which returns
     * null when the extra is absent. That is why several call sites wrap it in
     * EmptyUtil.nullToEmpty.
     */
    public String couserId = "";
    /**
     * Fetched once when the activity is constructed. The tv_center branch reads its VIP flags,
     * while the nested assignment callbacks fetch a fresh login model from KotlinKoinUtil at run
     * time.
     */
    public LoginModel loginModel = KotlinKoinUtil.INSTANCE.getLoginModel();
    /**
     * Follows the same rules as couserId: it is taken from the intent extras and may be null when
     * the extra is missing.
     */
    public String chapterCatId = "";
    /**
     * Static flag read only in onNewIntent, where it decides whether a delivered chapter id is
     * played at once. The "继续学习" branch clears it before relaunching this activity.
     */
    public static boolean autoPlay = false;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Callback required by the Observer<ListModel> interface; it only forwards to
     * onChapterListUpdated.
     */
    @Override
    public void onChanged(ListModel listModel) {
        onChapterListUpdated();
    }

    /**
     * Hook called from onChanged; it has no body in this class.
     */
    public void onChapterListUpdated() {

    }

    /**
     * Ends both the refresh header and the load-more footer and reports success for each. This way
     * whichever gesture started the request stops animating.
     */
    @Override
    public void finishNetwork() {
        getBinding().refreshLayout.finishRefresh(true);
        getBinding().refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Color.parseColor turns "#ffffff" into the ARGB int 0xFFFFFFFF, which is -1 as a signed
        // int.
        int colorStr = Color.parseColor("#ffffff");
        getWindow().setStatusBarColor(colorStr);
        StatusBarUtil.setStatusBarMode(this, true);
        // Window styling is applied before delegating to the base class's onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isSetBar() {
        // Always reports false to the base class. This activity styles the status bar itself in
        // onCreate and in the VideoFragment callbacks.
        return false;
    }

    /**
     * Wires the page in a fixed order. The model and view are set on the page view model before
     * any observer calls getModel(), because those calls cast the model and subscribe to its
     * LiveData. The video and course view models are configured afterwards.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either extra may be absent, which leaves the field null rather than empty.
        couserId = getIntent().getStringExtra("couserId");
        chapterCatId = getIntent().getStringExtra("chapterCatId");
        // Binds a click listener and an empty ListModel so the layout has non-null data before the
        // first response. The chapter-list observer later replaces both with the loaded list and a
        // ChapterListUpdateClickListener.
        binding.setVariable(BR.listener, new ChapterListClickListener(this));
        binding.setVariable(BR.dataBean, new ListModel());

        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        getBinding().toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The cast action is refused with a toast until a VideoModel has been set on
                // videoViewModel, which happens in every play path. The toast text asks the user
                // to choose a chapter. Returning true consumes the click, so the fragment never
                // sees it.
                if (item.getItemId() == R.id.action_lelink && videoViewModel.getModel() == null) {
                    ToastUtils.showShortToastIn(ShowCourseChapterListActivity.this, "请选择章节");
                    return true;
                }
                // Share opens ShareActivity with this course id and free=false.
                if (item.getItemId() == R.id.action_share) {
                    Intent intent = new Intent(ShowCourseChapterListActivity.this, ShareActivity.class);
                    intent.putExtra("courseId", couserId);
                    intent.putExtra("free", false);
                    startActivity(intent);
                    return true;
                }
                // Every other menu item goes to the video fragment, and true is always returned,
                // so the toolbar treats each click as handled.
                videoFragment.onMenuItemSelected(item);
                return true;
            }
        });

        // Must precede the observe calls below, which cast getModel() to
        // ShowCourseChapterListModel.
        getViewModel().setModel(new ShowCourseChapterListModel());
        getViewModel().setView(this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-to-refresh is enabled. finishNetwork still ends load-more, which has no effect
        // while it is disabled.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empty strings replace null ids here, unlike reloadCourseVideoList, which passes
                // the fields as they are.
                getViewModel().getCouseVideoList(EmptyUtil.nullToEmpty(couserId), EmptyUtil.nullToEmpty(chapterCatId));
            }
        });

        ((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().observe(this, new Observer<PlayVideoListCouseResponse>() {
            @Override
            public void onChanged(PlayVideoListCouseResponse playVideoListCouseResponse) {
                FZDLogUtil.logDebug("isShow:" + isShow);
                // On each new course response, the static isShow flag becomes the binding's
                // loading state and the response is bound for display.
                getBinding().setLoading(isShow);
                getBinding().setChapterResponse(playVideoListCouseResponse);
            }
        });

        ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().observe(this, new Observer<ListModel>() {
            @Override
            public void onChanged(ListModel listModel) {
                // Once a real list arrives, the click listener is swapped for the update variant
                // and the list and its selected item are bound.
                binding.setVariable(BR.listener, new ChapterListUpdateClickListener(ShowCourseChapterListActivity.this));
                binding.setVariable(BR.dataBean, listModel);
                binding.setVariable(BR.dataBeanSelect, listModel.getSelectedData());
                // Applies the bindings now instead of on the next frame. This way the RecyclerView
                // has the new items before the delayed guide looks up the row at position 0.
                binding.executePendingBindings();
                FZDLogUtil.logDebug("执行");
                // The flag defaults to true, so the guide is attempted only on the first list load
                // ever. It is cleared before the guide is posted, so a skipped guide (no adapter
                // items, no row 0 view, or saved state) is never retried.
                if (PreferenceUtil.getBoolean("first_show_video_play_guide", true)) {
                    PreferenceUtil.putBoolean("first_show_video_play_guide", false);
                    // Show the play guide once, after the list has been laid out
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            // After state is saved, a fragment transaction such as show() throws
                            // IllegalStateException, so the guide is dropped instead.
                            if (getSupportFragmentManager().isStateSaved()) {
                                return;
                            }
                            if (getBinding().chapterList.getAdapter() != null && getBinding().chapterList.getAdapter().getItemCount() > 0) {
                                final LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().chapterList.getLayoutManager();
                                if (layoutManager != null) {
                                    // findViewByPosition returns null when row 0 is not currently
                                    // laid out, for example if the list has already scrolled. In
                                    // that case the guide is not shown.
                                    View v = layoutManager.findViewByPosition(0);
                                    if (v != null) {
                                        LinearLayout llPaly = v.findViewById(R.id.ll_play);
                                        if (llPaly != null) {
                                            View customView = View.inflate(ShowCourseChapterListActivity.this, R.layout.dialog_play_video_guide_layout, null);
                                            // Padding is 10dp converted to pixels. On a
                                            // 3.0-density screen that is 30px on each side. The
                                            // guide view is 200dp wide (600px there) with wrapped
                                            // height.
                                            int space = (int) DensityUtil.dp2pxFloat(10);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((DensityUtil.dp2px(200)), ViewGroup.LayoutParams.WRAP_CONTENT);
                                            GuideViewBundle.Builder bundleBuilder = new GuideViewBundle.Builder();
                                            bundleBuilder.setCenter(llPaly);
                                            bundleBuilder.setAlignment(3);
                                            bundleBuilder.setLayoutParams(params);
                                            // Offsets are derived from the first row's size. For a
                                            // row of 1080×150 px, the guide shifts 270px right and
                                            // 300px up.
                                            bundleBuilder.setOffsetHorizontal(v.getWidth() / 4);
                                            bundleBuilder.setOffsetVertical(-v.getHeight() * 2);
                                            bundleBuilder.setGuideView(customView);
                                            bundleBuilder.setPaddingLeft(space);
                                            bundleBuilder.setPaddingRight(space);
                                            bundleBuilder.setPaddingTop(space);
                                            bundleBuilder.setPaddingBottom(space);
                                            bundleBuilder.setRadius(4);
                                            final GuideViewBundle bundle = bundleBuilder.build();
                                            GuideViewFragment.Builder fragmentBuilder = new GuideViewFragment.Builder();
                                            fragmentBuilder.bundles.add(bundle);
                                            // The guide cannot be cancelled; the tv_close listener
                                            // below calls dismissGuide to close it.
                                            fragmentBuilder.cancelable = false;
                                            GuideViewFragment fragment = fragmentBuilder.build();
                                            customView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    fragment.dismissGuide();
                                                }
                                            });
                                            // Uses the activity's fragment manager with the tag
                                            // "hit".
                                            fragment.show(ShowCourseChapterListActivity.this.getSupportFragmentManager(), "hit");
                                        }
                                    }
                                }
                            }
                        }
                    }, 300);
                }
            }
        });


        // The activity-scoped provider returns this same instance on every call, so playChapter's
        // own provider lookup reaches the model configured here.
        videoViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        videoViewModel.setIView(this);
        videoViewModel.setActivityTitle();
        // The two active callbacks move the view with id frag between containers. onStart docks it
        // in lay_action_bar with the toolbar visible and the status bar shown. onNext moves it to
        // lay_content at full size with the toolbar gone and the status bar hidden.
        videoFragment.setCallback(new VideoFragment.VideoCallback() {
            @Override
            public void onStart() {
                getBinding().toolbar.setVisibility(View.VISIBLE);

                // Before reapplying the bar styling, the window density is restored for this
                // activity.
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(ShowCourseChapterListActivity.this);
                ImmersionBar mImmersionBar = ImmersionBar.with(ShowCourseChapterListActivity.this);
                mImmersionBar.fitsSystemWindows(true);
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
                mImmersionBar.statusBarColor(R.color.white);
                mImmersionBar.init();
                StatusBarUtil.setStatusBarMode(ShowCourseChapterListActivity.this, true);
                View view = findViewById(R.id.frag);
                ViewGroup viewGroup = findViewById(R.id.lay_action_bar);
                // A view may have only one parent, and addView throws IllegalStateException
                // otherwise. So it is detached from its current container first.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Full width and wrapped height, centred in the action bar container.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                viewGroup.addView(view, params);
            }

            @Override
            public void onNext() {
                // Mirror image of onStart: the toolbar is gone, the status bar is transparent and
                // hidden, and the window no longer fits system windows.
                getBinding().toolbar.setVisibility(View.GONE);
                ImmersionBar mImmersionBar = ImmersionBar.with(ShowCourseChapterListActivity.this);
                mImmersionBar.fitsSystemWindows(false);
                mImmersionBar.statusBarColor(R.color.color_transparent);
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                mImmersionBar.init();
                View view = findViewById(R.id.frag);
                ViewGroup viewGroup = findViewById(R.id.lay_content);
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Fills lay_content in both dimensions, in contrast to the centred, wrapped-height
                // placement in onStart.
                viewGroup.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // The remaining VideoCallback methods have empty bodies in this activity.
            @Override
            public void onExit() {

            }

            @Override
            public void onFullScreen() {
            }

            @Override
            public void onHome() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onPause2() {
            }

            @Override
            public void onIntegralEarned(int count) {

            }

            @Override
            public void onControl() {

            }
        });

        // Keeps the screen on for as long as this activity's window is shown, not only while a
        // video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The course model is built with the course id read at the top of initData and the current
        // login model.
        getCourseViewModel().setModel(new CourseModel(couserId, KotlinKoinUtil.INSTANCE.getLoginModel()));
        getCourseViewModel().setView(this);
        // Each order response opens OrderCreateActivity with request code 0. That is the same code
        // the other launches use, so onActivityResult tells results apart only by their extras.
        getCourseViewModel().getPay().observe(this, new Observer<OrderResponse>() {
            @Override
            public void onChanged(OrderResponse orderResponse) {
                Intent intent = new Intent(ShowCourseChapterListActivity.this, OrderCreateActivity.class);
                intent.putExtra("order", orderResponse);
                startActivityForResult(intent, 0);
            }
        });

        getCourseViewModel().getSaveCardSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful save-card result opens the CarActivity screen.
                openCarActivity();
            }

            public void openCarActivity() {
                Intent intent = new Intent(ShowCourseChapterListActivity.this, CarActivity.class);
                startActivity(intent);
            }
        });
        getCourseViewModel().getSaveAgentUserCourseSuccessRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful agent-course save reloads the chapter list so the new course state
                // is shown.
                reloadCourseVideoList();
            }
        });
    }

    /**
     * Reloads with the current field values. A null id is passed through as null.
     */
    public void reloadCourseVideoList() {
        getViewModel().getCouseVideoList(couserId, chapterCatId);
    }


    @Override
    public void onResume() {
        super.onResume();
        reloadCourseVideoList();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that the base class inflates for this screen.
        return R.layout.activity_show_course_chapter_list_layout;
    }

    @Override
    public ShowCourseChapterListViewModel getViewModel() {
        // Each call asks the provider for the activity-scoped instance and gets the same object
        // back, so the many getViewModel() calls in this class all share one model.
        return ViewModelProviders.of(this).get(ShowCourseChapterListViewModel.class);
    }

    /**
     * Handles a new intent delivered to this existing instance. The system calls onNewIntent
     * before onResume here, so the reload in onResume follows this method.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent carrying float_paly="float_paly" returns at once, keeping the current ids,
        // playback and visibility untouched.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("float_paly")) && intent.getStringExtra("float_paly").equals("float_paly")) {
            return;
        }
        if (intent != null) {
            couserId = intent.getStringExtra("couserId");
            chapterCatId = intent.getStringExtra("chapterCatId");
        }
        if (videoFragment != null) {
            // Any current video is paused before the page switches back to list mode.
            videoFragment.pausePlayback();
        }
        // Without a chapter id, the list container is shown again. The download and back icons are
        // shown in either case.
        String courseChapterId = intent.getStringExtra("courseChapterId");
        if (TextUtils.isEmpty(courseChapterId)) {
            getBinding().frameContainer.setVisibility(View.VISIBLE);
        }
        getBinding().downloadIcon.setVisibility(View.VISIBLE);
        getBinding().backIcon.setVisibility(View.VISIBLE);
        // Auto-play looks up the chapter in the response already held in LiveData, which is the
        // one loaded before the reload that onResume triggers. The loop has no break, so each
        // chapter whose id matches is selected and played in turn.
        if (autoPlay) {
            if (TextUtils.isEmpty(courseChapterId)) {
                return;
            }
            PlayVideoListCouseResponse playVideoListCouseResponse = ((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue();

            if (playVideoListCouseResponse != null && playVideoListCouseResponse.getChapterList() != null) {
                for (int i = 0; i < playVideoListCouseResponse.getChapterList().size(); ++i) {

                    if (playVideoListCouseResponse.getChapterList().get(i).getId().equals(courseChapterId)) {
                        Chapter object = playVideoListCouseResponse.getChapterList().get(i);
                        // Ids and vod id come from the matched chapter. The free and exercise
                        // flags become booleans by comparing the int fields with 1, and the sort
                        // value becomes a string, for example 3 becomes "3".
                        videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                        ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                        playChapter(object);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK result with replay="replay" acts here. It plays the chapter stashed in
        // getPassThroughChater before the challenge screen was opened.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("replay")) && data.getStringExtra("replay").equals("replay")) {
            if (getViewModel().getPassThroughChater().getValue() != null) {
                Chapter object = getViewModel().getPassThroughChater().getValue();
                videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                // The stash is cleared before playback, so a later result cannot replay the same
                // chapter.
                getViewModel().getPassThroughChater().setValue(null);
                playChapter(object);
            }
        }

    }

    /**
     * Shared final step of every play path. Callers set the VideoModel and the selection first.
     * This method clears the static loading flag, shows the video fragment, hides the list
     * container and icons, and requests playback by vod id.
     */
    public final void playChapter(Chapter chapter) {
        isShow = false;
        changeFragment(videoFragment, false);
        getBinding().frameContainer.setVisibility(View.GONE);
        getBinding().downloadIcon.setVisibility(View.GONE);
        getBinding().backIcon.setVisibility(View.GONE);
        ViewModelProviders.of(this).get(VideoViewModel.class).fzdCourseChapterPlay(chapter.getVodTxId());
    }

    public CourseViewModel getCourseViewModel() {
        // Activity-scoped CourseViewModel; repeated calls return the same instance.
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    /**
     * Single click handler for the data-bound layout. An if/else chain on the view id runs first,
     * then two independent ifs, then a switch. Each view id matches at most one branch, so one
     * click takes one action unless a branch returns early.
     */
    public void onViewClicked(View view) {
        FZDLogUtil.logDebug("点击事件执行");
        // The course response is read once, up front, and may be null if no load has finished yet.
        PlayVideoListCouseResponse playVideoListCouseResponse = ((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue();
        // The play button picks a chapter based on the course response. Status 0, expire 1 and
        // status 2 each play the first chapter flagged free and otherwise show their own dialog.
        // Any other case plays the first chapter. For example, with status 0 and chapters [paid,
        // free, paid], index 1 is selected, scrolled to and played.
        if (view.getId() == R.id.iv_play) {
            if (playVideoListCouseResponse == null) {
                return;
            }
            if (playVideoListCouseResponse.getStatus() == 0) {
                if (playVideoListCouseResponse.getChapterList() != null) {
                    for (int i = 0; i < playVideoListCouseResponse.getChapterList().size(); ++i) {
                        if (playVideoListCouseResponse.getChapterList().get(i).getWhetherFree() == 1) {
                            Chapter object = playVideoListCouseResponse.getChapterList().get(i);
                            if (object == null) {
                                return;
                            }
                            videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                            ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                            // SNAP_TO_START makes the smooth scroll stop with the target row
                            // aligned to the top of the list.
                            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
                                @Override
                                public int getVerticalSnapPreference() {
                                    return LinearSmoothScroller.SNAP_TO_START;
                                }
                            };
                            scroller.setTargetPosition(i);
                            getBinding().chapterList.getLayoutManager().startSmoothScroll(scroller);
                            playChapter(object);
                            return;
                        }
                    }
                }
                // When no chapter is free, a dialog is shown at 80% of the screen width. It can be
                // cancelled, and its content comes from a Koin-provided DialogModel built with
                // HintParametersProvider.
                DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, HintParametersProvider.instance);
                CustomDialogFragment fragment = new CustomDialogFragment();
                fragment.dialogModel = model;
                fragment.widthRatio = 0.8F;
                fragment.cancelable = true;
                fragment.clickListener = new BuyPlayDialogCloseListener(fragment);
                fragment.showDialog(getSupportFragmentManager());
            } else if (playVideoListCouseResponse.getExpire() == 1) {
                if (playVideoListCouseResponse.getChapterList() != null) {
                    for (int i = 0; i < playVideoListCouseResponse.getChapterList().size(); ++i) {
                        if (playVideoListCouseResponse.getChapterList().get(i).getWhetherFree() == 1) {
                            Chapter object = playVideoListCouseResponse.getChapterList().get(i);
                            if (object == null) {
                                return;
                            }
                            videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                            ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
                                @Override
                                public int getVerticalSnapPreference() {
                                    return LinearSmoothScroller.SNAP_TO_START;
                                }
                            };
                            scroller.setTargetPosition(i);
                            getBinding().chapterList.getLayoutManager().startSmoothScroll(scroller);
                            playChapter(object);
                            return;
                        }
                    }
                }
                // Same search for a free chapter as the status 0 branch, but this dialog is built
                // from CourseDelPlayParams.
                DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, CourseDelPlayParams.INSTANCE);
                CustomDialogFragment fragment = new CustomDialogFragment();
                fragment.dialogModel = model;
                fragment.widthRatio = 0.8F;
                fragment.cancelable = true;
                fragment.clickListener = new DelPlayDialogDismissListener(fragment);
                fragment.showDialog(getSupportFragmentManager());
            } else if (playVideoListCouseResponse.getStatus() == 2) {
                if (playVideoListCouseResponse.getChapterList() != null) {
                    for (int i = 0; i < playVideoListCouseResponse.getChapterList().size(); ++i) {
                        if (playVideoListCouseResponse.getChapterList().get(i).getWhetherFree() == 1) {
                            Chapter object = playVideoListCouseResponse.getChapterList().get(i);
                            if (object == null) {
                                return;
                            }
                            videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                            ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
                                @Override
                                public int getVerticalSnapPreference() {
                                    return LinearSmoothScroller.SNAP_TO_START;
                                }
                            };
                            scroller.setTargetPosition(i);
                            getBinding().chapterList.getLayoutManager().startSmoothScroll(scroller);
                            playChapter(object);
                            return;
                        }
                    }
                }
                // Same search again, but this dialog is built from AssedPlayParams.
                DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, AssedPlayParams.INSTANCE);
                CustomDialogFragment fragment = new CustomDialogFragment();
                fragment.dialogModel = model;
                fragment.widthRatio = 0.8F;
                fragment.cancelable = true;
                fragment.clickListener = new ChapterDialogDismissListener(fragment);
                fragment.showDialog(getSupportFragmentManager());
            } else if (playVideoListCouseResponse.getChapterList() != null && playVideoListCouseResponse.getChapterList().size() > 0) {
                // Fallback for every other status: the first chapter plays without checking
                // whether it is free, and the list scrolls to row 0.
                Chapter object = playVideoListCouseResponse.getChapterList().get(0);
                if (object == null) {
                    return;
                }
                videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
                    @Override
                    public int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                scroller.setTargetPosition(0);
                getBinding().chapterList.getLayoutManager().startSmoothScroll(scroller);
                playChapter(object);
            }
        } else if (view.getId() == R.id.tv_switch_course || view.getId() == R.id.tv_switch_course) {
            // Until a response exists, the course title needed by SwitchCourseActivity is
            // unavailable. So a toast is shown and a reload is started instead.
            if (((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue() == null) {
                ToastUtils.showShortToastIn(this, "正在刷新数据...");
                reloadCourseVideoList();
                return;
            }
            SwitchCourseActivity.Companion.start(this, EmptyUtil.nullToEmpty(couserId), EmptyUtil.nullToEmpty(((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue().getCourseTitle()), chapterCatId);
        } else if (view.getId() == (R.id.ll_learn)) {
            // Resumes the chapter from the browsing history by matching chapter titles among the
            // list items, not by id. With no break, the last title match wins: history title "B"
            // and items [header, "A", "B"] give index 2. Nothing happens when nothing matches.
            Chapter object = null;
            int index = 0;
            if (playVideoListCouseResponse != null && playVideoListCouseResponse.getBrowsingHistory() != null && !TextUtils.isEmpty(playVideoListCouseResponse.getBrowsingHistory().getChapterVodTxId())) {
                for (int i = 0; i < ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().size(); ++i) {
                    if (((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().get(i) instanceof Chapter) {
                        Chapter chapter = (Chapter) ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().get(i);
                        if (chapter.getChapterTitle().equals(playVideoListCouseResponse.getBrowsingHistory().getChapterTitle())) {
                            object = (Chapter) ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().get(i);
                            index = i;
                        }
                    }
                }
            }
            if (object == null) {
                return;
            }
            videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
            ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
                @Override
                public int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(index);
            getBinding().chapterList.getLayoutManager().startSmoothScroll(scroller);
            playChapter(object);
        } else if (view.getId() == R.id.ll_home) {
            Intent intent = new Intent(this, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing HomeActivity in
            // the task and returns to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        if (view.getId() == R.id.ll_customer) {
            startActivity(new Intent(this, CustomerActivity.class));

        }
        if (view.getId() == R.id.ll_shopcar) {
            startActivity(new Intent(this, CarActivity.class));

        }
        switch (view.getId()) {
            // A challenge button carries its Chapter as the view tag. If the cast fails, the tag
            // stays null and the click is ignored.
            case R.id.btn_challenge:
                Chapter tag = null;
                try {
                    tag = (Chapter) view.getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tag == null) {
                    return;
                }
                if (playVideoListCouseResponse == null) {
                    return;
                }
                // With status 0, only free chapters may start a challenge. Other chapters get the
                // buy-challenge dialog.
                if (playVideoListCouseResponse.getStatus() == 0 && tag.getWhetherFree() != 1) {
                    DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, BuyChallengeParams.INSTANCE);
                    CustomDialogFragment fragment = new CustomDialogFragment();
                    fragment.dialogModel = model;
                    fragment.widthRatio = 0.8F;
                    fragment.cancelable = true;
                    fragment.clickListener = new ChapterListDialogDismissListener(fragment);
                    fragment.showDialog(getSupportFragmentManager());
                } else {

                    Intent intent = new Intent(this, ChallengeActivity.class);
                    intent.putExtra("chapterCatId", EmptyUtil.nullToEmpty(chapterCatId));
                    intent.putExtra("courseCatId", EmptyUtil.nullToEmpty(tag.getId()));

                    FZDLogUtil.logDebug("点击的闯关chapterSort:" + tag.getChapterSort());
                    intent.putExtra("chapterSort", "" + tag.getChapterSort());
                    intent.putExtra("courseId", EmptyUtil.nullToEmpty(couserId));

                    startActivityForResult(intent, 0);
                    // The chapter is stashed so that a "replay" result from ChallengeActivity can
                    // play it in onActivityResult.
                    getViewModel().getPassThroughChater().setValue(tag);
                }
                break;
            // A row tap runs its gates in order: a paid chapter with status 0, then a paid chapter
            // with expire 1, then status 2 for any chapter. Each gate shows its own dialog and
            // returns. Only when all gates pass does the exercise check below run.
            case R.id.cl_root:
                tag = null;
                try {
                    tag = (Chapter) view.getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FZDLogUtil.logDebug("点击变颜色");
                if (playVideoListCouseResponse == null) {
                    return;
                }
                if (tag == null) {
                    return;
                }
                if (playVideoListCouseResponse.getStatus() == 0 && tag.getWhetherFree() != 1) {
                    DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, CourseBuyPlayParams.INSTANCE);
                    CustomDialogFragment fragment = new CustomDialogFragment();
                    fragment.dialogModel = model;
                    fragment.widthRatio = 0.8F;
                    fragment.cancelable = true;
                    fragment.clickListener = new CourseDialogDismissListener(fragment);
                    fragment.showDialog(getSupportFragmentManager());
                    return;
                } else if (playVideoListCouseResponse.getExpire() == 1 && tag.getWhetherFree() != 1) {
                    DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, DeletePlayParams.INSTANCE);
                    CustomDialogFragment fragment = new CustomDialogFragment();
                    fragment.dialogModel = model;
                    fragment.widthRatio = 0.8F;
                    fragment.cancelable = true;
                    fragment.clickListener = new ChapterDialogCloseListener(fragment);
                    fragment.showDialog(getSupportFragmentManager());
                    return;
                } else if (playVideoListCouseResponse.getStatus() == 2) {
                    DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, CourseAssedPlayParams.INSTANCE);
                    CustomDialogFragment fragment = new CustomDialogFragment();
                    fragment.dialogModel = model;
                    fragment.widthRatio = 0.8F;
                    fragment.cancelable = true;
                    fragment.clickListener = new ChapterDialogCancelListener(fragment);
                    fragment.showDialog(getSupportFragmentManager());
                    return;
                } else {
                    // getFirstData(tag) supplies a chapter for the exercise gate. If it has
                    // exercises, its status is not 2 and the tapped chapter is not free, a
                    // NotChallengeParams dialog replaces playback.
                    Chapter firstChapter = (Chapter) ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getFirstData(tag);
                    if (firstChapter != null && firstChapter.getStatus() != 2 && firstChapter.getWhetherExercise() == 1 && tag.getWhetherFree() != 1) {
                        DialogModel model = KoinJavaComponent.<DialogModel>get(DialogModel.class, null, NotChallengeParams.INSTANCE);
                        CustomDialogFragment fragment = new CustomDialogFragment();
                        fragment.dialogModel = model;
                        fragment.widthRatio = 0.8F;
                        fragment.cancelable = true;
                        fragment.clickListener = new CourseChapterDismissListener(fragment);
                        fragment.showDialog(getSupportFragmentManager());
                        return;
                    }
                    Chapter object = tag;
                    videoViewModel.setModel(new VideoModel(couserId, chapterCatId, object.getId(), object.getVodTxId(), object.getWhetherFree() == 1, object.getWhetherExercise() == 1, object.getChapterSort() + "", null, object.getChapterTitle()));
                    ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
                    // Finds the row to scroll to by matching titles among the list items; the last
                    // match wins. The index stays 0 when the title is empty or nothing matches.
                    int IN = 0;
                    if (!TextUtils.isEmpty(object.getChapterTitle())) {
                        for (int i = 0; i < ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().size(); ++i) {
                            if (((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().get(i) instanceof Chapter) {
                                if (((Chapter) ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).getItems().get(i)).getChapterTitle().equals(object.getChapterTitle())) {
                                    IN = i;
                                }
                            }
                        }
                    }
                    RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this) {
                        @Override
                        public int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    scroller.setTargetPosition(IN);
                    getBinding().chapterList.getLayoutManager().startSmoothScroll(scroller);
                    playChapter(object);
                }
                break;
            case R.id.tv_center: {
                // VIP users always trigger saveSuperVipUserCourse with type 2, whatever the button
                // currently says. Everyone else is routed by the exact button text.
                if (loginModel.getWhetherIsVip()) {
                    getCourseViewModel().saveSuperVipUserCourse(couserId, 2);
                    return;
                }
                String text = ((TextView) view).getText().toString();
                if (text.equals("分配课程")) {
                    // Course details are fetched first, and the sub-account lookup runs only in
                    // that callback. Routing follows: SVIP users and users with sub-accounts go to
                    // CourseSumAssActivity with both results, and users with none go to
                    // SubAccountActivity.
                    getCourseViewModel().gainUserCourseDetails(couserId, new Runnable() {
                        @Override
                        public void run() {

                            getCourseViewModel().findBySon(new Runnable() {
                                @Override
                                public void run() {
                                    if (KotlinKoinUtil.INSTANCE.getLoginModel().getWhetherIsSVIP()) {
                                        Intent assAllIntent = new Intent(ShowCourseChapterListActivity.this, CourseSumAssActivity.class);
                                        assAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        assAllIntent.putExtra("son", getCourseViewModel().getSon());
                                        assAllIntent.putExtra("course", getCourseViewModel().getAss());
                                        startActivityForResult(assAllIntent, 0);
                                    } else {
                                        if (!getCourseViewModel().getSon().getEmpty()) {
                                            Intent assAllIntent = new Intent(ShowCourseChapterListActivity.this, CourseSumAssActivity.class);
                                            assAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            assAllIntent.putExtra("son", getCourseViewModel().getSon());
                                            assAllIntent.putExtra("course", getCourseViewModel().getAss());
                                            startActivityForResult(assAllIntent, 0);
                                        } else {
                                            Intent assAllIntent = new Intent(ShowCourseChapterListActivity.this, SubAccountActivity.class);
                                            assAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(assAllIntent);
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else if (text.equals("重新获取")) {
                    getCourseViewModel().saveAgentUserCourse(couserId);

                } else if (text.equals("立即获取")) {
                    getCourseViewModel().saveAgentUserCourse(couserId);

                } else if (text.equals("获取课程")) {
                    // This text does nothing for users who are not SVIP.
                    if (loginModel.getWhetherIsSVIP()) {
                        getCourseViewModel().saveSuperVipUserCourse(couserId, 3);
                    }

                } else if (text.equals("查看分配详情")) {
                    Intent intent = new Intent(ShowCourseChapterListActivity.this, CourseSumActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (text.equals("观看课程")) {
                    // Same guard as tv_switch_course: the course title must be loaded before
                    // SwitchCourseActivity can be started.
                    if (((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue() == null) {
                        ToastUtils.showShortToastIn(this, "正在刷新数据...");
                        reloadCourseVideoList();
                        return;
                    }
                    SwitchCourseActivity.Companion.start(this, EmptyUtil.nullToEmpty(couserId), EmptyUtil.nullToEmpty(((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue().getCourseTitle()), EmptyUtil.nullToEmpty(chapterCatId));

                } else if (text.equals("继续学习")) {
                    String cId = EmptyUtil.nullToEmpty(couserId);
                    // This local shadows the field, which is why the field is read through
                    // this.chapterCatId.
                    String chapterCatId = EmptyUtil.nullToEmpty(this.chapterCatId);
                    autoPlay = false;
                    Intent intent = new Intent(ShowCourseChapterListActivity.this, ShowCourseChapterListActivity.class);
                    intent.putExtra("couserId", cId);
                    intent.putExtra("chapterCatId", chapterCatId);
                    startActivity(intent);
                    // Set after the new instance is requested. Because the field is static, the
                    // new or reused instance sees it when its first response is bound.
                    isShow = true;
                }

            }

            break;
            case R.id.tv_left: {
                String text = ((TextView) view).getText().toString();
                // The left button's action depends on its current text. The "分配课程" text runs the
                // same details-then-sub-account flow as tv_center.
                if (text.equals("加入购物车")) {
                    getCourseViewModel().saveCar(couserId);

                } else if (text.equals("分配课程")) {
                    getCourseViewModel().gainUserCourseDetails(couserId, new Runnable() {
                        @Override
                        public void run() {
                            getCourseViewModel().findBySon(new Runnable() {
                                @Override
                                public void run() {
                                    if (KotlinKoinUtil.INSTANCE.getLoginModel().getWhetherIsSVIP()) {
                                        Intent assAllIntent = new Intent(ShowCourseChapterListActivity.this, CourseSumAssActivity.class);
                                        assAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        assAllIntent.putExtra("son", getCourseViewModel().getSon());
                                        assAllIntent.putExtra("course", getCourseViewModel().getAss());
                                        startActivityForResult(assAllIntent, 0);
                                    } else {
                                        if (!getCourseViewModel().getSon().getEmpty()) {
                                            Intent assAllIntent = new Intent(ShowCourseChapterListActivity.this, CourseSumAssActivity.class);
                                            assAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            assAllIntent.putExtra("son", getCourseViewModel().getSon());
                                            assAllIntent.putExtra("course", getCourseViewModel().getAss());
                                            startActivityForResult(assAllIntent, 0);
                                        } else {
                                            Intent assAllIntent = new Intent(ShowCourseChapterListActivity.this, SubAccountActivity.class);
                                            assAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(assAllIntent);
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else if (text.equals("查看分配详情")) {
                    Intent intent = new Intent(ShowCourseChapterListActivity.this, CourseSumActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_right: {
                String text = ((TextView) view).getText().toString();
                // The right button either creates an order with "0" as the second argument, which
                // the pay observer turns into an OrderCreateActivity launch, or calls addOneCard
                // for this course.
                if (text.equals("立即购买")) {
                    getCourseViewModel().saveOrder(couserId, "0");
                } else if (text.equals("续费学习")) {
                    getCourseViewModel().addOneCard(couserId, true);
                }
            }
            break;
        }
    }

    /**
     * Marks the chapter with the given id as selected in the ListModel without starting playback.
     * It returns early for an empty id, a missing view model or model, or an unloaded list.
     */
    public void selectChapterById(String chapterId) {
        if (TextUtils.isEmpty(chapterId)) {
            return;
        }
        if (getViewModel() == null || getViewModel().getModel() == null) {
            return;
        }
        if (((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue() == null) {
            return;
        }
        PlayVideoListCouseResponse playVideoListCouseResponse = ((ShowCourseChapterListModel) getViewModel().getModel()).getPlayVideoListCouseResponse().getValue();
        // The chapters come from the current course response, while selection is applied to the
        // ListModel. The loop has no break, so each chapter whose id matches is selected in turn.
        for (int i = 0; i < playVideoListCouseResponse.getChapterList().size(); ++i) {
            if (playVideoListCouseResponse.getChapterList().get(i).getId().equals(chapterId)) {
                Chapter object = playVideoListCouseResponse.getChapterList().get(i);
                ((ListModel) ((ShowCourseChapterListModel) getViewModel().getModel()).getChapterList().getValue()).selectSigle(object);
            }
        }
    }

}
