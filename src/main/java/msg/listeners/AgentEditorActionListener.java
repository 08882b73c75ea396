/*
 * Forwards the keyboard's editor action from the agent message input to the fragment, which calls
 * saveUserMsg(0) when the action id is 2.
 */
package msg.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment;

import java.util.Objects;

public final class AgentEditorActionListener implements TextView.OnEditorActionListener {
    public final AgentMsgFragment fragment;

    public AgentEditorActionListener(AgentMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AgentMsgFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (i == 2) {
            fragment.saveUserMsg(0);
        }
        // Returning false marks the action as not consumed, so the framework still runs its
        // default handling.
        return false;
    }
}
