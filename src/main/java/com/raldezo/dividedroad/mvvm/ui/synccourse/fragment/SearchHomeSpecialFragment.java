/*
 * Shows a pull-to-refresh list of special courses found by a search, lets the user select courses,
 * and drives a child bottom-button fragment from that selection. initData wires the list view
 * model, the refresh callbacks and a property-change callback on the list model, copies search
 * parameters from a hosting SyncSearchActivity, loads page 1 and attaches the bottom bar. Each
 * model change removes purchased courses from the selection, maps the remaining count to
 * selectionState 0, 1 or 2, and passes the comma-joined ids and titles to the bottom fragment,
 * whose container is hidden when nothing is selected. EventBus refresh and payment events reload
 * page 1, and row taps open either the chapter menu or the course details.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment;

import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.raldezo.base.base.IModel;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListSpHomeBinding;
import com.raldezo.dividedroad.event.HomeRefreshEvent;
import com.raldezo.dividedroad.event.PaySucceedEvent;
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener;
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity;
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog;
import com.raldezo.dividedroad.utils.KotlinKoinUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchHomeSpecialFragment extends NormalListFragment<LayoutListSpHomeBinding> implements CourseListener {

    /**
     * Child fragment placed in fl_bottom_button; it receives the selection state, ids and titles
     * on every list model change.
     */
    public BottomButtonFragment bottomButtonFragment;
    /**
     * 0 means nothing selected, 1 exactly one course, 2 two or more; TrialButtonClickListener
     * reads this value to decide whether a trial can start.
     */
    public int selectionState = 0; // 初始状态为未选择
    /**
     * Fetched through KotlinKoinUtil in initData; getMain, getSub and getId drive the warm-prompt
     * dialog and the routing of row taps.
     */
    public LoginModel loginModel;
    public Type courseTasteCacheType = new TypeToken<CourseTasteCache>() {
    }.getType();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCourseChanged() {

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * Binds the list model and a click listener that forwards to onViewClicked, then executes
     * pending bindings so the layout reflects them at once; does nothing while the binding is
     * null.
     */
    @Override
    public void bindModel(ListModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    /**
     * Passes page 1 every time, so callers use it to reload the search from the start rather than
     * to append a page.
     */
    public void loadFirstPage(ListViewModel listViewModel) {
       listViewModel.findSpecialCoursePageListSearch(1);
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        final ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        // The model is set before the property callback below is added, because that callback is
        // attached to this same model instance.
        listViewModel.setModel(new ListModel(true));
        listViewModel.getModel().setDel(true);
        // The fragment itself is the observer of the loaded list data.
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Load-more stays disabled even though a footer and a load listener are installed, so new
        // data comes from refreshes and events rather than from paging.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new SpecialListRefreshCallback(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new SpecialListLoadCallback(listViewModel));
        // Runs on any property change of the list model and recomputes the selection state from
        // scratch each time.
        getListViewModel().getModel().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ListModel listModel = getListViewModel().getModel();
                if (listModel != null) {
                    List<IModel> selectedList = listModel.getSelected();
                    // 移除已购买的课程
                    Iterator<IModel> iterator = selectedList.iterator();
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // looping, and one toast is shown for each purchased course removed.
                    while (iterator.hasNext()) {
                        IModel selectedItem = iterator.next();
                        if (selectedItem != null) {
                            // Every non-null selected item is assumed to be a
                            // CourseSpecialResponse; any other type would throw
                            // ClassCastException.
                            if (((CourseSpecialResponse) selectedItem).isPurchase()) {
                                iterator.remove();
                                ToastUtils.showFormattedToast(getActivity(), R.string.the_selected_course_has_been_purchased);
                            }
                        }
                    }
                    // Example: after removals, 0 items give state 0, 1 item gives 1, and 3 items
                    // give 2 plus a warm-prompt dialog.
                    if (selectedList.isEmpty()) {
                        selectionState = 0;
                    } else if (selectedList.size() == 0) {
                        selectionState = 0;
                    } else if (selectedList.size() == 1) {
                        selectionState = 1;
                    } else {
                        selectionState = 2; // 已经选择了两个或更多项
                        // The dialog gets mode 1 when loginModel.getMain() is true and mode 2
                        // otherwise, with the logged-in id in both cases.
                        if (loginModel.getMain()) {
                            WarmPromptDialog.Companion.showDialog(requireContext(), 1, loginModel.getId());
                        } else {
                            WarmPromptDialog.Companion.showDialog(requireContext(), 2, loginModel.getId());
                        }

                    }
                } else selectionState = 0;
                // 根据选择状态更新底部按钮
                String selectedIds = getSelectedIds(SearchHomeSpecialFragment.this);
                // Titles are collected in selection order so they line up with the comma-joined
                // ids; for example, ids "12,15" pair with two titles.
                List<IModel> selected = ((ListModel) getListViewModel().getModel()).getSelected();
                ArrayList<String> selectedTitles = new ArrayList<>();
                if (!selected.isEmpty()) {
                    for (int index = 0; index < selected.size(); index++) {
                        selectedTitles.add(((CourseSpecialResponse) selected.get(index)).getCourseTitle());
                    }
                }
                bottomButtonFragment.updateButtons(
                        selectionState,
                        selectedIds,
                        selectedTitles
                );
                // Only states 1 and 2 show the container, so an empty selection hides the bottom
                // bar.
                if (selectionState <= 0) {
                    getBinding().bottomButtonContainer.setVisibility(View.GONE);
                } else {
                    getBinding().bottomButtonContainer.setVisibility(View.VISIBLE);
                }
            }
        });


        // Type, old course id, rb value and keyword are copied from a hosting SyncSearchActivity
        // before the first load; under any other host the view model keeps whatever values it
        // already holds.
        if (getActivity() instanceof SyncSearchActivity) {
            getListViewModel().setType(((SyncSearchActivity) getActivity()).getType());
            getListViewModel().setOldCourseId(((SyncSearchActivity) getActivity()).getOldCourseId());
            getListViewModel().setRb(((SyncSearchActivity) getActivity()).getRbValue());
            getListViewModel().setKeyWord(((SyncSearchActivity) getActivity()).getKeyWord());
        }
        loadFirstPage(getListViewModel());
        // Posted to the recycler view, so SpecialListPostTask runs later on the UI thread, once
        // the view is attached.
        binding.recyclerView.post(new SpecialListPostTask(this));
        loginModel = KotlinKoinUtil.INSTANCE.getLoginModel();

        // 初始化底部按钮组件
        bottomButtonFragment = BottomButtonFragment.Companion.newInstance(1, false);
        // The child manager ties the bottom fragment's lifecycle to this fragment rather than to
        // the activity.
        FragmentManager fragmentManager = getChildFragmentManager(); // 注意这里使用child fragment manager
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_bottom_button, bottomButtonFragment); // 将底部按钮放入容器
        // commit schedules the transaction rather than running it immediately.
        fragmentTransaction.commit();

        // 设置底部按钮点击事件监听器
        bottomButtonFragment.setClickListener(new TrialButtonClickListener(this));
        // Starts hidden because nothing is selected yet; the selection callback toggles it
        // afterwards.
        getBinding().bottomButtonContainer.setVisibility(View.GONE);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_sp_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 回调刷新
     */
    @Subscribe
    public void onHomeRefresh(HomeRefreshEvent data) {
        // Same page-1 reload as loadFirstPage, run whenever a HomeRefreshEvent is posted.
        getListViewModel().findSpecialCoursePageListSearch(1);
    }

    /**
     * 支付成功 回调
     *
     * @param event 支付成功 回调
     */
    @Subscribe
    public void onPaySucceedEvent(PaySucceedEvent event) {
        // Fetches the list again from page 1 after a payment succeeds.
        loadFirstPage(getListViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        // Rows carry their CourseSpecialResponse as the view tag; the tracking helper runs on
        // every path, including the early return when no model exists.
        final ListModel listModel = getListViewModel().getModel();
        if (listModel == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = v.getId();
        if (i == R.id.cl_view) {
            final CourseSpecialResponse tag = (CourseSpecialResponse) v.getTag();
            // 判断当前登录的用户是否是订阅用户
            if (loginModel.getSub()) {
                // For subscribers the integer isBuy flag decides, with 1 opening the chapter menu;
                // for other users the boolean isPurchase decides instead.
                if (tag.isBuy() == 1) {
                    ShowCourseChapterMenuListActivity.launchChapterMenu(getActivity(), tag.getId(), tag.getChapterCatsInfoId(),false, tag.getCourseTitle());
                } else {
                    CourseDetailsActivity.Companion.launch(getActivity(), tag.getId(),tag.getCourseTitle());
                }
            } else {
                if (tag.isPurchase()) {
                    // 已购买：打开章节目录
                    ShowCourseChapterMenuListActivity.launchChapterMenu(getActivity(), tag.getId(), tag.getChapterCatsInfoId(),false,tag.getCourseTitle());
                } else {
                    // 未购买：打开课程详情
                    CourseDetailsActivity.Companion.launch(getActivity(), tag.getId(),tag.getCourseTitle());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the ids in selection order, so ids 7, 9 and 12 give "7,9,12"; the count check keeps a
     * comma off the first id, and an empty selection gives an empty string.
     */
    public static String getSelectedIds(SearchHomeSpecialFragment searchHomeSpecialFragment) {
        int count = 0;
        StringBuffer courseList = new StringBuffer();
        List<IModel> selected = ((ListModel) searchHomeSpecialFragment.getListViewModel().getModel()).getSelected();
        if (!selected.isEmpty()) {
            for (IModel selectedItem : selected) {
                CourseSpecialResponse selectedCourse = (CourseSpecialResponse) selectedItem;
                if (count == 0) {
                    courseList.append(selectedCourse.getId());
                } else {
                    courseList.append(",");
                    courseList.append(selectedCourse.getId());
                }
                count++;
            }
            return courseList.toString();
        }
        return courseList.toString();
    }
}
