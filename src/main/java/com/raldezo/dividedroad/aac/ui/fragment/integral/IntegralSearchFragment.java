/*
 * Runs the mall search screen. initData connects the activity-scoped SearchViewModel to this
 * fragment: list data and hot keywords are observed, refresh and load-more gestures are handed to
 * the view model, and the first page is requested. A tap on a hot keyword or a history entry goes
 * through searchKeyword. That method adds a new keyword to a greenDAO history row keyed by the
 * activity class name, then asks for page 1 of results. finishNetwork ends the pending refresh and
 * load-more states after each request.
 */
package com.raldezo.dividedroad.aac.ui.fragment.integral;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.integral.ui.ClearHistoryClickListener;
import app.integral.ui.ClearHistoryParams;
import app.integral.ui.HistoryObserver;
import app.integral.ui.SearchLoadMoreListener;
import app.integral.ui.SearchRefreshListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.model.response.GoodResponse;
import com.raldezo.dividedroad.aac.model.response.KeyWordResponse;
import com.raldezo.dividedroad.aac.ui.activity.integral.GoodDetailActivity;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListIntegralHisBinding;
import com.raldezo.dividedroad.utils.DbManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;
import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * 商城搜索页
 */
public class IntegralSearchFragment extends NormalListFragment<LayoutListIntegralHisBinding> {
    public final static int DEFAULT_VALUE = 0;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void initData() {
        // Observers are registered with the fragment as lifecycle owner, so LiveData stops
        // delivering to them once the fragment is destroyed.
        SearchViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        viewModel.getData().observe(this, this);
        viewModel.getHot().observe(this, new HistoryObserver(this));

        // The header and footer give the pull-down and pull-up gestures their indicators. The two
        // listeners below hold the view model so each gesture can start its own request.
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        getBinding().refreshLayout.setOnRefreshListener(new SearchRefreshListener(viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(viewModel));

        // A single click listener goes into the layout variable, so every bound view that uses it
        // lands in onViewClicked.
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);

        // Requests the first page; the results come back through the data LiveData observed above.
        viewModel.findMKByPage();
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_integral_his;
    }

    @NotNull

    public SearchViewModel getViewModel() {
        // Scoped to the activity, so every call returns the same instance while the activity
        // lives. It must be called only while the fragment is attached, because getActivity() is
        // passed in.
        return ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
    }

    @Override
    public void onDestroy() {
        // The view model outlives this fragment while the activity keeps running, so the fragment
        // is detached from it first. When the activity is finishing, only the super call runs.
        if(getActivity() != null && !getActivity().isFinishing()){
            getViewModel().setView(null);
            super.onDestroy();
        }else{
            super.onDestroy();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        SearchViewModel viewModel = getViewModel();

        switch (view.getId()) {
            case R.id.lay_content:
                GoodResponse good = (GoodResponse) view.getTag();
                if (good != null) {
                    Intent converIntent = new Intent(getActivity(), GoodDetailActivity.class);
                    converIntent.putExtra("good", good);
                    startActivity(converIntent);
                }
                break;
            case R.id.lay_keyword://热搜，选中关键词
                KeyWordResponse keyword = (KeyWordResponse) view.getTag();
                if (keyword != null) {
                    searchKeyword(keyword.getKeyword());
                }
                break;
            case R.id.btn_clear://清空记录
                // The dialog's model comes from Koin, built with the shared ClearHistoryParams
                // instance. The click listener receives this fragment, the view model and the
                // dialog itself.
                CustomDialogFragment dialog = new CustomDialogFragment();
                // Koin获取注入的DialogModel
                ClearHistoryParams mDecodeParams = ClearHistoryParams.instance;
                dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, mDecodeParams);
                dialog.widthRatio = 0.8f;
                dialog.cancelable = true;
                dialog.clickListener = new ClearHistoryClickListener(this, viewModel, dialog);
                dialog.showDialog(getChildFragmentManager());
                break;
            // Any view id not matched above is treated as a history entry. Its StringModel tag
            // gives the keyword through toString().
            default://选中 历史记录
                StringModel item = (StringModel) view.getTag();
                if (item != null) {
                    searchKeyword(item.toString());
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 根据用户搜索关键词，对网络接口请求的处理
     */
    public final void searchKeyword(String keyword) {
        SearchViewModel viewModel = getViewModel();
        if (!TextUtils.isEmpty(keyword)) {
            HisBeanDao dataDao = DbManager.getDaoSession().hisBeanDao;
            QueryBuilder<HisBean> query = dataDao.queryBuilder();
            query.where(HisBeanDao.Properties.Key.eq(getActivity().getClass().getSimpleName()));
            //数据库保存当前用户选中关键词的历史记录
            HisBean bean = query.unique();
            if (bean == null) {
                bean = new HisBean(getActivity().getClass().getSimpleName(), new ArrayList<>());
            }
            // A stored row can come back with a null item list, so it is replaced with an empty
            // one before contains() runs.
            if (bean.getItems() == null) {
                bean.setItems(new ArrayList<>());
            }
            if (!bean.getItems().contains(keyword)) {
                bean.getItems().add(keyword);
                DbManager.save(bean);
                viewModel.getModel().setHistory(bean);
            }
        }
        viewModel.getModel().setFilter(keyword);
        // Every new keyword restarts paging from page 1.
        int page = 1;
        viewModel.findMallGoodBySearch(page,0);
    }

    @Override
    public void finishNetwork() {
        SearchViewModel viewModel = getViewModel();
        // The flag is cleared even when the view is gone, so the model state stays consistent.
        viewModel.getModel().setHis(false);
        // The binding is null after the view is destroyed, so there is no refresh layout left to
        // update.
        if (getBinding() == null) {
            return;
        }
        // Both states are finished because this method does not know which gesture started the
        // request. Load-more stays enabled only while the view model reports another page.
        getRefreshLayout().finishRefresh(true);
        getRefreshLayout().finishLoadMore(true);
        getRefreshLayout().setEnableLoadMore(viewModel.hasNextPage());
    }
}
