/*
 * Handles the two actions on a catalog item in the subject list: operation type 0 plays the item's
 * layer, type 1 starts its challenge, and any other type does nothing. Before either call, the
 * activity copies playableLayers into learnedLayers and stores currentLayerId as savedLayerId.
 */
package app.subject.callbacks;

import android.view.View;

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

public final class LayerClickListener implements ThreeCatalogAdapter.OnItemClickListener {

          public final SubjectListActivity activity;

          public LayerClickListener(SubjectListActivity activity) {
                    this.activity = activity;
          }

          @Override
          public final void onItemClick(View v, int operationType) {
                    SubjectListActivity activity = this.activity;
                    CourseVideoListResponse.Layer layer = null;
                    // A tag that is not a Layer throws ClassCastException, which is caught and
                    // printed; layer then stays null, and null is what playLayer or startChallenge
                    // receives.
                    try {
                              layer = (CourseVideoListResponse.Layer) v.getTag();
                    } catch (Exception e) {
                              e.printStackTrace();
                    }
                    if (operationType == 0) {
                              // Calling clear before addAll replaces the list's contents instead
                              // of appending to them.
                              activity.learnedLayers.clear();
                              activity.learnedLayers.addAll(activity.playableLayers);
                              activity.savedLayerId = activity.currentLayerId;
                              activity.playLayer(layer);
                              return;
                    }
                    if (operationType == 1) {
                              activity.learnedLayers.clear();
                              activity.learnedLayers.addAll(activity.playableLayers);
                              activity.savedLayerId = activity.currentLayerId;
                              activity.startChallenge(layer);
                    }
          }
}
