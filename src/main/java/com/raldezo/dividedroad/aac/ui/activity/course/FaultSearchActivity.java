/*
 * Search screen for the wrong-answer list: an edit box, a search history saved in the database,
 * and FaultsFragment for the results. initData builds a ListModel with history mode on and loads
 * the HisBean stored under this class's simple name. It binds the model and a click listener into
 * the layout and observes the ListViewModel, so each model change is bound again in onChanged. The
 * search button adds a new non-empty filter to the history, sets it on the model and requests page
 * 1 of wrong records; the manage button toggles delete mode. Back handling and onDestroy follow
 * the same steps as FaultActivity, with a collapse step for an expanded search view first.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengedFragment;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.databinding.ActivityFragmentToolbarSearchBinding;
import com.raldezo.dividedroad.utils.DbManager;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;
import app.course.listener.FaultSearchBackClickListener;
import app.course.listener.FaultSearchToolbarObserver;

//错题本搜索
public class FaultSearchActivity extends BaseActivity implements Observer {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_search;
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChallengeViewModel.class);
    }

    @Override
    public void initBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.titleBar(((ActivityFragmentToolbarSearchBinding)getBinding()).subView);
        mImmersionBar.init();
        StatusBarUtil.setStatusBarMode(this,true);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ((ActivityFragmentToolbarSearchBinding)getBinding()).toolbar.setNavigationOnClickListener(new FaultSearchBackClickListener(this));
        //记住搜索条件
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        ListModel listModel = new ListModel(true);
        listModel.setLay(R.layout.item_list_wrong_del);
        // History mode starts on, so the history is shown before any search.
        listModel.setHis(true);
        listViewModel.setModel(listModel);
        // The history row is keyed by "FaultSearchActivity". unique() gives null when nothing has
        // been saved yet, so setHistory may receive null on first use.
        HisBean hisBean = (HisBean) DbManager.getDaoSession().hisBeanDao.queryBuilder().where(HisBeanDao.Properties.Key.eq(this.getClass().getSimpleName())).unique();
        listViewModel.getModel().setHistory(hisBean);
        ((ActivityFragmentToolbarSearchBinding)getBinding()).etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                ListViewModel listViewModel = ViewModelProviders.of(FaultSearchActivity.this).get(ListViewModel.class);
                // Emptying the box switches back to history mode; typing text does not switch it
                // off here.
                if(TextUtils.isEmpty(s)){
                    ((ListModel) listViewModel.getModel()).setHis(true);
                }
            }
        });
        getTitleViewModel().getData().observe(this,new FaultSearchToolbarObserver(this,listViewModel));
        // The activity itself observes the list data; onChanged binds each new value to the
        // layout.
        listViewModel.getData().observe(this,this);
        binding.setVariable(BR.dataBean,listModel);
        // The method reference is cast to View.OnClickListener so the layout's listener variable
        // calls onViewClicked.
        binding.setVariable(BR.listener,(View.OnClickListener) this::onViewClicked);
        // Applies the variables set above at once rather than on the next frame.
        binding.executePendingBindings();
        changeFragment(new FaultsFragment(), false);
    }

    private void onViewClicked(View view){
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        switch (view.getId()) {
            case R.id.btn_search:
                String filter = ((ListModel) listViewModel.getModel()).getFilter();
                // Same owner and class as listViewModel, so this is the same instance and the same
                // model.
                ListViewModel searchStudentListViewModel = ViewModelProviders.of(FaultSearchActivity.this).get(ListViewModel.class);
                // Only a non-empty filter is saved; null or "" skips straight to setFilter and the
                // page load.
                if(filter!=null && !filter.isEmpty()){
                    HisBean bean = (HisBean) DbManager.getDaoSession().hisBeanDao.queryBuilder().where(HisBeanDao.Properties.Key.eq(this.getClass().getSimpleName())).unique();
                    // The first search ever creates the history row with an empty list.
                    if(bean==null){
                        bean = new HisBean(this.getClass().getSimpleName(),new ArrayList<>());
                    }
                    // Guards against a stored row whose item list is null.
                    if(bean.getItems()==null){
                        bean.setItems(new ArrayList<>());
                    }
                    // Duplicates are not stored: searching "abc" a second time neither saves nor
                    // refreshes the history.
                    if(!bean.getItems().contains(filter)){
                        bean.getItems().add(filter);
                        DbManager.save(bean);
                        ((ListModel) searchStudentListViewModel.getModel()).setHistory(bean);
                    }
                }
                ((ListModel) searchStudentListViewModel.getModel()).setFilter(filter);
                // Requests page 1 for the filter just set; this runs even when the filter is
                // empty.
                searchStudentListViewModel.userWrongRecord(1);
                break;
            case R.id.btn_manage:
                ListModel li = ((ListModel) listViewModel.getModel());
                // Flips the delete flag on each press of the manage button.
                li.setDel(!li.getDel());
                break;
        }
    }
    @Override
    public void onChanged(Object o) {
        // The observed LiveData is assumed to carry a ListModel; it is bound again so the layout
        // reflects changes.
        ListModel li = ((ListModel) o);
        binding.setVariable(BR.dataBean,li);
        binding.executePendingBindings();
    }
    @Override
    public void onBackPressed() {
        // A first back press collapses an expanded search view; only when it is already collapsed,
        // or the item is missing, does back() run.
        MenuItem menuItem = ((ActivityFragmentToolbarSearchBinding)getBinding()).toolbar.getMenu().findItem(R.id.action_search);
        if(menuItem!=null){
            SearchView searchView = (SearchView)menuItem.getActionView();
            if(searchView.isIconified()){
                back();
            }else{
                searchView.setIconified(true);
            }
        }else{
            back();
        }
    }
    @Override
    public void back(){
        // If ListViewModel.back() handles the step, only the title is refreshed; otherwise the
        // superclass back handling runs.
        if(((ListViewModel) ViewModelProviders.of(this).get(ListViewModel.class)).back()){
            getTitleViewModel().notifyDataSetChange();
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onDestroy() {
        // Removes the same two Koin scopes as FaultActivity before the superclass teardown.
        KoinJavaComponent.getKoin().deleteScope(ChallengedFragment.class.getSimpleName());
        KoinJavaComponent.getKoin().deleteScope(FaultsFragment.class.getSimpleName());
        super.onDestroy();
    }
}
