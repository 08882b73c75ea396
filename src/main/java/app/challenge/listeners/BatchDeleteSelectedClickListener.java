/*
 * Confirmation handler that deletes all selected questions in one request. On "ok" it joins the
 * exercise library ids of the ListModel's selected items into one comma-separated string and sends
 * it to batchDeleteTraining; any button dismisses the dialog and tracks the click.
 */
package app.challenge.listeners;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

import java.util.List;

public final class BatchDeleteSelectedClickListener implements View.OnClickListener {

    public final ListViewModel viewModel;
    public final CustomDialogFragment dialog;

    public BatchDeleteSelectedClickListener(ListViewModel viewModel, CustomDialogFragment dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final ListViewModel viewModel = this.viewModel;
        final CustomDialogFragment dialog = this.dialog;
        // touches the fragment class so it is initialized
        final int tag = FaultsFragment.DEFAULT_INDEX;
        if ("ok".equals(v.getTag())) {
            // 删除选中
            List<IModel> selected = ((ListModel) viewModel.getModel()).getSelected();
            StringBuilder sb = new StringBuilder();
            for (IModel quest : selected) {
                // A comma goes before every id except the first, so ids 12, 7 and 30 give
                // "12,7,30" with no trailing separator.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // Every selected item must be a TrainQuestionResponse or the cast throws
                // ClassCastException.
                sb.append(((TrainQuestionResponse) quest).getExerciseLibId());
            }
            // With nothing selected the loop does not run and an empty string is sent.
            viewModel.batchDeleteTraining(sb.toString());
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
