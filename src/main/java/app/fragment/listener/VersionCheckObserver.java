/*
 * Reacts to fetched app version info on the settings screen. When the remote version is newer, it
 * opens a confirmation dialog wired to UpdateClickListener; otherwise it shows the already-latest
 * message. Null info is ignored, and a forced update makes the dialog non-cancelable.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.aac.model.response.AppVersionResponse;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.raldezo.dividedroad.utils.AppUtils;

import org.koin.java.KoinJavaComponent;

public final class VersionCheckObserver implements Observer
{


    public final SetFragment fragment;

    public VersionCheckObserver(SetFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value)
    {
        SetFragment setFragment = this.fragment;
        AppVersionResponse appVersionResponse = (AppVersionResponse) value;
        final int DEFAULT_CODE = SetFragment.DEFAULT_CODE;
        if (appVersionResponse != null)
        {
            String newVersion = appVersionResponse.getVersionNumber();
            // A null version number goes to the else branch and shows the up-to-date message
            // instead of a prompt.
            if (newVersion != null && AppUtils.INSTANCE.isRemoteVersionNewer(newVersion))
            {
                // Koin builds the dialog model from the title and version hint that
                // VersionParamsProvider supplies.
                DialogModel dialogModel = KoinJavaComponent.get(DialogModel.class, null, VersionParamsProvider.instance);
                CustomDialogFragment dialogFragment = new CustomDialogFragment();
                dialogFragment.dialogModel = dialogModel;
                dialogFragment.widthRatio = 0.8f;
                dialogFragment.cancelable = !appVersionResponse.isForce();
                // The dialog passes itself to the listener, so the listener can dismiss it after
                // handling the click.
                dialogFragment.clickListener = new UpdateClickListener(setFragment, appVersionResponse, dialogFragment);
                dialogFragment.showDialog(setFragment.getChildFragmentManager());
            }
            else
            {
                setFragment.showMessage(R.string.version_new);
            }
        }
    }
}
