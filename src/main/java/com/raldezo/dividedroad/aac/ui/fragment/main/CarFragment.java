/*
 * Shopping-cart list screen built on NormalListFragment. The activity-scoped CarViewModel supplies
 * the paged cart data bound to the layout, while a fragment-scoped CourseViewModel places orders.
 * initData wires the toolbars, menu, observers and the refresh and load-more listeners. onResume,
 * and returns from course details, reload page 1 and the recommendations. Buttons, menu action
 * views and cart rows all click into onViewClicked, which dispatches by view id. Anything it does
 * not recognise toggles the selection of the row whose tag holds a CourseCarResponse. The list
 * model's del flag switches between normal and manage mode.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.cache.key.CommonHelper;
import app.course.listener2.CarBackButtonListener;
import app.course.listener2.CarBackClickListener;
import app.course.listener2.CarListObserver;
import app.course.listener2.CarLoadMoreListener;
import app.course.listener2.CarOrderObserver;
import app.course.listener2.CarRefreshListener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseCarResponse;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.viewmodel.CarListModel;
import com.raldezo.dividedroad.aac.viewmodel.CarViewModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListCarBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class CarFragment extends NormalListFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list_car;
    }

    /**
     * Same binding path as bindModel: the ListModel becomes dataBean and is pushed to the views at
     * once. Nothing happens while the binding is null.
     */
    @Override
    public void onChanged(Object o) {
        ListModel model = (ListModel) o;
        if (binding != null) {
            ((LayoutListCarBinding) binding).setVariable(BR.dataBean, model);
            ((LayoutListCarBinding) binding).executePendingBindings();
        }
    }


    @Override
    public void bindModel(ListModel model) {
        if (binding != null) {
            ((LayoutListCarBinding) binding).setVariable(BR.dataBean, model);
            ((LayoutListCarBinding) binding).executePendingBindings();
        }
    }

    @Override
    @NotNull
    public ListViewModel getListViewModel() {
        // Scoped to the activity, so every call within it returns the same CarViewModel. Callers
        // cast the result to CarViewModel.
        return ViewModelProviders.of(getActivity()).get(CarViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((LayoutListCarBinding) getBinding()).layRefresh;
    }

    /**
     * Clearing before inflating keeps repeated calls from stacking duplicate items. Rebuilding
     * also resets the manage label to the menu title.
     */
    public final void refreshMenu() {
        ((LayoutListCarBinding) getBinding()).toolbar.getMenu().clear();
        ((LayoutListCarBinding) getBinding()).toolbar.inflateMenu(R.menu.menu_manage);
        for (int i = 0; i < ((LayoutListCarBinding) getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((LayoutListCarBinding) getBinding()).toolbar.getMenu().getItem(i);
            // Items whose action view already exists are left as they are.
            if (item.getActionView() != null) {
                continue;
            }
            item.setActionView(R.layout.layout_menu_item);
            TextView textView = (TextView) CommonHelper.getMenuActionView(((LayoutListCarBinding) getBinding()).toolbar, i);
            // Copying the menu item id onto the text view lets onViewClicked match it, for example
            // action_del.
            textView.setId(item.getItemId());
            textView.setTextColor(getResources().getColor(R.color.colorGreen));
            textView.setText(((LayoutListCarBinding) getBinding()).toolbar.getMenu().getItem(i).getTitle());
            textView.setOnClickListener(this::onViewClicked);
        }
    }

    public CourseViewModel getCourseViewModel() {
        // Scoped to this fragment, so the observer set up in initData and the saveOrder call in
        // onViewClicked use one instance.
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    @Override
    public void initData() {
        LayoutListCarBinding carBinding = (LayoutListCarBinding) getBinding();
        carBinding.toolbar.setTitle("");
        carBinding.countText.setText(R.string.str_shoppingcar);
        carBinding.countText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        carBinding.subToolbar.setTitle("");
        carBinding.dayText.setText(R.string.str_shoppingcar);
        carBinding.dayText.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        // Back arrows are only added when this fragment is not hosted by HomeActivity.
        if (!(getActivity() instanceof HomeActivity)) {
            carBinding.toolbar.setNavigationOnClickListener(new CarBackButtonListener(this));
            carBinding.subToolbar.setNavigationOnClickListener(new CarBackClickListener(this));
            carBinding.subToolbar.setNavigationIcon(R.drawable.btn_back);
            carBinding.toolbar.setNavigationIcon(R.drawable.btn_back);
        }
        refreshMenu();
        CarViewModel viewModel = (CarViewModel) getListViewModel();
        viewModel.setIView(this);
        // A fresh CarListModel replaces any earlier one each time initData runs.
        viewModel.setModel(new CarListModel());
        viewModel.getData().observe(this, this);
        // Recommendations and order results go to separate observers. The order observer listens
        // on the fragment-scoped CourseViewModel.
        viewModel.getRecommend().observe(this, new CarListObserver(this));
        getCourseViewModel().getPay().observe(this, new CarOrderObserver(this));
        ((LayoutListCarBinding) getBinding()).layRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListCarBinding) getBinding()).layRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListCarBinding) getBinding()).layRefresh.setOnRefreshListener(new CarRefreshListener(this, viewModel));
        ((LayoutListCarBinding) getBinding()).layRefresh.setOnLoadMoreListener(new CarLoadMoreListener(viewModel));
        ((LayoutListCarBinding) binding).setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        ((LayoutListCarBinding) binding).executePendingBindings();
    }

    /**
     * Reloads page 1 and the recommendations when the result is RESULT_OK for any request, or for
     * request code 1 whatever the result. Code 1 is the one used when opening course details. For
     * example, request 2 with RESULT_CANCELED reloads nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CarViewModel viewModel = (CarViewModel) getListViewModel();
        if (resultCode == Activity.RESULT_OK) {
            viewModel.findCarByPage(1, true);
            viewModel.recommendCar();
            return;
        }
        if (requestCode == 1) {
            viewModel.findCarByPage(1, true);
            viewModel.recommendCar();
            return;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        CarViewModel viewModel = (CarViewModel) getListViewModel();
        // Reloading on every resume keeps the cart current after returning from other screens.
        viewModel.findCarByPage(1, true);
        viewModel.recommendCar();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        CarViewModel viewModel = (CarViewModel) getListViewModel();
        if (view.getId() == R.id.btn_view) {
            // Rows carry their CourseCarResponse as the view tag. A missing tag ends the click
            // after tracking.
            CourseCarResponse response = (CourseCarResponse) view.getTag();
            if (response == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A null or empty courseId is sent as an empty string. Request code 1 makes
            // onActivityResult reload on return.
            CourseDetailsActivity.Companion.launchForResult(getActivity(),
                    TextUtils.isEmpty(response.getCourseId()) ? "" : response.getCourseId(), 1);
        } else if (view.getId() == R.id.btn_del) {
            viewModel.deleteCar();
        } else if (view.getId() == R.id.btn_favour) {
            viewModel.removeToColection();
        } else if (view.getId() == R.id.action_del) {
            // Toggles manage mode, and the action view's label becomes cancel while deleting is on
            // and manage otherwise.
            getListViewModel().getModel().setDel(!getListViewModel().getModel().getDel());
            ((TextView) view).setText(getListViewModel().getModel().getDel() ? R.string.str_cancel : R.string.str_manage);
        } else if (view.getId() == R.id.btn_cancel) {
            // Leaves manage mode and rebuilds the menu so the action label returns to its menu
            // title.
            getListViewModel().getModel().setDel(false);
            refreshMenu();
        } else if (view.getId() == R.id.btn_submit) {
            // Joins the selected course ids with commas. For example, ids 12 and 34 give "12,34".
            // An empty selection shows car_zero instead of ordering.
            StringBuilder builder = new StringBuilder();
            for (IModel item : ((ListModel) viewModel.getModel()).getSelected()) {
                CourseCarResponse response = (CourseCarResponse) item;
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(response.getCourseId());
            }
            if (builder.length() == 0) {
                showMessage(R.string.car_zero);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The view is attached before saveOrder. The result arrives through the
            // CarOrderObserver registered in initData.
            getCourseViewModel().setIView(this);
            getCourseViewModel().saveOrder(builder.toString(), "1");
        } else if (view.getId() == R.id.btn_shop_car) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            // CLEAR_TOP brings back an existing HomeActivity and finishes any activities above it
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // Any other id is treated as a row click. The row's response is toggled in the list
            // model, and the list is notified to redraw.
            CourseCarResponse response = (CourseCarResponse) view.getTag();
            if (response == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            getListViewModel().getModel().select(response);
            getListViewModel().notifyDataSetChange();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
