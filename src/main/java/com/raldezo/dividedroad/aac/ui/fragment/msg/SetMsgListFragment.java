/*
 * Lists system messages with pull-to-refresh and paging, and lets the user open messages,
 * bulk-delete them or follow coupon messages. initData gives the activity-scoped ListViewModel
 * this fragment as its view and a ListModel(true). It also sets the host title bar, wires the
 * refresh and load-more listeners and requests page 1. onViewClicked handles row taps and the
 * delete button. onDestroyView detaches this fragment from the view model again, because the view
 * model outlives the fragment.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.BR;
import msg.listeners.SetMsgRefreshListener;
import msg.listeners.SetMsgParamsProvider;
import msg.listeners.SetMsgDeleteClickListener;
import msg.listeners.SetMsgLoadMoreListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IView;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListDelBinding;
import com.raldezo.dividedroad.mvvm.ui.givecard.GivenCouponHisDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

public class SetMsgListFragment
        extends NormalListFragment<LayoutListDelBinding> {

    public static final int DEFAULT_VALUE =
            0;

    @Override
    @NotNull
    public ListViewModel getListViewModel() {
        // Scoped to the activity rather than to this fragment. Any fragment of the same activity
        // that asks this way gets the same instance, with its data, and it survives this
        // fragment's view.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void bindModel(ListModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean,
                    model);
            binding.setVariable(BR.listener,
                    (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        getBinding().layContent.setBackgroundColor(getResources().getColor(R.color.color_f8));
        ListViewModel listViewModel =
                getListViewModel();
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));
        listViewModel.getData().observe(this,
                this);

        // The title model comes from a Koin scope named after this class with the "title"
        // qualifier, so repeat visits reuse the same scope. Its id is also set to the class name.
        TitleModel titleModel =
                (TitleModel) KoinJavaComponent.getKoin()
                        .getOrCreateScope(getClass().getSimpleName(), new StringQualifier("title"))
                        .get(TitleModel.class);
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.msg_set));
        titleModel.setColor(R.color.color_3);
        titleModel.setMenu(R.menu.menu_manage);
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        // Handing the model to the activity-scoped TitleViewModel lets the host's title bar show
        // this page's title, menu and back icon.
        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class)
                .setModel(titleModel);

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        getBinding().refreshLayout.setRefreshHeader(classicsHeader);
        getBinding().refreshLayout.setRefreshFooter(classicsFooter);
        getBinding().refreshLayout.setOnRefreshListener(new SetMsgRefreshListener(this, listViewModel));
        // Load-more needs only the view model, while refresh also receives this fragment.
        getBinding().refreshLayout.setOnLoadMoreListener(new SetMsgLoadMoreListener(listViewModel));
        // Paging starts at 1.
        listViewModel.findSystemByPage(1);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_del;
    }

    @Override
    public void onDestroyView() {
        // The view model is activity-scoped and would otherwise keep this fragment as its view
        // after the view is gone. Clearing it first stops later results from reaching a fragment
        // that has no view.
        getListViewModel()
                .setView(null);
        super.onDestroyView();
    }

    /**
     * @param view 父布局fragment页面点击
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Fetched once per click and used by the delete listener.
        ListViewModel viewModel =
                getListViewModel();
        switch (view.getId()) {
            case R.id.lay_detail:
                // Rows carry their MsgResponse as the view tag, and an untagged row does nothing
                // but the tracking call.
                MsgResponse msgResponse = (MsgResponse) view.getTag();
                if (msgResponse != null) {
                    MsgInfoFragmentWeb msgInfoFragmentWeb = new MsgInfoFragmentWeb();
                    MsgViewModel msgViewModel =
                            ViewModelProviders
                                    .of(getActivity())
                                    .get(MsgViewModel.class);
                    // The message reaches MsgInfoFragmentWeb through the activity-scoped
                    // MsgViewModel, not through arguments, and is set before that fragment is
                    // pushed. The host must implement IView or this cast throws.
                    msgViewModel.setView((IView) getActivity());
                    msgViewModel.setModel(msgResponse);
                    ((BaseActivity) getActivity()).changeFragment(msgInfoFragmentWeb,
                            true);
                }
                break;
            case R.id.btn_submit:
                // A confirmation dialog at 80% of the width that the user can cancel. Koin builds
                // its DialogModel from SetMsgParamsProvider, and SetMsgDeleteClickListener gets
                // both the list view model and the dialog itself.
                CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                DialogModel dialogModel =
                        KoinJavaComponent.get(
                                DialogModel.class,
                                null,
                                SetMsgParamsProvider.INSTANCE);
                customDialogFragment.dialogModel = dialogModel;
                customDialogFragment.widthRatio = 0.8f;
                customDialogFragment.cancelable = true;
                customDialogFragment.clickListener = new SetMsgDeleteClickListener(viewModel, customDialogFragment);
                customDialogFragment.showDialog(getChildFragmentManager());
                break;
            case R.id.lay_msg_coupon:
                MsgResponse msgAreaCouponResponse = (MsgResponse) view.getTag();
                if (msgAreaCouponResponse != null) {
                    Context context = getContext();
                    // Opens the coupon history detail with givenType 2 and the message's details
                    // id.
                    Intent intent = new Intent(context, GivenCouponHisDetailActivity.class);
                    intent.putExtra("givenType", 2);
                    intent.putExtra("couponHisId", msgAreaCouponResponse.getDetailsId());
                    // getContext() is null once the fragment is detached, and the start is then
                    // skipped.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
        // Reached by every branch, so each click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
