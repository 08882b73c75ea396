/*
 * Confirms or cancels a choice in an item popup on the paper screen. On btn_ok the selection in
 * the SelectModel, cast to ItemResponse, supplies the target TextView's text and becomes its tag;
 * on btn_cancel the view is left alone. Either button then dismisses paperFragment.popupWindow
 * when it is non-null; other views are only tracked.
 */
package paper.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.ItemResponse;
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PaperItemSelectConfirmListener implements View.OnClickListener {

    @NonNull
    public final PaperFragment paperFragment;

    @NonNull
    public final View view;

    @NonNull
    public final SelectViewModel selectViewModel;

    public PaperItemSelectConfirmListener(@NonNull PaperFragment paperFragment, @NonNull View view, @NonNull SelectViewModel selectViewModel) {
        this.paperFragment = paperFragment;
        this.view = view;
        this.selectViewModel = selectViewModel;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ok branch needs view to be a TextView and the selection an ItemResponse, otherwise
        // the casts throw ClassCastException.
        if (id != R.id.btn_cancel) {
            if (id != com.raldezo.base.R.id.btn_ok) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ((TextView) view).setText(((ItemResponse) ((SelectModel) selectViewModel.getModel()).getSelect()).getItem());
            view.setTag(((SelectModel) selectViewModel.getModel()).getSelect());
        }
        PopupWindow popupWindow = paperFragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
