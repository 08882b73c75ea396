/*
 * Shows the user's favourited courses in a pull-to-refresh list and handles the buttons in that
 * list. The data comes from a ListViewModel that is shared at activity scope. initData ties the
 * view model to this fragment, installs refresh and load-more listeners that drive it, observes
 * its data and asks for the first page. Each emitted ListModel is pushed into the layout binding
 * as dataBean. onViewClicked switches the shared model's delete mode, opens a delete confirmation
 * dialog, opens course details or goes back, and every path ends with the analytics click-tracking
 * call.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.fragment.listener.DeleteParamsProvider;
import app.fragment.listener.FavourDeleteClickListener;
import app.fragment.listener.FavourLoadMoreListener;
import app.fragment.listener.FavourRefreshListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFavourResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListFavourBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class FavourFragment extends NormalListFragment {
    public static final int DEFAULT_PARENT_ID = 0;

    @Override
    public void onChanged(Object model) {
        // Called through the LiveData observation registered in initData; the cast assumes the
        // view model only emits ListModel values. When the binding is null the update is skipped
        // rather than failing.
        ListModel data = (ListModel) model;
        if (binding != null) {
            ((LayoutListFavourBinding) binding).setVariable(BR.dataBean, data);
            ((LayoutListFavourBinding) binding).executePendingBindings();
        }
    }

    @Override
    @NotNull
    public ListViewModel getListViewModel() {
        // The provider is scoped to the hosting activity, so every call returns the same
        // ListViewModel instance, also to other fragments of that activity. It needs an attached
        // fragment, because getActivity() is the scope.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Hands the refresh layout to the list base class. It reads it through getBinding(),
        // whereas the bind methods use the binding field directly.
        return ((LayoutListFavourBinding) getBinding()).layRefresh;
    }

    @Override
    public void bindModel(ListModel model) {
        // Does the same binding as onChanged, but takes a typed model, for callers that already
        // hold a ListModel.
        if (binding != null) {
            ((LayoutListFavourBinding) binding).setVariable(BR.dataBean, model);
            ((LayoutListFavourBinding) binding).executePendingBindings();
        }
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        // The view and click listener are set before the first request at the end of initData, so
        // the view model already has both when results arrive.
        listViewModel.setView(this);
        listViewModel.setListener(this::onViewClicked);

        ((LayoutListFavourBinding) getBinding()).layRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListFavourBinding) getBinding()).layRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListFavourBinding) getBinding()).layRefresh.setOnRefreshListener(new FavourRefreshListener(this, listViewModel));
        ((LayoutListFavourBinding) getBinding()).layRefresh.setOnLoadMoreListener(new FavourLoadMoreListener(listViewModel));

        ((LayoutListFavourBinding) binding).setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        // The fragment is both the lifecycle owner and the observer, so onChanged only receives
        // data while this fragment's lifecycle is active.
        listViewModel.getData().observe(this, this);

        // Pages are numbered from 1. Later pages are requested through the load-more listener,
        // which holds the same view model.
        listViewModel.findCollectMapByPage(1);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        ListViewModel listViewModel = getListViewModel();
        // Ids not listed fall to default and are only tracked.
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel always leaves delete mode, whatever its current state, and
                // notifyDataSetChange redraws the list with the cleared flag.
                listViewModel.getModel().setDel(false);
                listViewModel.notifyDataSetChange();
                break;
            case R.id.btn_submit:
                CustomDialogFragment fragment = new CustomDialogFragment();
                // The dialog's content comes from Koin, using the parameters in
                // DeleteParamsProvider.instance. The click listener is given both the view model
                // and the dialog it belongs to.
                fragment.dialogModel = KoinJavaComponent.get(DialogModel.class, null, DeleteParamsProvider.instance);
                fragment.widthRatio = 0.8F;
                fragment.cancelable = true;
                fragment.clickListener = new FavourDeleteClickListener(listViewModel, fragment);
                fragment.showDialog(getChildFragmentManager());
                break;
            case R.id.btn_view:
                // Each item view carries its CourseFavourResponse as its tag. Without one, the
                // click is tracked and the method returns here, so the tracking call at the end is
                // not reached a second time.
                CourseFavourResponse response = (CourseFavourResponse) view.getTag();
                if (response == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // TextUtils.isEmpty covers both null and "", so a missing course id is passed on
                // as "".
                CourseDetailsActivity.Companion.launch(getActivity(), TextUtils.isEmpty(response.getCourseId()) ? "" : response.getCourseId(),
                        response.getCourseTitle());
                break;
            case R.id.imageView_back:
                back();
                break;
            case R.id.tv_shopcar_manger:
                // Flips delete mode, so one tap enters it and the next leaves it, and then
                // redraws.
                listViewModel.getModel().setDel(!listViewModel.getModel().getDel());
                listViewModel.notifyDataSetChange();
                break;
            default:
                break;
        }
        // Reached by every case except the early return above, so each click is tracked exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_favour;
    }
}
