/*
 * Click handler for SelectTrainFragment's grade popup. Confirming stores the chosen item as the
 * grade on the TrainSelectModel held by TrainViewModel. Cancelling leaves the earlier grade in
 * place, and both close the popup.
 */
package app.train.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.ItemResponse;
import com.raldezo.dividedroad.aac.ui.fragment.train.SelectTrainFragment;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 选择年级
 */
public final class SelectTrainGradeClickListener implements View.OnClickListener {
    public final SelectTrainFragment fragment;
    public final TrainViewModel viewModel;

    public SelectTrainGradeClickListener(SelectTrainFragment fragment, TrainViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // There are three outcomes by view id. Cancel goes straight to dismissing. Ok first saves
        // the tag as the grade. Any other id only records the click and keeps the popup open; the
        // ok id comes from the base module's R class.
        if (id != R.id.btn_cancel) {
            if (id != com.raldezo.base.R.id.btn_ok) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ((TrainSelectModel) this.viewModel.getModel()).setGrade((ItemResponse) view.getTag());
        }
        // The popup is read from the fragment at click time and may be null, in which case there
        // is nothing to close.
        PopupWindow popupWindow = this.fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
