/*
 * Shows the message list under a toolbar and requests whichever camera and storage permissions are
 * not yet granted. A back press passes through layers: AgentViewModel first, then ListViewModel,
 * then the fragment back stack, and finally a return to HomeActivity. While popping the back
 * stack, it restores the toolbar title from the Koin scope of the entry that becomes visible.
 * Toolbar clicks reach onViewClicked through forwardViewClick and either confirm clearing or
 * toggle manage mode.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.robot.listeners.NotiClearParamsFactory;
import app.robot.listeners.NotiDeleteConfirmListener;
import app.robot.listeners.NotiBackListener;
import app.robot.listeners.NotiToolbarObserver;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.ui.fragment.msg.MsgListFragment;
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

@Deprecated
public class NotiActivity extends BaseActivity<ListViewModel, ActivityFragmentToolbarBinding> {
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
        getBinding().toolbar.setNavigationOnClickListener(new NotiBackListener(this));
        ViewModelProviders.of(this).get(MsgViewModel.class).setIView(this);
        getTitleViewModel().getData().observe(this, new NotiToolbarObserver(this));
        changeFragment(new MsgListFragment(), false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Only permissions not yet granted are collected, so a device that has already granted
            // all three sends no request.
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // requestPermissions is called only when at least one permission is missing, with
            // request code 100.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 100);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Each layer stops at the first handler that reports it consumed the press, and in that
        // case only the title is refreshed.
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
                    // With no back stack entries the activity returns to HomeActivity; CLEAR_TOP
                    // brings an existing HomeActivity in the task to the top by clearing the
                    // activities above it, and this one then finishes.
                    int count = getSupportFragmentManager().getBackStackEntryCount();
                    if (count <= 0) {
                        Intent it = new Intent(this, HomeActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);
                        finish();
                    } else {
                        // The title is set for the entry that will be visible after the pop. For
                        // count 1 the default title is used; for count 3, index 1 is the entry
                        // left on top, and its name serves as the Koin scope id for its
                        // TitleModel. If no scope exists under that name, the title is left
                        // unchanged.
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
                    // Runs the queued pop at once, so the back stack already reflects it when this
                    // method returns.
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Removes the Koin scope keyed by SetMsgListFragment's simple name when the activity is
        // destroyed.
        KoinJavaComponent.getKoin().deleteScope(SetMsgListFragment.class.getSimpleName());
        super.onDestroy();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_clear: {
                AgentViewModel agentViewModel = ViewModelProviders.of(this).get(AgentViewModel.class);
                CustomDialogFragment act = new CustomDialogFragment();
                // Builds the clear confirmation from a Koin DialogModel using
                // NotiClearParamsFactory, 80 percent wide and dismissible; the confirm listener
                // receives the AgentViewModel and the dialog itself.
                act.dialogModel = KoinJavaComponent.get(DialogModel.class, null, NotiClearParamsFactory.INSTANCE);
                act.widthRatio = 0.8F;
                act.cancelable = true;
                act.clickListener = new NotiDeleteConfirmListener(agentViewModel, act);
                act.showDialog(getSupportFragmentManager());
                break;
            }
            case R.id.action_del: {
                // Toggles del on the activity-scoped ListModel and labels the clicked view
                // str_cancel while del is true and str_manage otherwise.
                ListViewModel viewModel = getViewModel();
                ((ListModel) viewModel.getModel()).setDel(!((ListModel) viewModel.getModel()).getDel());
                ((TextView) view).setText(((ListModel) viewModel.getModel()).getDel() ? R.string.str_cancel : R.string.str_manage);
                break;
            }

        }
    }

    /**
     * Lets code outside the class pass a click to the private handler of a given activity.
     */
    public static void forwardViewClick(NotiActivity context, View view) {
        context.onViewClicked(view);
    }
}
