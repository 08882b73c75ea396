/*
 * Runs when the update download dialog closes and decides what follows from the state in the
 * shared download view model. A successful download is handed to the installer. A failed one
 * closes the settings screen only when the version info marks the update as forced, and otherwise
 * nothing happens.
 */
package app.fragment.listener;

import com.raldezo.base.aac.model.DownloadDialogModel;
import com.raldezo.base.aac.model.response.AppVersionResponse;
import com.raldezo.base.aac.ui.fragment.DownloadFragment;
import com.raldezo.base.aac.viewmodel.DownloadViewModel;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;

public final class DownloadDismissListener implements DownloadFragment.OnDismissListener
{
    public final SetFragment fragment;
    public final DownloadViewModel viewModel;
    public final AppVersionResponse versionInfo;

    public DownloadDismissListener(SetFragment fragment, DownloadViewModel viewModel, AppVersionResponse versionInfo)
    {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.versionInfo = versionInfo;
    }

    @Override
    public final void onDismiss()
    {
        SetFragment fragment = this.fragment;
        BaseViewModel viewModel = this.viewModel;
        AppVersionResponse versionInfo = this.versionInfo;
        // The fail flag and the file are both read from the DownloadDialogModel that the download
        // flow filled in; the file is installed only when the flag is false.
        if (!((DownloadDialogModel) viewModel.getModel()).getFail())
        {
            AppUtil.installApk(fragment.getActivity(), ((DownloadDialogModel) viewModel.getModel()).getFile());
        }
        else if (versionInfo.isForce())
        {
            fragment.finish();
        }
    }
}
