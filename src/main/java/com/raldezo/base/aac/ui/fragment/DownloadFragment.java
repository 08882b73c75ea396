/*
 * The dialog is centred and reads from the DownloadViewModel of the host activity, so it uses
 * whatever model was set there. The view model reports back through IView: back and finish dismiss
 * the dialog, messages become short toasts, and the loading, refresh and network callbacks do
 * nothing.
 */
package com.raldezo.base.aac.ui.fragment;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.BR;
import com.raldezo.base.R;
import com.raldezo.base.aac.model.DownloadDialogModel;
import com.raldezo.base.aac.viewmodel.DownloadViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IView;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.wiget.BaseDialogFragment;

import app.download.binding.DownloadDialogClickListener;
import app.download.binding.DownloadModelObserver;

/**
 * The download dialog: downloads the file of the activity's DownloadViewModel (its
 * DownloadDialogModel) and shows the progress; it closes when the download ends, or on a button.
 * Cancel stops the download; OK leaves it going.
 */
public class DownloadFragment extends BaseDialogFragment implements IView {

    public static final int defaultCode = 0;

    public DownloadFragment() {
        location = Local.CENTER;
    }

    public DownloadViewModel getDownloadViewModel() {
        // The view model is scoped to the activity rather than this fragment, so every call
        // returns the same instance while the activity lives.
        return ViewModelProviders.of(requireActivity()).get(DownloadViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download;
    }

    @Override
    public boolean isCancelableOnTouch() {
        DownloadDialogModel model = getDownloadViewModel().getModel();
        // With no model set, an outside touch never closes the dialog.
        return model != null && model.getCancelable();
    }

    @Override
    public void bindView(ViewDataBinding binding) {
        DownloadViewModel viewModel = getDownloadViewModel();
        // The view is set before downLoad runs, so the view model can already call back for toasts
        // or closing.
        viewModel.setView(this);
        binding.setVariable(BR.listener, new DownloadDialogClickListener(this));
        viewModel.getData().observe(this, new DownloadModelObserver(binding));
        viewModel.downLoad();
    }

    @Override
    public void back() {
        // Allowing state loss lets the dialog close even when the download ends after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void finish() {
        back();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showMessage(int messageRes, Object... args) {
        // The resource is formatted through the application instance rather than the fragment's
        // context.
        showMessage(BaseApplication.getInstance().getString(messageRes, args));
    }

    @Override
    public void showMessageCode(int code, String message) {
        showMessage(message);
    }

    @Override
    public void showMessageNotIntercept(String message) {
        showMessage(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showLoading(boolean needShow) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void startActivity(Intent intent, Integer reqCode, boolean needFinish) {
        // reqCode and needFinish are ignored, and the intent is simply started.
        startActivity(intent);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void changeFragment(Fragment targetFragment, boolean useAnimation) {
    }

    @Override
    public void networkException() {
    }

    @Override
    public void finishNetwork() {
    }

    /** Told when the download has succeeded, before the dialog closes. */
    public interface OnDismissListener {
        void onDismiss();
    }
}
