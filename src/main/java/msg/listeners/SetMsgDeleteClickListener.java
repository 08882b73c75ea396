/*
 * Handles the buttons of a delete confirmation dialog: a button tagged "ok" gathers the ids of the
 * selected messages and asks the list view model to delete them, and every button then dismisses
 * the dialog through CommonHelper.
 */
package msg.listeners;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

import java.util.Iterator;
import java.util.List;

public final class SetMsgDeleteClickListener implements View.OnClickListener {
    public final ListViewModel viewModel;
    public final CustomDialogFragment dialog;

    public SetMsgDeleteClickListener(ListViewModel listViewModel, CustomDialogFragment customDialogFragment) {
        this.viewModel = listViewModel;
        this.dialog = customDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ListViewModel viewModel = this.viewModel;
        CustomDialogFragment dialog = this.dialog;
        int defaultValue = SetMsgListFragment.DEFAULT_VALUE;
        // Tags are compared with equals, so a view with a null or different tag skips deletion but
        // still reaches the dismiss call.
        if ("ok".equals(view.getTag())) {
            // Each selected item must be a MsgResponse, or the cast below throws
            // ClassCastException.
            List<IModel> selected = ((ListModel) viewModel.getModel()).getSelected();
            StringBuilder sb = new StringBuilder();
            Iterator<IModel> it = selected.iterator();
            while (it.hasNext()) {
                IModel next = it.next();
                // A comma goes before every id but the first, so ids 4, 9 and 15 become "4,9,15";
                // an empty selection sends an empty string.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(((MsgResponse) next).getId());
            }
            viewModel.deleteUserSystemMsg(sb.toString());
        }
        // Runs in both branches, after any delete request has been issued.
        CommonHelper.dismissAndTrackClick(dialog, view);
    }
}
