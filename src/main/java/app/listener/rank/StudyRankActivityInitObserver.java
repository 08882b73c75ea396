/*
 * Observes study rank responses and calls init on the hosting StudyRankActivity for each one. Only
 * the arrival of a response matters; its content is not read.
 */
package app.listener.rank;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.StudyRankResponse;
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity;
import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment;

public final class StudyRankActivityInitObserver implements Observer<StudyRankResponse> {
    private final StudyRankFragment fragment;

    public StudyRankActivityInitObserver(StudyRankFragment fragment) {
        this.fragment=fragment;
    }
    /**
     * The fragment must be attached to a StudyRankActivity, since getActivity is cast directly.
     */
    @Override
    public final void onChanged(StudyRankResponse response) {
        ((StudyRankActivity) fragment.getActivity()).init();
    }
}
