/*
 * Calls init on the hosting StudyRankActivity each time a study rank response arrives, without
 * reading the response.
 */
package app.listener.rank;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.StudyRankResponse;
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity;
import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment;

public final class StudyRankInitObserver implements Observer<StudyRankResponse> {
    private final StudyRankFragment fragment;

    public StudyRankInitObserver(StudyRankFragment fragment) {
        this.fragment=fragment;
    }
    /**
     * The cast fails unless the fragment sits in a StudyRankActivity.
     */
    @Override
    public final void onChanged(StudyRankResponse response) {
        ((StudyRankActivity) fragment.getActivity()).init();
    }
}
