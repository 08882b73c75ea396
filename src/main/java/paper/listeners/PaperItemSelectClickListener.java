/*
 * Handles the buttons of an item selection popup: btn_ok writes the selected ItemResponse's item
 * text into the target TextView and stores the whole selection as its tag, btn_cancel skips that
 * step, and both then close the fragment's popup if one exists. Any other view is only tracked and
 * returns early, leaving the popup open.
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

public final class PaperItemSelectClickListener implements View.OnClickListener {

    @NonNull
    public final PaperFragment paperFragment;

    @NonNull
    public final View view;

    @NonNull
    public final SelectViewModel selectViewModel;

    public PaperItemSelectClickListener(@NonNull PaperFragment paperFragment, @NonNull View view, @NonNull SelectViewModel selectViewModel) {
        this.paperFragment = paperFragment;
        this.view = view;
        this.selectViewModel = selectViewModel;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_cancel) {
            if (id != com.raldezo.base.R.id.btn_ok) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ((TextView) view).setText(((ItemResponse) ((SelectModel) selectViewModel.getModel()).getSelect()).getItem());
            // The tag holds the selected object itself, not its text, so code reading the view
            // later gets the full ItemResponse.
            view.setTag(((SelectModel) selectViewModel.getModel()).getSelect());
        }
        PopupWindow popupWindow = paperFragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
