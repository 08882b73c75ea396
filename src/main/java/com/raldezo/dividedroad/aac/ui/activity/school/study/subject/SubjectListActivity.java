/*
 * Shows one course's catalogue and plays its videos. It reads a course id, chapter category id,
 * classroom flag and CourseVideoInfoResponse from the launching Intent, builds the unit rail, the
 * expandable unit grid and the catalogue list, and asks SubjectListViewModel for a unit's video
 * list. Playback goes through playLayer: it marks the layer learned, refreshes highlights, sets a
 * VideoModel on VideoViewModel and swaps in VideoSubjectFragment. Listener classes in this package
 * keep a reference to the activity and read or write its public fields, which makes those fields
 * shared state. initData must set courseInfo before onResume rebuilds the rail and reloads the
 * list.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse;
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.CourseHintDialog;
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumAssActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.adapter.CatalogAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist.ChapterBean;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist.SuspensionAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.PatrolItem;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.ExpandGroupItemEntity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderItemDecoration;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.SwitchCourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.SwithCourseModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.ActivityStudySubjectListLayoutBinding;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.raldezo.dividedroad.event.ChallengeOkEvent;
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomeCourseTitleAdapter;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;
import com.raldezo.dividedroad.utils.KotlinKoinUtil;
import com.raldezo.dividedroad.wiget.CourseRewardDialog;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;
import app.subject.callbacks.CarNavigationObserver;
import app.subject.callbacks.ChapterCountObserver;
import app.subject.callbacks.CourseRewardObserver;
import app.subject.callbacks.DefinitionParamsFactory;
import app.subject.callbacks.DialogDismissClickListener;
import app.subject.callbacks.HintParamsFactory;
import app.subject.callbacks.LayerClickListener;
import app.subject.callbacks.ListModelObserver;
import app.subject.callbacks.OrderLauncher;
import app.subject.callbacks.SubjectCatalogObserver;
import app.subject.callbacks.SubjectDialogDismissClickListener;
import app.subject.callbacks.SubjectHideLoadingAction;
import app.subject.callbacks.SubjectItemClickListener;
import app.subject.callbacks.SubjectPinnedHeaderClickListener;
import app.subject.callbacks.SubjectRefreshListener;
import app.subject.callbacks.SubjectReloadObserver;

/**
 * @description: 课程列表展示
 */
public class SubjectListActivity extends BaseActivity<SubjectListViewModel, ActivityStudySubjectListLayoutBinding> implements Observer<ListModel> {

	/**
	 * Fetched once when the activity is constructed. onViewClicked reads VIP flags from it, while
	 * the assignment callbacks fetch the login model again.
	 */
	public LoginModel loginModel = KotlinKoinUtil.INSTANCE.getLoginModel();
	/**
	 * Created eagerly. initData attaches its VideoContainerCallback, and classroom mode turns on
	 * shareEnabled.
	 */
	public VideoSubjectFragment videoFragment = new VideoSubjectFragment();
	public VideoViewModel videoViewModel;
	/**
	 * Both are replaced by Intent extras in initData and onNewIntent, and getStringExtra yields
	 * null when an extra is absent.
	 */
	public String courseId = "", chapterCatId = "";
	public CourseVideoInfoResponse courseInfo;
	/**
	 * Static, so it is shared by every instance. start() sets it from hasBack before launching,
	 * and onNewIntent reads it to decide whether to continue playing.
	 */
	public static boolean autoStart = false;
	/**
	 * start() sets this to true right after startActivity, which returns before the new activity
	 * is created, so initData sees true and binds it as the layout flag; playing a layer resets it
	 * to false.
	 */
	public static boolean isFromLaunch = false;
	/**
	 * Static. It is flipped by the catalog toggle in onViewClicked and reset by
	 * GridCatalogClickListener, so it survives across instances.
	 */
	public static boolean isCatalogExpanded = false;
	/**
	 * initData always sets this to true, while onNewIntent recomputes it from courseInfo.isUnit()
	 * equalling "1". Nearly every method branches on it.
	 */
	public boolean isUnit = false;
	public boolean isClassroom = false;
	/**
	 * Read together with isUnit by ChapterRailScrollListener to decide whether dragging clears the
	 * timer.
	 */
	public boolean isPlayerReady = false;  // 播放器是否已就绪

	/**
	 * 状态栏动态颜色
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The window's status bar colour and bar mode are set before super.onCreate runs.
		int parseColor = Color.parseColor("#ffffff");
		getWindow().setStatusBarColor(parseColor);
		StatusBarUtil.setStatusBarMode(this, true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_study_subject_list_layout;
	}

	@Override
	public boolean isSetBar() {
		return false;
	}

	@SuppressLint("StringFormatMatches")
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The extra key is spelled couserId, and start() and onNewIntent use the same spelling, so
		// all three must change together.
		courseId = getIntent().getStringExtra("couserId");
		chapterCatId = getIntent().getStringExtra("chapterCatId");
		isClassroom = getIntent().getBooleanExtra("isClassroom", false);
		// Precondition: the Intent must carry this serializable extra, because courseInfo is
		// dereferenced below without a null check.
		courseInfo = (CourseVideoInfoResponse) getIntent().getSerializableExtra("courseVideoInfoResponse");
		getBinding().setFlag(isFromLaunch);
		getBinding().setVideoInfo(courseInfo);
		// SuppressLint silences the lint check that compares the format arguments with the string
		// resource.
		getBinding().setTitleText(String.format(getString(R.string.course_count_video), courseInfo.getCountVideo()));
		// Forced to true here, unlike onNewIntent, which derives it from courseInfo.
		isUnit = true;
		if (courseInfo.getLayerList() != null && courseInfo.getLayerList().size() > 0) {
			// Default unit is the first layer. onResume and reloadCourseList may replace it later.
			currentLayerId = courseInfo.getLayerList().get(0).getId();
		}
		// Data binding routes every click in the layout to onViewClicked, which switches on the
		// view id.
		binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
		binding.setVariable(BR.dataBean, new ListModel());
		getViewModel().setModel(new SubjectListModel());
		getViewModel().setView(this);
		getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(this));
		// Pull-to-refresh and load-more are both disabled, so the refresh listener set next only
		// fires if refresh is enabled elsewhere.
		getBinding().refreshLayout.setEnableLoadMore(false);
		getBinding().refreshLayout.setEnableRefresh(false);
		getBinding().refreshLayout.setOnRefreshListener(SubjectRefreshListener.instance);
		((SubjectListModel) getViewModel().getModel()).getLayerList().observe(this, new ListModelObserver(this));
		videoViewModel = getVideoViewModel();
		videoViewModel.setIView(this);
		videoViewModel.setActivityTitle();
		// The callback reparents the player container when playback starts and stops.
		videoFragment.callback = new VideoContainerCallback(this);
		// 屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The course model is keyed by courseId, so it must be set after the extras are read
		// above.
		getCourseViewModel().setModel(new CourseModel(courseId, KotlinKoinUtil.INSTANCE.getLoginModel()));
		getCourseViewModel().setView(this);
		getCourseViewModel().getPay().observe(this, new OrderLauncher(this));
		getCourseViewModel().getSaveCardSuccess().observe(this, new CarNavigationObserver(this));
		getCourseViewModel().getSaveAgentUserCourseSuccessRefresh().observe(this, new SubjectReloadObserver(this));
		catalogRecyclerView = getBinding().rlCatalogueCourse;
		chapterRecyclerView = getBinding().rvChapter;
		// scrollToEntry and markLayerLearned cast this list's layout manager to
		// LinearLayoutManager, so it must stay one.
		catalogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		catalogRecyclerView.addOnScrollListener(new CatalogScrollListener(this));
		catalogRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
		// This adapter is not attached to a RecyclerView here. It serves as a holder for the layer
		// click listener and the catalogue data that setEntryHighlight and markLayerLearned
		// refresh.
		threeCatalogAdapter = new ThreeCatalogAdapter(this, new SubjectItemClickListener(this));
		threeCatalogAdapter.itemClickListener = new LayerClickListener(SubjectListActivity.this);
		// The catalogue shows the layer tree as HomeCourseTitleAdapter's unit headers and video
		// rows; a tapped video hands its layer, as the view's tag, to the click listener above.
		catalogRecyclerView.setAdapter(titleAdapter);
		titleAdapter.setOnItemClickListener((adapter, view, position) -> {
			// Only Layer rows are forwarded, and header rows do nothing. Mode 0 tells the listener
			// to play the row.
			if (titleAdapter.getData().get(position) instanceof CourseVideoListResponse.Layer) {
				view.setTag(titleAdapter.getData().get(position));
				threeCatalogAdapter.itemClickListener.onItemClick(view, 0);
			}
		});
		// A video's challenge button hands its layer on as a challenge
		titleAdapter.addChildClickViewIds(R.id.tv_course_challenge);
		// No type check here, because only the challenge view is registered for child clicks. Mode
		// 1 tells the listener to start a challenge.
		titleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			view.setTag(titleAdapter.getData().get(position));
			threeCatalogAdapter.itemClickListener.onItemClick(view, 1);
		});
		catalogRecyclerView.setOnPinnedHeaderClickListener(new SubjectPinnedHeaderClickListener(this));
		chapterRecyclerView.addOnScrollListener(new ChapterRailScrollListener(this));
		// 如果浏览记录不为空，则查找该记录的单元id
		String unitClassId;
		// The browsing history's unit id picks the unit to reopen; with no history the id is
		// empty.
		if (courseInfo.getBrowsingHistory() != null) {
			unitClassId = courseInfo.getBrowsingHistory().getUnitClassId();
		} else {
			unitClassId = "";
		}
		List<CourseVideoInfoResponse.Layer> layers = courseInfo.getLayerList();
		// Null and empty ids both go to the else branch. If the id is set but matches no layer,
		// selectedLayer stays null and onResume falls back to the history id.
		if (unitClassId != null && !unitClassId.isEmpty()) {
			if (layers != null) {
				// 遍历找到最后播放节点
				for (int i = 0; i < layers.size(); i++) {
					if (unitClassId.equals(layers.get(i).getId())) {
						selectedLayer = layers.get(i);
						break;
					}
				}
			}
		} else {
			//没有播放历史则使用默认第一个节点
			selectedLayer = layers.get(0);
		}
		// 获取单元列表
		getViewModel().getCourseVideoListResponse().observe(this, new SubjectCatalogObserver(this));
		// Registration needs the @Subscribe method at the end of the class, and onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);

		// 初始化奖励弹窗
		rewardDialog = new CourseRewardDialog(this);

		// 观察获取视频积分结果
		getCourseViewModel().isGetVideoIntegral().observe(this, new CourseRewardObserver(this));
		int overAllIntegral = courseInfo.getOverallIntegral();
		// The hint shows only when ballWindow is 1 and the overall integral is positive; an
		// integral of 0 or less shows nothing.
		if (courseInfo.getBallWindow() == 1 && overAllIntegral > 0) {
			new CourseHintDialog(getContext(), overAllIntegral).show();
		}

		// 课堂模式
		if (isClassroom) {
			// Classroom mode hides the activity's share icon and enables sharing inside the video
			// fragment instead.
			getBinding().ivShare.setVisibility(View.GONE);
			videoFragment.shareEnabled = true;
		}
	}

	/**
	 * 最后播放的章节
	 */
	public CourseVideoListResponse.Layer lastLayer = null;
	/**
	 * 三级目录的样式
	 */
	public ThreeCatalogAdapter threeCatalogAdapter;
	/**
	 * The catalogue's rows: unit headers and their videos
	 */
	public HomeCourseTitleAdapter titleAdapter = new HomeCourseTitleAdapter();

	/**
	 * 条目高亮的实体
	 * key为条目数据实体
	 * value为当前条目在整个列表中的坐标,以逗号分隔
	 * 如:
	 * 2,0
	 * 2,1,0
	 * 2,1,1
	 */
	public Map.Entry<CourseVideoListResponse.Layer, String> lastEntry = null;

	/**
	 * Walks a comma path from lastEntry's value through expandNodes, setting the highlight on
	 * every node along it and on the top-level layer. For example, "2,1,0" casts expandNodes[2][1]
	 * to a FirstNode, marks it and its child 0, then marks top layer 2. A path of length 1 skips
	 * the switch and marks only the top layer. Node types that do not match the casts throw, and
	 * markLayerLearned catches that. Afterwards the groups are rebuilt and the adapter is redrawn.
	 */
	public final void setEntryHighlight(Map.Entry<CourseVideoListResponse.Layer, String> lastEntry, int highlight) {
		String s = lastEntry.getValue();
		String[] split = s.split(",");
		switch (split.length) {
			case 2:
				//2,1
				CourseVideoListResponse.Layer layer2 = (CourseVideoListResponse.Layer) expandNodes.get(Integer.parseInt(split[0])).get(Integer.parseInt(split[1]));
				layer2.setHighLightShow(highlight);
				break;
			case 3:
				//2,1,2
				FirstNode firstNode3 = (FirstNode) expandNodes.get(Integer.parseInt(split[0])).get(Integer.parseInt(split[1]));
				firstNode3.highLightShow = highlight;
				CourseVideoListResponse.Layer layer3 = (CourseVideoListResponse.Layer) firstNode3.getChildNode().get(Integer.parseInt(split[2]));
				layer3.setHighLightShow(highlight);
				break;
			case 4:
				//2,1,2,0
				FirstNode firstNode4 = (FirstNode) expandNodes.get(Integer.parseInt(split[0])).get(Integer.parseInt(split[1]));
				firstNode4.highLightShow = highlight;
				SecondNode secondNode4 = (SecondNode) firstNode4.getChildNode().get(Integer.parseInt(split[2]));
				secondNode4.highLightShow = highlight;
				CourseVideoListResponse.Layer layer4 = (CourseVideoListResponse.Layer) secondNode4.getChildNode().get(Integer.parseInt(split[3]));
				layer4.setHighLightShow(highlight);
				break;
		}
		// 更新页面数据
		CourseVideoListResponse courseVideoListResponse = (CourseVideoListResponse) getViewModel().getCourseVideoListResponse().getValue();
		CourseVideoListResponse.Layer layer1 = courseVideoListResponse.getLayerList().get(Integer.parseInt(split[0]));
		layer1.setHighLightShow(highlight);
		// buildExpandGroups replaces expandGroups, and the adapter gets the same expandNodes lists
		// that were just mutated.
		threeCatalogAdapter.setData(buildExpandGroups(courseVideoListResponse));
		threeCatalogAdapter.childNodes = expandNodes;
		threeCatalogAdapter.notifyDataSetChanged();
	}

	/**
	 * 该集合存储每个条目,以及条目在目录中对应的坐标
	 */
	public Map<CourseVideoListResponse.Layer, String> layerSelectionMap = new ConcurrentHashMap<>();

	/**
	 * Clears the highlight on every unit in layerList, then highlights the unit at position and
	 * makes it selectedLayer. An out-of-range position leaves everything cleared and selectedLayer
	 * unchanged. layerList and catalogAdapter are built in onResume's unit branch, so this must
	 * run after that. Only the rail adapter is redrawn, not the grid.
	 */
	public static void highlightLayer(SubjectListActivity activity, int position) {
		for (int i = 0; i < activity.layerList.size(); i++) {
			CourseVideoInfoResponse.Layer layer = activity.layerList.get(i);
			layer.setHighLightShow(0);
			if (i == position) {
				layer.setHighLightShow(1);
				activity.selectedLayer = layer;
			}
		}
		CatalogAdapter catalogAdapter = activity.catalogAdapter;
		catalogAdapter.layers = activity.layerList;
		catalogAdapter.notifyDataSetChanged();
	}

	/**
	 * position indexes courseInfo's layer list, the same list onResume copies into layerList, so
	 * rail and grid positions line up with it. In non-unit mode the position is ignored and the
	 * whole chapter loads with an empty layer id.
	 */
	public static void loadLayerVideo(SubjectListActivity activity, int position) {
		if (!activity.isUnit) {
			activity.loadCourseVideoList(activity.courseId, activity.chapterCatId, "");
		} else {
			// 章节ID
			String layerId = activity.currentLayerId = activity.courseInfo.getLayerList().get(position).getId();
			activity.loadCourseVideoList(activity.courseId, activity.chapterCatId, layerId);
		}
	}

	/**
	 * The unit whose videos are loaded or playing. loadCourseVideoList, playLayer, onResume and
	 * the listeners all rewrite it.
	 */
	public String currentLayerId = "";
	public String savedLayerId = "";
	public PinnedHeaderRecyclerView catalogRecyclerView;

	/**
	 * The grid view, its manager and gridCatalogAdapter are rebuilt on every catalog toggle.
	 * UnitRowClickListener reads gridLayoutManager, which stays null until the first toggle.
	 */
	public RecyclerView gridRecyclerView = null; // 展开的网格目录
	public GridLayoutManager gridLayoutManager;
	/**
	 * The horizontal unit rail's manager, created in onResume's unit branch and used by
	 * GridCatalogClickListener to scroll the rail.
	 */
	public LinearLayoutManager linearLayoutManager;

	/**
	 * 当前滚动到的章节位置
	 */
	public int currentChapterIndex = 0;

	/**
	 * 右侧章节悬浮列表数据
	 */
	public List<ChapterBean> chapterBeans = new ArrayList<>();

	/**
	 * 目录节点
	 */
	public List<List<BaseMyExpandNode>> expandNodes = new ArrayList<>();

	public RecyclerView chapterRecyclerView;
	public SuspensionAdapter suspensionAdapter;
	public CatalogAdapter catalogAdapter;

	public final List<CourseVideoListResponse.Layer> allLayers = new ArrayList<>(); // 所有视频
	/**
	 * The play queue: ll_learn refills it from playableLayers, playNextLayer walks it, and
	 * challenge results mark entries in it.
	 */
	public List<CourseVideoListResponse.Layer> learnedLayers = new ArrayList<>();
	/**
	 * In unit mode, iv_play plays the first element, so the list must be non-empty there.
	 */
	public List<CourseVideoListResponse.Layer> playableLayers = new ArrayList<>(); // 可播放视频

	/**
	 * With no lastLayer, plays the head of the queue. Otherwise finds lastLayer's id in the queue
	 * and plays the entry after it. For a queue [A, B, C], a last layer of B plays C; C or an id
	 * not in the queue plays nothing.
	 */
	public void playNextLayer() {
		CourseVideoListResponse response = getViewModel().getCourseVideoListResponse().getValue();

		if (lastLayer == null) {
			if (learnedLayers != null && learnedLayers.size() > 0) {
				playLayer(learnedLayers.get(0));
			}
		} else {
			String layerId = lastLayer.getId();
			for (int i = 0; i < learnedLayers.size(); i++) {
				if (layerId.equals(learnedLayers.get(i).getId())) {
					final int index = i + 1;
					if (index < learnedLayers.size()) {
						playLayer(learnedLayers.get(index));
						return;
					}
				}
			}
		}
	}

	/**
	 * ViewModelProviders.of(this).get returns the same activity-scoped instance on every call, so
	 * these getters share state across calls and survive rotation.
	 */
	public CourseViewModel getCourseViewModel() {
		return ViewModelProviders.of(this).get(CourseViewModel.class);
	}

	@Override
	public SubjectListViewModel getViewModel() {
		return ViewModelProviders.of(this).get(SubjectListViewModel.class);
	}

	public VideoViewModel getVideoViewModel() {
		return ViewModelProviders.of(this).get(VideoViewModel.class);
	}

	/**
	 * Records the layer id as currentLayerId before the request, so readers see the new unit even
	 * before its list arrives. An empty id requests the whole chapter.
	 */
	public final void loadCourseVideoList(String courseId, String chapterCatId, String layerId) {
		this.currentLayerId = layerId;
		getViewModel().courseVideoList(courseId, chapterCatId, layerId);
	}

	public List<ExpandGroupItemEntity<String, PatrolItem>> expandGroups;

	/**
	 * Builds one group per top-level layer, all expanded. A group gets a single placeholder item
	 * when that layer has sub-layers and none otherwise. For example, three layers where only the
	 * second has children give child counts 0, 1, 0. The result is also stored in expandGroups.
	 */
	public final List<ExpandGroupItemEntity<String, PatrolItem>> buildExpandGroups(CourseVideoListResponse res) {
		expandGroups = new ArrayList<>();
		for (int i = 0; i < res.getLayerList().size(); i++) {
			ExpandGroupItemEntity<String, PatrolItem> group = new ExpandGroupItemEntity<>();
			group.expanded = true;
			List<PatrolItem> items = new ArrayList<>();
			if (res.getLayerList().get(i).getLayerList() != null) {
				PatrolItem item = new PatrolItem();
				items.add(item);
			}
			group.childItems = items;
			expandGroups.add(group);
		}
		return expandGroups;
	}

	// 定时器
	public CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Built in onResume from courseInfo's layers, which are the same objects, so highlight flags
	 * set here show in courseInfo too. The rail and grid adapters share this list.
	 */
	public List<CourseVideoInfoResponse.Layer> layerList; // 单元目录
	public RecyclerView layerRecyclerView; // 单元目录列表
	public CatalogAdapter gridCatalogAdapter; // 展开按钮打开目录的控件
	public CourseRewardDialog rewardDialog;

	/**
	 * The activity is itself an Observer<ListModel> and forwards each change to
	 * onLayerListChanged.
	 */
	@Override
	public void onChanged(ListModel model) {
		onLayerListChanged();
	}

	/**
	 * 播放视频并设置UI
	 */
	public final void playLayer(CourseVideoListResponse.Layer layer) {
		if (layer == null) {
			return;
		}
		CourseVideoListResponse response = getViewModel().getCourseVideoListResponse().getValue();
		markLayerLearned(layer);
		refreshHighlight();
		if (selectedLayer != null) {
			currentLayerId = selectedLayer.getId();
		}
		lastLayer = layer;
		VideoModel model = new VideoModel(
				chapterCatId,
				this.currentLayerId,
				currentLayerId,
				layer.getId(),
				layer.getWhetherFree() == 0,
				layer.getWhetherExercise() == 1,
				response.getUnitVideoSum().toString(),
				null,
				layer.getTitle()
		);
		videoViewModel.setModel(model);
		// 切换播放的时候图片隐藏
		isFromLaunch = false;
		changeFragment(videoFragment, false);
		getBinding().ivCover.setVisibility(View.GONE);
		getBinding().layCoverInfo.setVisibility(View.GONE);
		getBinding().ivPlay.setVisibility(View.GONE);
		// 增加观看积分
		getVideoViewModel().superPlayAddIntegral(layer.getId());
		getBinding().llLearn.setVisibility(View.GONE);
	}

	/**
	 * Non-unit mode loads the chapter with an empty layer id. In unit mode it keeps currentLayerId
	 * if that id still names a unit in courseInfo, otherwise it highlights and loads the first
	 * unit. For example, a history unit id that is not in the list falls back to unit 0. Unit mode
	 * needs a non-empty layer list.
	 */
	public void reloadCourseList() {
		if (!isUnit) {
			loadCourseVideoList(courseId, chapterCatId, "");
		} else {
			boolean hasLayerId = false;
			if (!TextUtils.isEmpty(currentLayerId)) {
				for (int i = 0; i < courseInfo.getLayerList().size(); i++) {
					if (currentLayerId.equals(courseInfo.getLayerList().get(i).getId())) {
						hasLayerId = true;
						break;
					}
				}
				if (hasLayerId) {
					loadCourseVideoList(courseId, chapterCatId, currentLayerId);
				} else {
					courseInfo.getLayerList().get(0).setHighLightShow(1);
					loadCourseVideoList(courseId, chapterCatId, courseInfo.getLayerList().get(0).getId());
				}
			} else {
				CourseVideoInfoResponse.Layer layer = courseInfo.getLayerList().get(0);
				layer.setHighLightShow(1);
				loadCourseVideoList(courseId, chapterCatId, layer.getId());
			}
		}
	}

	/**
	 * 刷新当前列表高亮显示
	 */
	public final void refreshHighlight() {
		if (!isUnit) {
			return;
		}

		for (int i = 0; i < layerList.size(); i++) {
			try {
				CourseVideoInfoResponse.Layer _layer = layerList.get(i);
				if (_layer != null) {
					if (currentLayerId.equals(_layer.getId())) {
						_layer.setHighLightShow(1);
						// 播放过的，标题标记为已播放
						if (_layer.getWhetherLearn() != 2) {
							_layer.setWhetherLearn(1);
						}
					} else {
						_layer.setHighLightShow(0);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		catalogAdapter.layers = layerList;
		catalogAdapter.notifyDataSetChanged();

	}

	/**
	 * 将播放的视频标记为已学习并高亮
	 *
	 * @param layer
	 */
	public final void markLayerLearned(CourseVideoListResponse.Layer layer) {
		final String layerId = layer.getId();
		// 当前播放的视频，标记为已学习
		if (layer.getWhetherLearn() != 2) {
			layer.setWhetherLearn(1);
		}

		CourseVideoListResponse response = getViewModel().getCourseVideoListResponse().getValue();
		if (!isUnit) {
			// 单课每一个节
			if (response == null) {
				return;
			}
			for (int i = 0; i < response.getLayerList().size(); i++) {
				try {
					CourseVideoListResponse.Layer _layer = response.getLayerList().get(i);
					if (_layer != null) {
						if (layerId.equals(_layer.getId())) {
							if (_layer.getWhetherLearn() != 2) {
								_layer.setWhetherLearn(1);
							}
							_layer.setHighLightShow(1);
							LinearLayoutManager manager = (LinearLayoutManager) catalogRecyclerView.getLayoutManager();
							manager.scrollToPositionWithOffset(i, 0);
						} else {
							_layer.setHighLightShow(0);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			threeCatalogAdapter.notifyDataSetChanged();
			return;
		} else {
			// 将旧的节点设置为默认状态,否则两个都有高亮背景
			if (lastEntry != null) {
				//移除旧节点高亮状态,删除父节点背景的高亮状态
				setEntryHighlight(lastEntry, 0);
			}
			// ConcurrentHashMap iterates in no fixed order, so if two entries share an id, both
			// are highlighted and lastEntry ends on whichever comes last.
			for (final Map.Entry<CourseVideoListResponse.Layer, String> entry: layerSelectionMap.entrySet()) {
				try {
					CourseVideoListResponse.Layer _layer = entry.getKey();
					if (_layer != null) {
						if (layerId.equals(_layer.getId())) {
							//设置节点高亮状态,同时添加对应父节点的高亮背景
							setEntryHighlight(entry, 1);
							lastEntry = entry;
							//设置id在播放节点树中的表现形式为已播放
							if (_layer.getWhetherLearn() != 2) {
								_layer.setWhetherLearn(1);
							}
							scrollToEntry(entry);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return;
		}
	}

	/**
	 * A one-index path scrolls straight to that row, and a parse failure uses row 0. Longer paths
	 * only scroll once per needsScrollRestore, which ll_learn sets. Such a path first finds the
	 * group's adapter row by counting 2 rows for each earlier top layer whose isNext is true and 1
	 * otherwise. For example, with earlier layers true and false, group 2 starts at row 3. It then
	 * adds an offset inside the group in dp. A value made only of commas splits to length 0 and
	 * scrolls nothing.
	 */
	public final void scrollToEntry(Map.Entry<CourseVideoListResponse.Layer, String> entry) {
		CourseVideoListResponse.Layer layer = entry.getKey();
		String value = entry.getValue();
		String[] split = value.split(",");
		if (split.length == 1) {
			//index只有一个元素,说明是一级目录
			String s = split[0];
			int i = 0;
			try {
				i = Integer.parseInt(s);
			} catch (Exception e) {
				e.printStackTrace();
			}

			LinearLayoutManager manager = (LinearLayoutManager) catalogRecyclerView.getLayoutManager();
			manager.scrollToPositionWithOffset(i, 0);
		} else if (split.length > 0) {
			if (!needsScrollRestore) {
				return;
			}
			needsScrollRestore = false;
			String s = split[0];
			int i = 0;
			try {
				i = Integer.parseInt(s);
			} catch (Exception e) {
				e.printStackTrace();
			}
			List<CourseVideoListResponse.Layer> layerList = ((CourseVideoListResponse) getViewModel().getCourseVideoListResponse().getValue()).getLayerList();
			int lineNumber = 0;
			for (int j = 0; j < layerList.size(); j++) {
				if (j == i) {
					break;
				}
				CourseVideoListResponse.Layer layer1 = layerList.get(j);
				if (layer1.isNext() != null && layer1.isNext()) {
					lineNumber += 2;
				} else {
					lineNumber += 1;
				}
			}
			LinearLayoutManager manager = (LinearLayoutManager) catalogRecyclerView.getLayoutManager();
			manager.scrollToPositionWithOffset(lineNumber, 0);
			//滚动到相应位置之后,单独计算高亮条目在该组内的偏移距离
			final CourseVideoListResponse.Layer layer1 = ((CourseVideoListResponse) getViewModel().getCourseVideoListResponse().getValue()).getLayerList().get(i);
			String layerId = layer.getId();
			//记录当前滚动容器所需移动的高度
			int height;
			// The offset counts 30 for each header-like row (isNext true, or a layer with
			// children) and 90 for each video row, up to and including the target. For example, a
			// header followed by video A and target B gives 30 + 90 + 90 = 210. Subtracting 90
			// leaves 120 dp, so B's row top lands at the list top.
			if (layer1.getLayerList() != null) {
				height = 0;
				l1:
				for (int j = 0; j < layer1.getLayerList().size(); j++) {
					//遍历二级目录
					CourseVideoListResponse.Layer layer2 = layer1.getLayerList().get(j);
					if (layer2.getLayerList() == null) {
						if (Boolean.TRUE.equals(layer2.isNext())) {
							height += 30;
						} else {
							height += 90;
							if (layer2.getId().equals(layerId)) {
								break;
							}
						}
					} else {
						//有下级目录时高度+30
						height += 30;
						for (int k = 0; k < layer2.getLayerList().size(); k++) {
							CourseVideoListResponse.Layer layer3 = layer2.getLayerList().get(k);
							if (layer3.getLayerList() != null) {
								height += 30;
								for (int m = 0; m < layer3.getLayerList().size(); m++) {
									height += 90;
									if (layer3.getLayerList().get(m).getId().equals(layerId)) {
										// The labelled break leaves both loops once the target is
										// found two or three levels down.
										break l1;
									}
								}
							} else if (Boolean.TRUE.equals(layer3.isNext())) {
								height += 30;
							} else {
								height += 90;
								if (layer3.getId().equals(layerId)) {
									break l1;
								}
							}
						}
					}
				}
			} else {
				// A group with no sub-layers becomes 30 - 90 = -60 dp, which scrolls back up.
				height = 30;
			}
			//减去多加的90
			height -= 90;
			int pxByDpi = DisplayUtil.dp2px(this, height);
			catalogRecyclerView.scrollBy(0, pxByDpi);
		}
	}

	@Override
	public void finishNetwork() {
		// Stops both refresh and load-more indicators, passing true to both.
		getBinding().refreshLayout.finishRefresh(true);
		getBinding().refreshLayout.finishLoadMore(true);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// A return from the floating player carries this marker. The current course and player
			// are then left as they are.
			if (!TextUtils.isEmpty(intent.getStringExtra("float_paly")) && intent.getStringExtra("float_paly").equals("float_paly")) {
				return;
			}
		}
		if (intent != null) {
			String couserId = intent.getStringExtra("couserId");
			courseId = couserId;
			String chapterCatId1 = intent.getStringExtra("chapterCatId");
			chapterCatId = chapterCatId1;
			courseInfo = (CourseVideoInfoResponse) intent.getSerializableExtra("courseVideoInfoResponse");
			// Unlike initData, unit mode here comes from the new courseInfo, and a unit course
			// starts at its first unit.
			isUnit = "1".equals(courseInfo.isUnit());
			if (isUnit) {
				currentLayerId = courseInfo.getLayerList().get(0).getId();
			}
		}

		if (videoFragment != null) {
			ViewDataBinding fragmentBinding = videoFragment.binding;
			if (fragmentBinding != null) {
				SuperPlayerView playerView = ((LayoutSupervodPlayerBinding) fragmentBinding).playerView;
				if (playerView != null) {
					// The old player is released before the new course's cover is shown.
					playerView.release();
				}
			}
		}
		// The cover image reappears only when no chapter id is passed. The cover info and play
		// button always return.
		String contentFileId = intent.getStringExtra("courseChapterId");
		if (TextUtils.isEmpty(contentFileId)) {
			getBinding().ivCover.setVisibility(View.VISIBLE);
		}
		getBinding().layCoverInfo.setVisibility(View.VISIBLE);
		getBinding().ivPlay.setVisibility(View.VISIBLE);
		// With autoStart set by start() and a chapter id present, the next queued layer plays
		// without a tap.
		if (autoStart) {
			if (TextUtils.isEmpty(contentFileId)) {
				return;
			}
			playNextLayer();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 如果不是单元
		if (!isUnit) {
			// 如果是单课，那么单元目录不显示
			getBinding().tvUnitTitle.setVisibility(View.GONE);
			getBinding().rvUnit.setVisibility(View.GONE);
			getBinding().viewUnitLine.setVisibility(View.GONE);
			getBinding().rvChapter.setVisibility(View.GONE);
		} else {
			// 如果是单元，那么每个视频都需要设置选中
			getBinding().tvUnitTitle.setVisibility(View.VISIBLE);
			getBinding().rvUnit.setVisibility(View.VISIBLE);
			getBinding().viewUnitLine.setVisibility(View.VISIBLE);
			getBinding().rvChapter.setVisibility(View.VISIBLE);
			layerRecyclerView = getBinding().rvUnit;
			linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
			layerRecyclerView.setLayoutManager(linearLayoutManager);
			layerList = new ArrayList<>();
			// 未选中单元时，使用浏览记录的单元或第一个单元
			if (selectedLayer == null) {
				if (courseInfo.getBrowsingHistory() != null) {
					currentLayerId = courseInfo.getBrowsingHistory().getUnitClassId();
				} else if (courseInfo.getLayerList() != null && courseInfo.getLayerList().size() > 0) {
					currentLayerId = courseInfo.getLayerList().get(0).getId();
				}
			} else {
				currentLayerId = selectedLayer.getId();
			}
			for (int i = 0; i < courseInfo.getLayerList().size(); i++) {
				CourseVideoInfoResponse.Layer layer;
				layer = courseInfo.getLayerList().get(i);
				if (currentLayerId.equals(courseInfo.getLayerList().get(i).getId())) {
					layer.setHighLightShow(1);
					linearLayoutManager.scrollToPositionWithOffset(i, 0);
				}
				layerList.add(layer);
			}
			catalogAdapter = new CatalogAdapter(this, 1);
			layerRecyclerView.setAdapter(catalogAdapter);
			catalogAdapter.layers = layerList;
			catalogAdapter.notifyDataSetChanged();

			catalogAdapter.itemClickListener = new UnitRowClickListener(this);

		}
		reloadCourseList();
		// findSubList is called before setModel installs a new SwithCourseModel, and the observer
		// attaches to that new model's data.
		ViewModelProviders.of(this).get(SwitchCourseViewModel.class).findSubList(courseId);
		ViewModelProviders.of(this).get(SwitchCourseViewModel.class).setModel(new SwithCourseModel());
		if (ViewModelProviders.of(this).get(SwitchCourseViewModel.class).getModel() != null) {
			((SwithCourseModel) ViewModelProviders.of(this).get(SwitchCourseViewModel.class).getModel()).getCourseDatas().observe(this, new ChapterCountObserver(this));
		}
	}

	/**
	 * Set by ll_learn and consumed by scrollToEntry on its first multi-level scroll.
	 */
	public boolean needsScrollRestore = false; // 用于控制是否需要执行滚动恢复

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (rewardDialog != null) {
			rewardDialog.dismiss();
			rewardDialog = null;
		}
		// Clearing cancels a pending timer so its completion action does not run after destroy.
		disposables.clear();
		EventBus.getDefault().unregister(this);
	}

	public void onLayerListChanged() {

	}

	public void onLayerListReset() {

	}

	public void onViewClicked(View view) {
		// The video list is read from the model's LiveData; branches that use it return early or
		// assume it is loaded.
		CourseVideoListResponse response = ((SubjectListModel) getViewModel().getModel()).getCourseVideoListResponse().getValue();
		switch (view.getId()) {
			case R.id.tv_switch_course:
				break;
			case R.id.iv_play: {
				// 从头播放
				if (response == null) {
					return;
				}
				if (response.getLayerList() == null || response.getLayerList().size() <= 0) {
					return;
				}
				CourseVideoListResponse.Layer layer;

				// Plays from the start: the first playable video in unit mode, else the first
				// listed video. playLayer then builds and sets its own VideoModel over the one set
				// here.
				if (isUnit) {
					layer = playableLayers.get(0);
				} else {
					layer = response.getLayerList().get(0);
				}
				if (layer == null) {
					return;
				}
				videoViewModel.setModel(new VideoModel(
						chapterCatId,
						this.currentLayerId,
						currentLayerId,
						layer.getId(),
						layer.getWhetherFree() == 0,
						layer.getWhetherExercise() == 1,
						response.getUnitVideoSum().toString(),
						null,
						layer.getTitle()
				));
				((SubjectListModel) getViewModel().getModel()).getLayerList().getValue().selectSigle(layer);
				playLayer(layer);
				break;
			}
			case R.id.ll_learn: {
				// 1. 需要恢复滚动位置,重置待播列表
				needsScrollRestore = true;
				learnedLayers.clear();
				learnedLayers.addAll(playableLayers);
				savedLayerId = currentLayerId;
				// 2. 获取浏览历史
				CourseVideoInfoResponse.BrowsingHistory browsingHistory = courseInfo.getBrowsingHistory();
				if (browsingHistory == null) {
					return;
				}
				CourseVideoListResponse.Layer layer = null;
				String browsingHistoryId = browsingHistory.getId();
				// 3. 在可播放列表中找到该video
				for (int i = 0; i < learnedLayers.size(); i++) {
					if (browsingHistoryId.equals(learnedLayers.get(i).getId())) {
						layer = learnedLayers.get(i);
						break;
					}
				}
				if (layer == null) {
					return;
				}
				videoViewModel.setModel(new VideoModel(
						chapterCatId,
						this.currentLayerId,
						currentLayerId,
						layer.getId(),
						layer.getWhetherFree() == 0,
						layer.getWhetherExercise() == 1,
						response.getUnitVideoSum().toString(),
						browsingHistory.getChapterPlayTime(),
						layer.getTitle()
				));
				((SubjectListModel) getViewModel().getModel()).getLayerList().getValue().selectSigle(layer);
				// 4. 播放视频
				{
					VideoModel model = videoViewModel.getModel();
					markLayerLearned(layer);
					refreshHighlight();
					if (selectedLayer != null) {
						currentLayerId = selectedLayer.getId();
					}
					lastLayer = layer;
					videoViewModel.setModel(model);

					isFromLaunch = false;
					changeFragment(videoFragment, false);
					getBinding().ivCover.setVisibility(View.GONE);
					getBinding().layCoverInfo.setVisibility(View.GONE);
					getBinding().ivPlay.setVisibility(View.GONE);
					// 增加观看积分
					getVideoViewModel().superPlayAddIntegral(layer.getId());
					getBinding().llLearn.setVisibility(View.GONE);

				}
				break;
			}
			case R.id.ll_home:
				Intent launchIntent = new Intent(this, HomeActivity.class);
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(launchIntent);
				break;
			case R.id.ll_customer:
				startActivity(new Intent(this, RobotCustomerActivity.class));
				break;
			case R.id.ll_shopcar:
				startActivity(new Intent(this, CarActivity.class));
				break;
			// 展开/收起网格目录
			case R.id.img_unfold:
			case R.id.ll_catalog:
				// The grid is rebuilt on every toggle with 4 columns, a type-2 adapter over the
				// shared layerList and GridCatalogClickListener.
				if (courseInfo != null && courseInfo.getLayerList() != null) {
					gridRecyclerView = getBinding().rvGridCatalog;
					gridLayoutManager = new GridLayoutManager(this, 4);
					gridRecyclerView.setLayoutManager(gridLayoutManager);
					gridCatalogAdapter = new CatalogAdapter(this, 2);
					gridRecyclerView.setAdapter(gridCatalogAdapter);
					gridCatalogAdapter.layers = layerList;
					gridCatalogAdapter.notifyDataSetChanged();
					gridCatalogAdapter.itemClickListener = new GridCatalogClickListener(this);
				}
				isCatalogExpanded = !isCatalogExpanded;
				getBinding().layGridCatalog.setVisibility(isCatalogExpanded
						? View.VISIBLE
						: View.GONE);
				// Expanded rotates the arrow to 90 degrees, while GridCatalogClickListener swaps
				// the image resource instead.
				getBinding().imgUnfold.setRotation(isCatalogExpanded
						? 90
						: 0);
				break;
			case R.id.tv_right: {
				// The action depends on the button's current label text. One label places an order
				// with type "0", another adds a card with true.
				String s = ((TextView) view).getText().toString();
				if ("立即购买".equals(s)) {
					getCourseViewModel().saveOrder(courseId, "0");
				} else if ("续费学习".equals(s)) {
					getCourseViewModel().addOneCard(courseId, true);
				}
				break;
			}
			case R.id.tv_center:
				// VIP users skip the label check and claim the course with type 2.
				if (loginModel.getWhetherIsVip()) {
					getCourseViewModel().saveSuperVipUserCourse(courseId, 2);
				} else {
					final String s = ((TextView) view).getText().toString();
					if (s.equals("分配课程")) {
						// Assignment takes two chained requests. After both, an SVIP user or one
						// with non-empty sub-accounts opens the assignment screen for result with
						// request code 0; otherwise the sub-account screen opens.
						getCourseViewModel().gainUserCourseDetails(courseId, new Runnable() {
							@Override
							public void run() {
								getCourseViewModel().findBySon(new Runnable() {
									@Override
									public void run() {
										if (KotlinKoinUtil.INSTANCE.getLoginModel().getWhetherIsSVIP()) {
											Intent intent = new Intent(SubjectListActivity.this, CourseSumAssActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											intent.putExtra("son", getCourseViewModel().getSon());
											intent.putExtra("course", getCourseViewModel().getAss());
											SubjectListActivity.this.startActivityForResult(intent, 0);
										} else {
											if (!getCourseViewModel().getSon().getEmpty()) {
												Intent intent = new Intent(SubjectListActivity.this, CourseSumAssActivity.class);
												intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												intent.putExtra("son", getCourseViewModel().getSon());
												intent.putExtra("course", getCourseViewModel().getAss());
												SubjectListActivity.this.startActivityForResult(intent, 0);
											} else {
												Intent intent = new Intent(SubjectListActivity.this, SubAccountActivity.class);
												intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												SubjectListActivity.this.startActivity(intent);
											}
										}
									}
								});
							}
						});
					} else if ("重新获取".equals(s)) {
						getCourseViewModel().saveAgentUserCourse(courseId);
					} else if ("立即获取".equals(s)) {
						getCourseViewModel().saveAgentUserCourse(courseId);
					} else if ("获取课程".equals(s)) {
						// This label claims with type 3 only for SVIP users; other users get no
						// action.
						if (loginModel.getWhetherIsSVIP()) {
							// 为超级会员
							getCourseViewModel().saveSuperVipUserCourse(courseId, 3);
						}
					} else if ("查看分配详情".equals(s)) {
						Intent intent = new Intent(this, CourseSumActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					} else if ("观看课程".equals(s)) {
						// This label reloads only when no list is loaded yet, with a toast shown
						// first.
						if (((SubjectListModel) getViewModel().getModel()).getCourseVideoListResponse().getValue() == null) {
							ToastUtils.showShortToastIn(SubjectListActivity.this, "正在刷新数据...");
							reloadCourseList();
						}
					} else if ("继续学习".equals(s)) {
						// Relaunches this activity through start() with hasBack false and isClass
						// true, for the same course.
						start(this, EmptyUtil.nullToEmpty(courseId), EmptyUtil.nullToEmpty(chapterCatId), false, courseInfo, true);
					}
				}
				break;
			case R.id.tv_left: {
				String s = ((TextView) view).getText().toString();
				if ("加入购物车".equals(s)) {
					getCourseViewModel().saveCar(courseId);
				} else if ("分配课程".equals(s)) {
					getCourseViewModel().gainUserCourseDetails(courseId, new Runnable() {
						@Override
						public void run() {
							getCourseViewModel().findBySon(new Runnable() {
								@Override
								public void run() {
									if (KotlinKoinUtil.INSTANCE.getLoginModel().getWhetherIsSVIP() == true) {
										Intent intent = new Intent(SubjectListActivity.this, CourseSumAssActivity.class);
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										intent.putExtra("son", getCourseViewModel().getSon());
										intent.putExtra("course", getCourseViewModel().getAss());
										SubjectListActivity.this.startActivityForResult(intent, 0);
									} else {
										if (getCourseViewModel().getSon().getEmpty() == false) {
											Intent intent = new Intent(SubjectListActivity.this, CourseSumAssActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											intent.putExtra("son", getCourseViewModel().getSon());
											intent.putExtra("course", getCourseViewModel().getAss());
											SubjectListActivity.this.startActivityForResult(intent, 0);
										} else {
											Intent intent = new Intent(SubjectListActivity.this, SubAccountActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											SubjectListActivity.this.startActivity(intent);
										}
									}
								}
							});
						}
					});
				} else if ("查看分配详情".equals(s)) {
					Intent intent = new Intent(this, CourseSumActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				break;
			}
			case R.id.iv_back:
				finish();
				break;
		}

	}

	/**
	 * The unit chosen on the rail or grid, or found from history. playLayer and onResume take
	 * currentLayerId from it.
	 */
	public CourseVideoInfoResponse.Layer selectedLayer;

	/**
	 * A video list status of 0 shows one dialog, and a video not yet fully learned (whetherLearn
	 * below 2) shows a hint dialog. Otherwise ChallengeActivity starts with request code 0. The
	 * layer is kept as lastLayer for the result and as the pass-through layer for a replay.
	 * Precondition: a loaded video list.
	 */
	public final void startChallenge(CourseVideoListResponse.Layer layer) {
		if (layer == null) {
			return;
		}
		if (((CourseVideoListResponse) getViewModel().getCourseVideoListResponse().getValue()).getStatus() == 0) {
			DialogModel model = KoinJavaComponent.get(DialogModel.class, null, DefinitionParamsFactory.instance);
			final CustomDialogFragment fragment = new CustomDialogFragment();
			fragment.dialogModel = model;
			fragment.widthRatio = 0.8f;
			fragment.cancelable = true;
			fragment.clickListener = new DialogDismissClickListener(fragment);
			fragment.showDialog(getSupportFragmentManager());
			return;
		}
		if (layer.getWhetherLearn() < 2) {
			DialogModel model = KoinJavaComponent.get(DialogModel.class, null, HintParamsFactory.INSTANCE);
			final CustomDialogFragment fragment = new CustomDialogFragment();
			fragment.dialogModel = model;
			fragment.widthRatio = 0.8f;
			fragment.cancelable = true;
			fragment.clickListener = new SubjectDialogDismissClickListener(fragment);
			fragment.showDialog(getSupportFragmentManager());
			return;
		}
		lastLayer = layer;
		Intent intent = new Intent(this, ChallengeActivity.class);
		intent.putExtra("chapterCatId", EmptyUtil.nullToEmpty(chapterCatId));
		intent.putExtra("courseCatId", EmptyUtil.nullToEmpty(layer.getId()));
		intent.putExtra("chapterSort", "" + layer.getChapterSort());
		intent.putExtra("courseId", EmptyUtil.nullToEmpty(courseId));
		startActivityForResult(intent, 0);
		getViewModel().getPassThroughLayer().setValue(layer);

	}

	/**
	 * 考试挑战返回回调
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// A RESULT_OK with replay plays the pass-through layer again. That layer is then
			// cleared, so a later result does not replay it twice. The VideoModel here uses the
			// course id and whetherFree equal to 1, unlike playLayer.
			if (data != null && !TextUtils.isEmpty(data.getStringExtra("replay")) && data.getStringExtra("replay").equals("replay")) {
				if (getViewModel().getPassThroughLayer().getValue() != null) {
					CourseVideoListResponse.Layer layer = getViewModel().getPassThroughLayer().getValue();
					videoViewModel.setModel(new VideoModel(
							courseId,
							chapterCatId,
							layer.getId(),
							layer.getVodTxId(),
							layer.getWhetherFree() == 1,
							layer.getWhetherExercise() == 1,
							"" + layer.getChapterSort(),
							null,
							layer.getChapterTitle()
					));
					((SubjectListModel) getViewModel().getModel()).getLayerList().getValue().selectSigle(layer);
					getViewModel().getPassThroughLayer().setValue(null);
					// 重新播放当前节数
					playLayer(layer);
				}
			}
		} else if (resultCode == 1) {
			String state = data.getStringExtra("state");
			if (lastLayer != null) {
				// 在待播列表中找到该video并标记为已学习
				for (int i = 0; i < learnedLayers.size(); i++) {
					if (lastLayer.getId().equals(learnedLayers.get(i).getId())) {
						learnedLayers.get(i).setWhetherLearn(2);
						learnedLayers.get(i).setWhetherExercise2(1);
					}
				}
			}
			videoFragment.onPlayerReset();
			if ("1".equals(state)) {
				playNextLayer();
			} else if ("2".equals(state)) {}
		}
	}

	/**
	 * 定时器更新
	 */
	public void startTimer() {
		// Clearing first leaves at most one timer running.
		disposables.clear();

		// Emits 0, 1 and 2 at 0 s, 1 s and 2 s, then completes. The action runs on the main thread
		// about 2 seconds after the call unless disposables is cleared first.
		Disposable disposable = Flowable.intervalRange(0L, 3L, 0L, 1L, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(new SubjectHideLoadingAction(this))
				.subscribe();

		disposables.add(disposable);
	}

	public void loadVideoInfo() {
		getCourseViewModel().courseVideoInfoStudent(courseId, chapterCatId);
	}

	/**
	 * Static launcher. autoStart is set before launch. isFromLaunch is set after startActivity
	 * returns, which is still before the new activity's initData reads it.
	 */
	public static void start(Context context, String courseId, String chapterCatId, boolean hasBack, CourseVideoInfoResponse result, boolean isClass) {
		autoStart = hasBack;
		Intent intent = new Intent(context, SubjectListActivity.class);
		intent.putExtra("couserId", courseId);
		intent.putExtra("chapterCatId", chapterCatId);
		intent.putExtra("isClassroom", isClass);
		intent.putExtra("courseVideoInfoResponse", result);
		context.startActivity(intent);
		isFromLaunch = true;
	}

	@Subscribe
	public void challengeOk(ChallengeOkEvent event) {
	}
}
