/*
 * Observer on SubjectListActivity that starts CarActivity from that activity whenever a value
 * arrives. The value is cast to Boolean, but its content is never tested, so true, false and null
 * all open the screen.
 */
package app.subject.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

import java.util.Objects;

public final class CarNavigationObserver implements Observer {

    public final SubjectListActivity activity;

    public CarNavigationObserver(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SubjectListActivity context = this.activity;
        Boolean aBoolean = (Boolean) value;
        Objects.requireNonNull(context);
        Intent myIntent = new Intent(context, CarActivity.class);
        context.startActivity(myIntent);
    }
}
