/*
 * Sends the fragment's text message when the keyboard's send action fires.
 */
package app.robot.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;

public final class RobotEditorActionListener implements TextView.OnEditorActionListener {

    public final RobotCustomerMsgFragment fragment;

    public RobotEditorActionListener(RobotCustomerMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, next and every other action are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.sendTextMessage();
        }
        // Returning false, even after a send, leaves the action unconsumed, so the editor's
        // default handling still applies.
        return false;
    }
}
