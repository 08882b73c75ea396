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
                    SubjectListActivity this_ = this.activity;
                    CourseVideoListResponse.Layer layer = null;
                    // A tag of another type is only logged, leaving layer null, and null is still
                    // handed on to playLayer or startChallenge.
                    try {
                              layer = (CourseVideoListResponse.Layer) v.getTag();
                    } catch (Exception e) {
                              e.printStackTrace();
                    }
                    if (operationType == 0) {
                              // Both branches first copy playableLayers into learnedLayers and
                              // remember the current layer id before switching away from it.
                              this_.learnedLayers.clear();
                              this_.learnedLayers.addAll(this_.playableLayers);
                              this_.savedLayerId = this_.currentLayerId;
                              this_.playLayer(layer);
                              return;
                    }
                    if (operationType == 1) {
                              this_.learnedLayers.clear();
                              this_.learnedLayers.addAll(this_.playableLayers);
                              this_.savedLayerId = this_.currentLayerId;
                              this_.startChallenge(layer);
                    }
          }
}
