/*
 * Handles the new-version prompt. Accepting builds the APK file name from the version number and
 * stores a DownloadDialogModel in the activity-scoped DownloadViewModel, with a dismiss listener
 * that either installs or exits. It then shows the download dialog and closes the prompt.
 * Declining a normal update records the offered version in shared preferences and closes the
 * prompt, while declining a forced one finishes the settings screen. Every click is reported to
 * analytics.
 */
package app.fragment.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.DownloadDialogModel;
import com.raldezo.base.aac.model.response.AppVersionResponse;
import com.raldezo.base.aac.ui.fragment.DownloadFragment;
import com.raldezo.base.aac.viewmodel.DownloadViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.utils.AppUtil;
import com.raldezo.base.utils.SharedPreferencesUtils;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;

public final class UpdateClickListener implements View.OnClickListener
{

    public final SetFragment fragment;
    public final AppVersionResponse versionInfo;
    public final CustomDialogFragment dialog;

    public UpdateClickListener(SetFragment fragment, AppVersionResponse versionInfo, CustomDialogFragment dialog)
    {
        this.fragment = fragment;
        this.versionInfo = versionInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        SetFragment fragment = this.fragment;
        AppVersionResponse versionInfo = this.versionInfo;
        DialogFragment dialog = this.dialog;
        if ("ok".equals(v.getTag()))
        {

            File downloadDir = AppUtil.getStorageDir("Cache");
            // Wrapping the name in a File and taking getName keeps only the last path segment, so
            // version 2.1.0 gives "2.1.0.apk".
            String fileName = new File(versionInfo.getVersionNumber() + ".apk").getName();
            File file = new File(downloadDir, fileName);
            // The view model is scoped to the activity, so any fragment of that activity that asks
            // ViewModelProviders for DownloadViewModel gets this instance and the model set below.
            DownloadViewModel model =
                    ViewModelProviders.of(fragment.getActivity()).get(DownloadViewModel.class);
            DownloadDialogModel dialogModel = new DownloadDialogModel(versionInfo.getDownloadLink(), fileName,
                    new DownloadDismissListener(fragment, model, versionInfo));
            model.setModel(dialogModel);
            // A forced update makes the download dialog non-cancelable, so the user cannot back
            // out of it.
            model.getModel().setCancelable(!versionInfo.isForce());
            DownloadFragment downloadFragment = new DownloadFragment();
            downloadFragment.show(fragment.getChildFragmentManager(), DownloadFragment.class.getSimpleName());
            dialog.dismiss();
        }
        else
        {
            if (!versionInfo.isForce())
            {
                // commit writes the declined version synchronously under the "version" key before
                // the prompt closes.
                SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
                        .preferences.edit().putString("version", versionInfo.getVersionNumber()).commit();
                dialog.dismiss();
            }
            else
            {
                fragment.finish();
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
