/*
 * Copies each observed Integer into the fragment's learnedSeconds, which PlayTimeTicker adds to
 * the running play time when it checks its task thresholds.
 */
package app.subject.callbacks;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;

public final class StartTimeObserver implements Observer {

          public final VideoSubjectFragment fragment;

          public StartTimeObserver(VideoSubjectFragment fragment) {
                    this.fragment = fragment;
          }

          @Override
          public final void onChanged(Object value) {
                    VideoSubjectFragment fragment = this.fragment;
                    Integer time = (Integer) value;
                    fragment.learnedSeconds = time;
          }
}
