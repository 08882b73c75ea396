/*
 * Handles the grade popup on UserInfoFragment: ok stores the selected grade in the LoginModel and
 * notifies the view model, then ok or cancel dismisses the fragment's popup; every click is
 * reported to the Sensors Data autotrack helper.
 */
package login.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.ItemResponse;
import com.raldezo.dividedroad.aac.ui.fragment.login.UserInfoFragment;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GradeSelectClickListener implements View.OnClickListener {

    public final UserInfoFragment fragment;
    public final   LoginViewModel  viewModel;

    public GradeSelectClickListener(UserInfoFragment fragment, LoginViewModel viewModel) {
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
            ((LoginModel) viewModel.getModel()).setGrade((ItemResponse) view.getTag());
            // Runs after the grade from the ok button's ItemResponse tag is stored, so observers
            // see the new value.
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
