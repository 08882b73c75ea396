/*
 * Lists the user's wrong-answer records with paging, search, stored search history and batch
 * deletion. The activity's ListViewModel serves as data source and click target. initData wires
 * the refresh, load-more, search and click listeners, sets the title, and loads page 1 unless the
 * his flag is set. A filter picked from a tagged view is saved to per-activity history and reloads
 * page 1. Tapping a record opens its details through the activity's unkeyed ChallengeViewModel.
 * The his flag, set when the search view is tapped, is cleared when a network call finishes.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import app.challenge.listeners.ExerciseLoadRunnable;
import app.challenge.listeners.RefreshListener;
import app.challenge.listeners.LoadMoreListener;
import app.challenge.listeners.ClearHistoryClickListener;
import app.challenge.listeners.BatchDeleteSelectedClickListener;
import app.challenge.listeners.ClearParamsFactory;
import app.challenge.listeners.DeleteHintParamsFactory;
import app.challenge.listeners.SearchActionListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IView;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListDelStatueBinding;
import com.raldezo.dividedroad.utils.DbManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public class FaultsFragment extends NormalListFragment<LayoutListDelStatueBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list_del_statue;
    }

    @Override
    public void initData() {

        ListViewModel viewModel = getListViewModel();

        viewModel.setIView(this);
        // Passing this as the observer relies on NormalListFragment being an Observer of the list
        // data.
        viewModel.getData().observe(this, this);

        ((LayoutListDelStatueBinding) getBinding()).layRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListDelStatueBinding) getBinding()).layRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListDelStatueBinding) getBinding()).layRefresh.setOnRefreshListener(new RefreshListener(viewModel));
        ((LayoutListDelStatueBinding) getBinding()).layRefresh.setOnLoadMoreListener(new LoadMoreListener(this, viewModel));
        viewModel.setSearchListener(new SearchActionListener(this));
        viewModel.setListener(this::onViewClicked);

        //错题
        TitleModel title = (TitleModel) KoinJavaComponent.getKoin().getOrCreateScope(getClass().getSimpleName(),
                new StringQualifier("title")).get(TitleModel.class);
        title.setTitle(BaseApplication.getInstance().getString(R.string.train_fault));
        title.setColor(R.color.color_3);
        title.setMenu(R.menu.menu_list);
        title.setBar(true);
        title.setBack(R.drawable.btn_back);
        title.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(title);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);

        // The first page is not requested while the his flag is set, that is, after the search
        // view was tapped and before a network call has finished.
        if (!getListModel().getHis()) {
            viewModel.userWrongRecord(1);
        }
        StatusBarUtil.fitStatusBar(((LayoutListDelStatueBinding) binding).getRoot().findViewById(R.id.sub_view), getActivity());
    }

    /**
     * 生命周期结束时调用
     */
    @Override
    public void onDestroy() {
        // Deleting the scope named after this class makes the next getOrCreateScope with that name
        // build a new scope instead of reusing this one.
        KoinJavaComponent.getKoin().deleteScope(getClass().getSimpleName());

        // The view model lives in the activity's store and outlives this fragment. When only the
        // fragment goes away, its view is cleared. On a finishing activity the clear is skipped.
        // super.onDestroy runs in both cases.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getListViewModel().setView(null);
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    /**
     * 布局控件的相应
     */
    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        ListViewModel viewModel = getListViewModel();
        int id = v.getId();
        switch (id) {
            case R.id.btn_submit: {
                // Confirms deletion of the selected records; BatchDeleteSelectedClickListener gets
                // the list view model and the dialog.
                DialogModel p = KoinJavaComponent.get(DialogModel.class, null, DeleteHintParamsFactory.instance);
                CustomDialogFragment dialogFragment = new CustomDialogFragment();
                dialogFragment.dialogModel = p;
                dialogFragment.widthRatio = 0.8F;
                dialogFragment.cancelable = true;
                dialogFragment.clickListener = new BatchDeleteSelectedClickListener(viewModel, dialogFragment);
                dialogFragment.showDialog(getChildFragmentManager());
                break;
            }
            case R.id.btn_clear: {
                CustomDialogFragment dialogFragment = new CustomDialogFragment();
                // The clear dialog's listener also gets this fragment, besides the view model and
                // the dialog.
                DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, ClearParamsFactory.instance);
                dialogFragment.dialogModel = dialogModel;
                dialogFragment.widthRatio = 0.8F;
                dialogFragment.cancelable = true;
                dialogFragment.clickListener = new ClearHistoryClickListener(this, viewModel, dialogFragment);
                dialogFragment.showDialog(getChildFragmentManager());
                break;
            }
            case R.id.lay_question: {
                TrainQuestionResponse data = (TrainQuestionResponse) v.getTag();
                if (data == null) {
                    break;
                }

                // Details load through the activity's unkeyed ChallengeViewModel, with the
                // activity as its view. ExerciseLoadRunnable is built around that view model and
                // passed along with the tapped record.
                ChallengeViewModel viewModel2 = ViewModelProviders.of(getActivity()).get(ChallengeViewModel.class);

                viewModel2.setView((IView) getActivity());
                viewModel2.findByDetails2(data, new ExerciseLoadRunnable(viewModel2));
                break;
            }
            case R.id.action_del: {
                // Toggles delete mode. The button shows the cancel string while the mode is on and
                // the manage string while it is off.
                viewModel.getModel().setDel(!viewModel.getModel().getDel());
                ((TextView) v).setText(viewModel.getModel().getDel() ? R.string.str_cancel : R.string.str_manage);
                break;
            }
            case R.id.action_search: {
                break;
            }
            default: {
                // Views other than the search view carry a StringModel tag whose text becomes the
                // filter; the search view only sets the his flag.
                if (!(v instanceof SearchView)) {
                    StringModel data = (StringModel) v.getTag();
                    if (data != null) {
                        applyFilter(data.toString());
                    }
                } else {
                    viewModel.getModel().setHis(true);
                }
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    //初始化筛选内容值以及历史搜索记录
    public final void applyFilter(String value) {
        ListViewModel viewModel = getListViewModel();

        // An empty value skips the history but still sets an empty filter and reloads page 1.
        if (!value.isEmpty()) {
            // The record is queried and created with the activity's name, so a new record matches
            // the next query.
            HisBean bean = DbManager.getDaoSession().hisBeanDao.queryBuilder()
                    .where(HisBeanDao.Properties.Key.eq(getActivity().getClass().getSimpleName())).unique();
            // unique() gives the one record stored under this activity's name, or null, in which
            // case a new record with an empty list is made.
            if (bean == null) {
                bean = new HisBean(getActivity().getClass().getSimpleName(), new ArrayList<>());
            }
            if (bean.getItems() == null) {
                bean.setItems(new ArrayList<>());
            }
            // Duplicates are not stored. Applying "abc" twice saves it the first time; the second
            // call finds it in the list and skips the save and the history update.
            if (!bean.getItems().contains(value)) {
                bean.getItems().add(value);
                DbManager.save(bean);
                viewModel.getModel().setHistory(bean);
            }
        }

        viewModel.getModel().setFilter(value);
        // Every filter change restarts loading from page 1.
        viewModel.userWrongRecord(1);
    }

    @Override
    public void finishNetwork() {
        // The his flag is cleared before the base handling, so a later initData requests page 1
        // again.
        getListViewModel().getModel().setHis(false);
        super.finishNetwork();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((LayoutListDelStatueBinding) getBinding()).layRefresh;
    }

    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // This instance is unkeyed and activity-scoped, so the list state lasts as long as the
        // activity, which is why onDestroy detaches the view.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }
}
