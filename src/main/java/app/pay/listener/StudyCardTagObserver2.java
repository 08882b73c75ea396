/*
 * Writes each emitted String into the label for the third UsageTag constant, found by that
 * constant's id inside mgcindCourse.
 */
package app.pay.listener;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.UsageTag;
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardFragment;
import com.raldezo.dividedroad.databinding.FragmentStudyCardLayoutBinding;

public final class StudyCardTagObserver2 implements Observer<String> {

    @NonNull
    public final StudyCardFragment studyCardFragment;

    public StudyCardTagObserver2(@NonNull StudyCardFragment studyCardFragment) {
        this.studyCardFragment = studyCardFragment;
    }

    /**
     * Needs UsageTag to have at least three constants and mgcindCourse to hold a TextView with
     * that id; the value fills the format arguments of the constant's string resource.
     */
    @Override
    public void onChanged(String s) {
        ((TextView) ((FragmentStudyCardLayoutBinding) studyCardFragment.binding).mgcindCourse.findViewById(UsageTag.values()[2].getId()))
                .setText(studyCardFragment.getString(UsageTag.values()[2].getText(), s));
    }
}
