/*
 * Handles the buttons of the message screen's confirmation dialog. Agent messages are deleted only
 * on confirm, and the dialog always goes to the dismiss-and-track helper.
 */
package app.robot.listeners;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity;
import com.raldezo.dividedroad.aac.viewmodel.AgentViewModel;

public final class MsgDeleteConfirmListener implements View.OnClickListener {

    public final AgentViewModel viewModel;
    public final CustomDialogFragment dialog;

    public MsgDeleteConfirmListener(AgentViewModel viewModel, CustomDialogFragment dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int code = MsgActivity.defaultCode;
        // Only a view tagged exactly "ok" triggers the delete. Any other tag, including null,
        // skips it.
        if ("ok".equals(view.getTag())) {
            viewModel.deleteUserAgentMsg();
        }
        // This runs for every button, whether or not a delete was requested.
        CommonHelper.dismissAndTrackClick(dialog, view);
    }
}
