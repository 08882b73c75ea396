/*
 * Editor action handler that filters the fragment's list by the typed text.
 */
package app.challenge.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;

import java.util.Objects;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final FaultsFragment fragment;

    public SearchActionListener(FaultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final FaultsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Leading and trailing whitespace is trimmed, so "  abc " filters by "abc" and a blank
        // entry filters by the empty string.
        fragment.applyFilter(v.getText().toString().trim());
        // Returns true for every action id and key event, marking the action handled so the
        // default editor behaviour does not also run.
        return true;
    }
}
