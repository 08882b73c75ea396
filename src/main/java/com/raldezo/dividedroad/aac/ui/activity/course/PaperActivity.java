/*
 * Hosts the paper screens in one toolbar layout. initData starts with a PaperListFragment, wires
 * the title and back button, and asks for the camera permission when it is missing. Clicks come in
 * through the static handleViewClick and either open PaperFragment on a fresh PaperResponse or
 * start a photo upload on the shared PaperViewModel. As a LiveData Observer, onChanged pushes each
 * PaperResponse into the layout's dataBean variable, and onDestroy drops the Koin scope keyed by
 * PaperFragment's simple name.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.PaperBackClickListener;
import app.course.listener.PaperTitleObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperFragment;
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperListFragment;
import com.raldezo.dividedroad.aac.viewmodel.PaperViewModel;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class PaperActivity extends BaseActivity<PaperViewModel, ActivityFragmentToolbarBinding> implements Observer {

    @Override
    public void onChanged(Object paper) {
        // The raw Observer hands over an Object, so any value that is not a PaperResponse throws
        // ClassCastException here.
        PaperResponse bean = (PaperResponse) paper;
        // A null binding skips the update instead of throwing.
        if (binding != null) {
            binding.setVariable(BR.dataBean, bean);
            binding.executePendingBindings();//立即刷新
        }
    }

    @Override
    public void back() {
        showMessage(R.string.success);
        onBackPressed();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityFragmentToolbarBinding) getBinding()).toolbar.setNavigationOnClickListener(new PaperBackClickListener(this));
        // The view model gets this activity as its view before the title is set and observed.
        PaperViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        viewModel.setActivityTitle();//设置标题
        getTitleViewModel().getData().observe(this, new PaperTitleObserver(this));
        changeFragment(new PaperListFragment(), false);
        // Runtime permissions exist only from API 23; below it, nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // When the camera is already granted the list is empty and no request is made; 100 is
            // the request code that comes back in the permission result.
            if (0 != permissions.size()) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 100);//申请相机权限
            }
        }
    }

    public static void handleViewClick(PaperActivity context, View view) {
        context.onViewClicked(view);
    }

    private void onViewClicked(View view) {
        // ViewModelProviders returns the same activity-scoped instance as getViewModel, so state
        // set here is seen by any later lookup of PaperViewModel on this activity.
        PaperViewModel model = ViewModelProviders.of(this).get(PaperViewModel.class);
        switch (view.getId()) {
            case R.id.action_upload:
                // An empty PaperResponse is set first, so PaperFragment starts from a new model
                // rather than the last one; true here differs from the list fragment's false.
                model.setModel(new PaperResponse());
                changeFragment(new PaperFragment(), true);
                break;
            case R.id.action_submit://上传图片
                model.uploadPhoto();
                break;
            default:
                break;
        }
    }

    @Override
    public PaperViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PaperViewModel.class);
    }

    @Override
    public void onDestroy() {
        // The scope is deleted before super.onDestroy, so the next PaperFragment scope is created
        // anew.
        KoinJavaComponent.getKoin().deleteScope(PaperFragment.class.getSimpleName());
        super.onDestroy();
    }
}
