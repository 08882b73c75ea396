/*
 * Shows a pull-to-refresh list of special courses, lets the user tick courses, and drives a child
 * bottom-button fragment that opens a trial popup when exactly one course is ticked. initData
 * wires the list view model and the refresh listeners, then adds a property callback on the
 * ListModel and the bottom button fragment. The callback drops purchased courses from the
 * selection and recomputes selectionState, which the button's click listener then reads. EventBus
 * registration in initData is paired with unregistration in onDestroyView, and the home-refresh
 * and payment-success events both reload page 1. Tapping a list item opens either the chapter menu
 * or the course details page, depending on whether the course is already bought.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.course.listener2.HomeSpecialLoadMoreListener;
import app.course.listener2.HomeSpecialRefreshListener;
import app.course.listener2.SpecialTasteRunnable;

import com.google.gson.reflect.TypeToken;
import com.raldezo.base.base.IModel;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity;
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
import com.raldezo.dividedroad.mvvm.ui.course.dialog.CourseTastePopView;
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener;
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.WarmPromptDialog;
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.BottomButtonFragment;
import com.raldezo.dividedroad.utils.KotlinKoinUtil;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;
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
import org.jetbrains.annotations.Nullable;

public class HomeSpecialFragment extends NormalListFragment<LayoutListSpHomeBinding> implements CourseListener {
    /**
     * Since this is 0, every request in this class asks for page 1 (initialCount + 1).
     */
    public static final int initialCount = 0;
    public BottomButtonFragment bottomButtonFragment;
    public CourseTastePopView tastePopView = null;
    public LoginModel loginModel;
    // 0未选择课程 1选择课程1节 2选择课程多节
    public int selectionState = 0;
    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime, so Gson gets a reflected
     * Type it can use to deserialize a CourseTasteCache.
     */
    public Type courseTasteType = (new TypeToken<CourseTasteCache>() {
    }).getType();


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onChanged(ListModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            // The cast turns the method reference into the listener type the layout variable
            // expects, so item clicks reach onViewClicked.
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    public void loadSpecialCourses(ListViewModel listVM) {
        listVM.findSpecialCoursePageList(initialCount + 1);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_sp_home;
    }

    @Override
    public void initData() {

        // Without this registration, the @Subscribe handlers below never receive events. It is
        // undone in onDestroyView.
        EventBus.getDefault().register(this);//注册

        //初始化viewModel
        ListViewModel listVM = getListViewModel();
        listVM.setView(this);
        // The model must be set here, before the observer and the property callback below, because
        // both call getModel().
        listVM.setModel(new ListModel(true));
        listVM.getModel().setDel(true);
        // The fragment is both the lifecycle owner and the observer, so data only reaches
        // onChanged while the fragment is active.
        listVM.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Load-more starts disabled; the footer is still installed so it can be shown if load-more
        // is turned on later.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        getBinding().refreshLayout.setOnRefreshListener(new HomeSpecialRefreshListener(this, listVM));

        getBinding().refreshLayout.setOnLoadMoreListener(new HomeSpecialLoadMoreListener(listVM));

        // Runs on every property change of the ListModel, whatever the propertyId, so selection
        // pruning and button updates follow any change to the model.
        getListViewModel().getModel().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ListModel listModel = getListViewModel().getModel();
                if (listModel != null) {
                    List<IModel> selected = listModel.getSelected();
                    // Removal goes through the iterator so that entries can be dropped while the
                    // list is being walked without a ConcurrentModificationException.
                    Iterator<IModel> iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        IModel next = iterator.next();
                        if (null != next) {
                            // Each selected entry is cast to CourseSpecialResponse. One toast is
                            // shown for each purchased course that is removed.
                            if (((CourseSpecialResponse) next).isPurchase()) {
                                iterator.remove();
                                ToastUtils.showFormattedToast(getActivity(), R.string.the_selected_course_has_been_purchased);
                            }
                        }
                    }

                    // Derives the state from the pruned size. For example, 3 ticked with 1
                    // purchased leaves 2, which gives state 2 and a prompt dialog; 1 left gives
                    // state 1; 0 left gives state 0.
                    if (selected.isEmpty()) {
                        selectionState = 0;
                    } else {
                        if (selected.size() == 0) {
                            selectionState = 0;
                        } else if (selected.size() == 1) {
                            selectionState = 1;
                        } else {
                            selectionState = 2; // 选择了多个课程
                            // The dialog is shown with type 1 for a main login and type 2
                            // otherwise. It reappears on each property change while two or more
                            // courses stay ticked.
                            if (loginModel.getMain()) {
                                WarmPromptDialog.Companion.showDialog(requireContext(), 1, loginModel.getId());
                            } else {
                                WarmPromptDialog.Companion.showDialog(requireContext(), 2, loginModel.getId());
                            }
                        }
                    }
                } else {
                    selectionState = 0; // 没有选择
                }
                // The ids and titles are built in the same selection order, so the title at index
                // i matches the i-th comma-separated id.
                String selectedIds = joinSelectedIds(HomeSpecialFragment.this);
                List<IModel> selectedModels = getListViewModel().getModel().getSelected();
                ArrayList<String> courseTitles = new ArrayList<>();
                if (!selectedModels.isEmpty()) {
                    for (int i = 0; i < selectedModels.size(); i++) {
                        courseTitles.add(((CourseSpecialResponse) selectedModels.get(i)).getCourseTitle());
                    }
                }
                // Pushes the new state to the button fragment, which is created later in initData
                // but exists by the time the user can change the selection.
                bottomButtonFragment.updateButtons(selectionState, selectedIds, courseTitles);

            }

        });

        // When the host is SpecialCourseActivity, its course type, old course id and rb value are
        // copied into the view model before the first load below.
        if (getActivity() instanceof SpecialCourseActivity) {
            getListViewModel().setType((((SpecialCourseActivity) getActivity()).getCourseType()));
            getListViewModel().setOldCourseId(((SpecialCourseActivity) getActivity()).getOldCourseId());
            getListViewModel().setRb(((SpecialCourseActivity) getActivity()).getRbValue());
        }

        loadSpecialCourses(getListViewModel());

        // Posting queues the runnable on the recycler view, so it runs after the rest of initData
        // has finished.
        binding.recyclerView.post(new SpecialTasteRunnable(this));
        loginModel = KotlinKoinUtil.INSTANCE.getLoginModel();

        // The click listener is set on the instance directly, so it does not depend on the
        // asynchronous commit below having run.
        bottomButtonFragment = BottomButtonFragment.Companion.newInstance(1, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_bottom_button, bottomButtonFragment);
        transaction.commit();

        bottomButtonFragment.setClickListener(new BottomButtonFragment.OnClickListener() {
            @Override
            public void onViewClicked(@Nullable View view) {

                // Only state 1 opens the popup. State 0 asks the user to pick a course, and state
                // 2 says only one course can be tried at a time.
                if (selectionState == 0) {
                    ToastUtils.showShortToast("您还未选择要体验的课程，\n请选择任一课程进行体验！");
                } else if (selectionState == 2) {
                    ToastUtils.showShortToast("该功能仅支持一次选择\n一个课程进行体验哦~");
                } else {
                    // Stays 0 unless the host activity supplies a toolbar offset.
                    int toolbarOffset = 0;
                    if (getActivity() instanceof SpecialCourseActivity) {
                        toolbarOffset = ((SpecialCourseActivity) getActivity()).getToolbarOffset();
                    }
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C7"));

                    Context context = requireContext();
                    // Grade and city come from stored preferences, and either one may be missing.
                    // A missing grade gives an empty grade id, and a missing city gives an empty
                    // city id. The city id is turned into text by concatenating it with an empty
                    // string.
                    Grade grade = (Grade) PreferenceUtil.getObject("course_grade");
                    String gradeId = grade != null ? grade.getId() : "";
                    String volumeId = getVolumeId();
                    SelectLocationResponse.FzdBsCityVOListBean city = (SelectLocationResponse.FzdBsCityVOListBean) PreferenceUtil.getObject("course_city");
                    // The state here is 1, so joinSelectedIds returns a single id.
                    tastePopView = CourseTastePopView.Companion.create(context, gradeId, volumeId, city != null ? (city
                            .getCityId() + "") : "", joinSelectedIds(HomeSpecialFragment.this), toolbarOffset, true);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onHomeRefresh(HomeRefreshEvent homeRefreshEvent) {
        // Reloads page 1, the same as loadSpecialCourses.
        getListViewModel().findSpecialCoursePageList(initialCount + 1);
    }


    @Subscribe
    public void onPaySucceedEvent(PaySucceedEvent paySucceedEvent) {
        // Reloads page 1 after a payment, so that the purchase flags shown in the list are fetched
        // again.
        loadSpecialCourses(getListViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCourseChanged() {
    }

    /**
     * Joins the ids of the selected courses with commas, in selection order. For example, ids a, b
     * and c give "a,b,c", and an empty selection gives "".
     */
    public static String joinSelectedIds(HomeSpecialFragment homeSpecialFragment) {
        StringBuffer sb = new StringBuffer();
        List<IModel> selected = homeSpecialFragment.getListViewModel().getModel().getSelected();
        if (!selected.isEmpty()) {
            int size = selected.size();
            for (int i = 0; i < size; i++) {
                CourseSpecialResponse iModel = (CourseSpecialResponse) selected.get(i);
                // The first id is written without a leading comma, and every later id is preceded
                // by one.
                if (i == 0) {
                    sb.append(iModel.getId());
                } else {
                    sb.append(",");
                    sb.append(iModel.getId());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns the id of the first volume marked selected in the stored grade. It returns "" when
     * there is no stored grade or no volume is selected.
     */
    private String getVolumeId() {
        String volumeId = "";
        Grade grade = (Grade) PreferenceUtil.getObject("course_grade");

        if (grade != null) {
            for (int i = 0; i < grade.getVolumeList().size(); i++) {
                Grade.VolumeBean volumeBean = (Grade.VolumeBean) grade.getVolumeList().get(i);
                if (volumeBean.isSelected()) {
                    volumeId = volumeBean.getId();
                    break;
                }
            }
        }
        return volumeId;
    }


    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        ListModel model = getListViewModel().getModel();
        if (null == model) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only the item root id is handled. Clicks on any other id are only tracked.
        switch (view.getId()) {
            case R.id.cl_view:

                // The item's course object is carried as the view tag.
                CourseSpecialResponse response = (CourseSpecialResponse) view.getTag();
                // Sub logins decide purchase with isBuy() == 1, while other logins use
                // isPurchase(). A purchased course opens its chapter menu, and any other course
                // opens the details page.
                if (loginModel.getSub()) {
                    if (response.isBuy() == 1) {
                        //已购买
                        ShowCourseChapterMenuListActivity.launchChapterMenu(getActivity(), response.getId(), response.getChapterCatsInfoId(),
                                false, response.getCourseTitle());
                    } else {
                        Context context = getActivity();
                        CourseDetailsActivity.Companion.launch(context, response.getId(), response.getCourseTitle());
                    }
                } else {
                    if (response.isPurchase()) {
                        //已购买
                        ShowCourseChapterMenuListActivity.launchChapterMenu(getActivity(), response.getId(), response.getChapterCatsInfoId(),
                                false, response.getCourseTitle());
                    } else {
                        Context context = getActivity();
                        CourseDetailsActivity.Companion.launch(context, response.getId(), response.getCourseTitle());
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
