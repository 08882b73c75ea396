/*
 * Sends the customer fragment's message by calling sendMessage(2) when the keyboard reports editor
 * action id 2.
 */
package msg.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment;

import java.util.Objects;

public final class CustomerEditorActionListener implements TextView.OnEditorActionListener {
    public final CustomerMsgFragment fragment;

    public CustomerEditorActionListener(CustomerMsgFragment customerMsgFragment) {
        this.fragment = customerMsgFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CustomerMsgFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (i == 2) {
            fragment.sendMessage(2);
        }
        // False tells the framework the action was not consumed, so its default behavior still
        // follows.
        return false;
    }
}
