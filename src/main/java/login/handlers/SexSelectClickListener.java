/*
 * Handles the sex popup on UserInfoFragment: ok stores the chosen index in the LoginModel and
 * notifies the view model, then ok or cancel dismisses the fragment's popup; every click is
 * reported to the Sensors Data autotrack helper.
 */
package login.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.raldezo.base.base.StringModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.login.UserInfoFragment;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SexSelectClickListener implements View.OnClickListener {

    public final UserInfoFragment fragment;
    public final   LoginViewModel viewModel;

    public SexSelectClickListener(UserInfoFragment fragment, LoginViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_cancel) {
            // Ids other than cancel and ok are only tracked; btn_ok comes from the base library's
            // R, while btn_cancel comes from the app's R.
            if (id != com.raldezo.base.R.id.btn_ok) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The ok button's tag must be a StringModel; its index, not its text, is stored as the
            // sex.
            StringModel tag = (StringModel) view.getTag();
            ((LoginModel) viewModel.getModel()).setSex(tag.getIndex());
            viewModel.notifyDataSetChange();
        }
        // Both cancel and ok close the picker
        PopupWindow popupWindow = fragment.popupWindows;
        // The popup field may be null; then nothing is dismissed, but the click is still tracked.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
