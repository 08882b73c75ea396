/*
 * Shows the message list under a toolbar and, on Android 13 or later, asks for the notification
 * permission, offering the app settings screen if it is denied. Back presses go first to
 * AgentViewModel, which may consume them. Toolbar clicks routed through forwardViewClick either
 * open a confirm dialog for clearing messages or toggle manage mode on the shared ListModel.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import app.robot.listeners.MsgClearParamsFactory;
import app.robot.listeners.MsgBackListener;
import app.robot.listeners.MsgDeleteConfirmListener;
import app.robot.listeners.MsgToolbarObserver;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.msg.MsgListFragment;
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;

import org.koin.java.KoinJavaComponent;

import pub.devrel.easypermissions.AppSettingsDialog;

public class MsgActivity extends BaseActivity<BaseViewModel, ActivityFragmentToolbarBinding> {
    public static final int defaultCode = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public BaseViewModel getViewModel() {
        // ViewModelProviders returns the same activity-scoped ListViewModel on each call, so the
        // model toggled in onViewClicked is the one returned here.
        return ViewModelProviders.of(this).get(ListViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new MsgBackListener(this));
        ViewModelProviders.of(this).get(MsgViewModel.class).setIView(this);
        getTitleViewModel().getData().observe(this, new MsgToolbarObserver(this));
        changeFragment(new MsgListFragment(), false);
        // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU on, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000);
        }
    }

    @Override
    public void onBackPressed() {
        // When AgentViewModel.back() returns true it has handled the press, and only the title is
        // refreshed; otherwise the default back behaviour runs.
        if (ViewModelProviders.of(this).get(AgentViewModel.class).back()) {
            getTitleViewModel().notifyDataSetChange();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        KoinJavaComponent.getKoin().deleteScope(SetMsgListFragment.class.getSimpleName());
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches request code 1000 from initData and reads only the first result, since a single
        // permission was asked; an empty result array, as after an interrupted request, shows
        // nothing.
        if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // AppSettingsDialog from EasyPermissions offers to open the app's settings screen;
            // 1001 is the request code its result comes back with.
            new AppSettingsDialog.Builder(this)
                    .setRationale("如果不打开权限则无法收到消息哦,点击确定去打开权限")
                    .setTitle("通知权限已经被您拒绝")
                    .setThemeResId(R.style.Alterdialog)
                    .setRequestCode(1001)
                    .build()
                    .show();
        }
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_clear: {
                AgentViewModel agentViewModel = ViewModelProviders.of(this).get(AgentViewModel.class);
                CustomDialogFragment act = new CustomDialogFragment();
                // The dialog content comes from Koin, built from the params MsgClearParamsFactory
                // supplies; the confirm listener receives the AgentViewModel and the dialog
                // itself.
                act.dialogModel = KoinJavaComponent.get(DialogModel.class, null, MsgClearParamsFactory.INSTANCE);
                act.widthRatio = 0.8F;
                act.cancelable = true;
                act.clickListener = new MsgDeleteConfirmListener(agentViewModel, act);
                act.showDialog(getSupportFragmentManager());
                break;
            }
            case R.id.action_del: {
                // Flips the del flag and relabels the clicked view: true shows str_cancel and
                // false shows str_manage. The view must be a TextView or the cast fails.
                ListViewModel viewModel = ViewModelProviders.of(this).get(ListViewModel.class);
                ((ListModel) viewModel.getModel()).setDel(!((ListModel) viewModel.getModel()).getDel());
                ((TextView) view).setText(((ListModel) viewModel.getModel()).getDel() ? R.string.str_cancel : R.string.str_manage);
                break;
            }

        }
    }

    public static void forwardViewClick(MsgActivity context, View view) {
        context.onViewClicked(view);
    }
}
