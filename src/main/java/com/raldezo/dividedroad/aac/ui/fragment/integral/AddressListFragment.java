/*
 * Shows a paged list of the user's addresses with pull-to-refresh and load-more, and handles the
 * edit, delete, set-default and pick actions on each row. An activity-scoped ListViewModel holds
 * the ListModel, is given this fragment as its view, and pushes list changes to onChanged. Both
 * initData and any RESULT_OK return from the editor load page 1. Tapping a row's root sends the
 * chosen address back to the calling activity and finishes it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.integral;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.integral.ui.AddressRefreshListener;
import app.integral.ui.DeleteHintParams;
import app.integral.ui.DeleteAddressClickListener;
import app.integral.ui.AddressLoadMoreListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.ui.activity.integral.AddOrEdLocActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListLocalBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * 地址列表
 */
public class AddressListFragment extends NormalListFragment<LayoutListLocalBinding> {

    /**
     * Request code for the editor launch; onActivityResult never checks it.
     */
    public static final int defaultCode = 0;

    /**
     * Looks the view model up on the activity, so initData, onActivityResult and the click handler
     * all reach the same instance while the activity lives.
     */
    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * Called by the data observer registered in initData; when the binding is null the update is
     * dropped.
     */
    @Override
    public void onChanged(ListModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        // Each initData installs a new ListModel(true) on the shared view model, replacing any
        // earlier list state before the observer is attached.
        ListViewModel viewModel = getListViewModel();
        viewModel.setView(this);
        viewModel.setModel(new ListModel(true));
        viewModel.getData().observe(this, this);

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //下拉刷新
        getBinding().refreshLayout.setOnRefreshListener(new AddressRefreshListener(this, viewModel));
        //上拉加载
        getBinding().refreshLayout.setOnLoadMoreListener(new AddressLoadMoreListener(viewModel));

        // Paging starts at 1; the same first-page query is used for reloads after editing.
        viewModel.findAddressByPage(1);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_local;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any successful return, from adding or editing, reloads from page 1 rather than patching
        // the single row.
        if (resultCode == Activity.RESULT_OK) {
            getListViewModel().findAddressByPage(1);
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Every handled id expects the row's LocalResponse in the view's tag; without it the tap
        // is only tracked.
        LocalResponse model = (LocalResponse) view.getTag();

        if (model == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.btn_edit://修改
                Intent intent = new Intent(getActivity(), AddOrEdLocActivity.class);
                intent.putExtra("data", model);
                startActivityForResult(intent, defaultCode);
                break;
            case R.id.btn_del://删除

                // Deletion waits for the confirm dialog; DeleteAddressClickListener receives the
                // fragment, the address and the dialog to act on the user's choice.
                CustomDialogFragment dialog = new CustomDialogFragment();
                dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, DeleteHintParams.instance);
                //设置对话框大小参数
                dialog.widthRatio = 0.8f;
                //点边缘是否关闭
                dialog.cancelable = true;
                dialog.clickListener = new DeleteAddressClickListener(this, model, dialog);
                dialog.showDialog(getChildFragmentManager());
                break;
            case R.id.iv_check_box://默认地址
                // Sends only the address id; no list reload is started from here.
                getListViewModel().updateDefaultAddress(model.getId());
                break;
            case R.id.cl_root://选中地址
                // Reuses the intent variable declared in the btn_edit case, which stays in scope
                // across the switch. The picked address goes back under activity_return_data with
                // RESULT_OK, and the host activity finishes.
                intent = new Intent();
                intent.putExtra("activity_return_data", model);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
