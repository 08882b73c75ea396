/*
 * Updates the subject list screen's subtitle with a chapter's video count each time the observed
 * ListModel changes. It scans the model's items for the one whose id equals the activity's
 * chapterCatId.
 */
package app.subject.callbacks;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.ActivityStudySubjectListLayoutBinding;

public final class ChapterCountObserver implements Observer {

          public final SubjectListActivity activity;

          public ChapterCountObserver(SubjectListActivity activity) {
                    this.activity = activity;
          }

          @Override
          public final void onChanged(Object t) {
                    SubjectListActivity activity = this.activity;
                    ListModel model = (ListModel) t;
                    // The loop does not stop at a match, so if several items share the id, the
                    // last one's count stays on screen; with no match the subtitle is left
                    // unchanged.
                    for (int i = 0; i < model.getItems().size(); i++) {
                              FindUserTotalIntegralResponse response = (FindUserTotalIntegralResponse) model.getItems().get(i);
                              // For example, a getChapterNums() of 12 produces the text "共12节视频".
                              if (activity.chapterCatId.equals(response.getId())) {
                                        ((ActivityStudySubjectListLayoutBinding) activity.getBinding()).subtitleText.setText(new StringBuilder("共").append(response.getChapterNums()).append("节视频").toString());
                              }
                    }
          }
}
