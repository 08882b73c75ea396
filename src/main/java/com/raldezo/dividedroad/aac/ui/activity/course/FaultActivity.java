/*
 * Shows FaultsFragment under a toolbar with a search action, keeping the search text and the
 * history flag in one ListModel held by the activity's ListViewModel. initData creates that model
 * with the item_list_wrong_del row layout and registers observers on the title view model and on
 * the list view model. It then attaches the fragment. The SearchView callbacks write the filter
 * and the history flag into the model, and a submit is forwarded to ListViewModel.onEditorAction.
 * Back presses first go to ListViewModel.back(); onDestroy deletes the Koin scopes named after
 * ChallengedFragment and FaultsFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengedFragment;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

import org.koin.java.KoinJavaComponent;
import app.course.listener.FaultBackClickListener;
import app.course.listener.FaultFilterObserver;
import app.course.listener.FaultToolbarObserver;

//错题本
public class FaultActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_statue;
    }

    @Override
    public BaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChallengeViewModel.class);
    }

    @Override
    public void initBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false);
        // The status-bar padding is applied to subView from this layout's binding.
        mImmersionBar.titleBar(((ActivityFragmentToolbarStatueBinding)getBinding()).subView);
        mImmersionBar.init();
        StatusBarUtil.setStatusBarMode(this,true);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ((ActivityFragmentToolbarStatueBinding)getBinding()).toolbar.setNavigationOnClickListener(new FaultBackClickListener(this));
        //记住搜索条件
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        // The toolbar observer is given the same ListViewModel that receives the model just below.
        getTitleViewModel().getData().observe(this,new FaultToolbarObserver(this,listViewModel));
        ListModel listModel = new ListModel(true);
        // Sets the row layout the list uses for its items.
        listModel.setLay(R.layout.item_list_wrong_del);
        listViewModel.setModel(listModel);
        listViewModel.getData().observe(this,new FaultFilterObserver(this));
        changeFragment(new FaultsFragment(), false);
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        // ViewModelProviders returns the instance created in initData, so no field is needed to
        // reach the model.
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        ((ListModel) listViewModel.getModel()).setFilter(newText);
        MenuItem menuItem = ((ActivityFragmentToolbarStatueBinding)getBinding()).toolbar.getMenu().findItem(R.id.action_search);
        // The filter is already stored when the menu item is missing; only the history check is
        // skipped.
        if(menuItem==null)return false;
        SearchView searchView = (SearchView)menuItem.getActionView();
        // History mode is switched on only when the text is cleared while the view is expanded,
        // e.g. deleting the last letter of "a" leaves "" with the view open. Non-empty text never
        // turns it off here.
        if(TextUtils.isEmpty(newText) && !searchView.isIconified()){
            ((ListModel) listViewModel.getModel()).setHis(true);
        }
        // Returning false leaves SearchView's own handling in place.
        return false;
    }
    @Override
    public boolean onQueryTextSubmit(String newText) {
        MenuItem menuItem = ((ActivityFragmentToolbarStatueBinding)getBinding()).toolbar.getMenu().findItem(R.id.action_search);
        if(menuItem==null)return false;
        View searchView = menuItem.getActionView();
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        // The search field found by search_src_text is passed as the editor, with action id 0 and
        // no key event.
        listViewModel.onEditorAction((TextView) searchView.findViewById(R.id.search_src_text),0,null);
        return false;
    }
    @Override
    public boolean onClose() {
        ListViewModel listViewModel = ViewModelProviders.of(this).get(ListViewModel.class);
        ((ListModel) listViewModel.getModel()).setHis(false);
        return false;
    }
    @Override
    public void onBackPressed() {
        // Sends the system back key through back(), so the list model gets the first chance to
        // handle it.
        back();
    }
    @Override
    public void back(){
        // A true result means the list handled the step itself; the title view model is refreshed
        // and the activity stays. Only false reaches the superclass back handling.
        if(((ListViewModel) ViewModelProviders.of(this).get(ListViewModel.class)).back()){
            getTitleViewModel().notifyDataSetChange();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The scope ids are the fragments' simple class names; both are deleted before
        // super.onDestroy runs.
        KoinJavaComponent.getKoin().deleteScope(ChallengedFragment.class.getSimpleName());
        KoinJavaComponent.getKoin().deleteScope(FaultsFragment.class.getSimpleName());
        super.onDestroy();
    }
}
