/*
 * Kotlin one-argument callback that writes the string it receives into the captured view and
 * returns null as its result.
 */
package app.calendar.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldezo.dividedroad.aac.ui.fragment.calendar.RemindFragment;

import kotlin.jvm.functions.Function1;

public final class RemindTextSetter implements Function1 {

    public final View view;

    public RemindTextSetter(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        final View view = this.view;
        // touches the fragment class so it is initialized
        final int tag = RemindFragment.DEFAULT_VALUE;
        ((TextView) view).setText((String) o);
        return null;
    }
}
