/*
 * Handles the buttons of the area selection popup on the paper screen. btn_cancel only closes the
 * popup; btn_ok first has the parent fragment run selectArea, then shows the selected area in the
 * target TextView and closes the popup; any other view returns early and leaves the popup open.
 * Every path reports the click to SensorsDataAutoTrackHelper.
 */
package paper.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.raldezo.base.aac.model.response.AreaSelectResponse;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperFragment;
import com.raldezo.dividedroad.base.SelectAreaFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PaperAreaSelectClickListener implements View.OnClickListener {

    @NonNull
    public final PaperFragment paperFragment;

    @NonNull
    public final View view;

    @NonNull
    public final SelectViewModel selectViewModel;

    /**
     * Must be a SelectAreaFragment, since the ok path casts it to one.
     */
    @NonNull
    public final Fragment parentFragment;

    public PaperAreaSelectClickListener(@NonNull PaperFragment paperFragment, @NonNull Fragment parentFragment, @NonNull View view, @NonNull SelectViewModel selectViewModel) {
        this.paperFragment = paperFragment;
        this.view = view;
        this.selectViewModel = selectViewModel;
        this.parentFragment = parentFragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_cancel) {
            // btn_cancel comes from the app's resources and btn_ok from the base module's, so each
            // check uses its own R class.
            if (id != com.raldezo.base.R.id.btn_ok) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ((SelectAreaFragment) parentFragment).selectArea();
            ((TextView) view).setText(((AreaSelectResponse) ((SelectModel) selectViewModel.getModel()).getSelect()).getArea());
        }
        // popupWindow may be null; then nothing is dismissed, but the click is still tracked.
        PopupWindow popupWindow = paperFragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
