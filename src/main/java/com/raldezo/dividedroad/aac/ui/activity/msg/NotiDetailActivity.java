/*
 * Shows AgentMsgFragment for one message whose id comes from the intent, and shares that id with
 * MsgViewModel through a MsgResponse model. A back press passes through layers: AgentViewModel,
 * then ListViewModel, then the fragment back stack, and finally a return to HomeActivity. The
 * toolbar's clear and manage actions reach onViewClicked through forwardViewClick.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.robot.listeners.NotiDetailClearParamsFactory;
import app.robot.listeners.NotiDetailToolbarObserver;
import app.robot.listeners.NotiDetailBackListener;
import app.robot.listeners.NotiDetailDeleteConfirmListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public class NotiDetailActivity extends BaseActivity<ListViewModel, ActivityFragmentToolbarBinding> {
    public static final int defaultCode = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public ListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ListViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        getBinding().toolbar.setNavigationOnClickListener(new NotiDetailBackListener(this));
        // MsgViewModel gets this activity as its IView and a MsgResponse carrying only the id as
        // its model, before the fragment is attached.
        BaseViewModel viewModel = ViewModelProviders.of(this).get(MsgViewModel.class);
        viewModel.setIView(this);
        MsgResponse param = new MsgResponse();
        // getStringExtra returns null when the id extra is absent, and that null reaches both the
        // model and the fragment argument.
        param.setId(getIntent().getStringExtra("id"));
        viewModel.setModel(param);
        getTitleViewModel().getData().observe(this, new NotiDetailToolbarObserver(this));
        Fragment fragment = new AgentMsgFragment();
        // The id is also handed to the fragment as an argument under the key id.
        Bundle arguments = new Bundle();
        arguments.putString("id", getIntent().getStringExtra("id"));
        fragment.setArguments(arguments);
        changeFragment(fragment, false);
    }

    @Override
    public void onBackPressed() {
        // AgentViewModel gets the first chance to consume the press; when it or the ListViewModel
        // returns true, only the title is refreshed.
        if (ViewModelProviders.of(this).get(AgentViewModel.class).back()) {
            getTitleViewModel().notifyDataSetChange();
        } else {
            ListViewModel viewModel = getViewModel();
            if (viewModel != null && viewModel.back()) {
                getTitleViewModel().notifyDataSetChange();
            } else {
                if (viewModel == null) {
                    Intent it = new Intent(this, HomeActivity.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                    finish();
                } else {
                    // An empty back stack sends the user to HomeActivity with CLEAR_TOP and
                    // finishes this activity.
                    int count = getSupportFragmentManager().getBackStackEntryCount();
                    if (count <= 0) {
                        Intent it = new Intent(this, HomeActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);
                        finish();
                    } else {
                        // The title is restored for the entry that will be visible after the pop.
                        // Count 1 uses the default title; for count 2, the entry at index 0 names
                        // the Koin scope holding its TitleModel. A missing scope leaves the title
                        // as it is.
                        if (count <= 1) {
                            setDefaultTitle(getViewModel());
                        } else {
                            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 2);
                            Scope scope = KoinJavaComponent.getKoin().getScopeOrNull(entry.getName());
                            if (scope != null) {
                                TitleModel titleModel = scope.get(TitleModel.class, null, null);
                                getTitleViewModel().setModel(titleModel);
                            }
                        }
                        getSupportFragmentManager().popBackStack();
                    }
                    // Executes the pending pop right away, so the back stack already reflects it
                    // when this method returns.
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Clears the Koin scope registered under SetMsgListFragment's simple name.
        KoinJavaComponent.getKoin().deleteScope(SetMsgListFragment.class.getSimpleName());
        super.onDestroy();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_clear: {
                AgentViewModel agentViewModel = ViewModelProviders.of(this).get(AgentViewModel.class);
                CustomDialogFragment act = new CustomDialogFragment();
                // The confirmation dialog is configured from a Koin DialogModel built with
                // NotiDetailClearParamsFactory, takes 80 percent of the width and can be
                // cancelled; its confirm listener receives the AgentViewModel and the dialog.
                act.dialogModel = KoinJavaComponent.get(DialogModel.class, null, NotiDetailClearParamsFactory.INSTANCE);
                act.widthRatio = 0.8F;
                act.cancelable = true;
                act.clickListener = new NotiDetailDeleteConfirmListener(agentViewModel, act);
                act.showDialog(getSupportFragmentManager());
                break;
            }
            case R.id.action_del: {
                // Flips the del flag on the ListModel; the clicked view must be a TextView, which
                // is relabelled str_cancel while del is on and str_manage when off.
                ListViewModel viewModel = getViewModel();
                ((ListModel) viewModel.getModel()).setDel(!((ListModel) viewModel.getModel()).getDel());
                ((TextView) view).setText(((ListModel) viewModel.getModel()).getDel() ? R.string.str_cancel : R.string.str_manage);
                break;
            }

        }
    }

    public static void forwardViewClick(NotiDetailActivity context, View view) {
        context.onViewClicked(view);
    }
}
