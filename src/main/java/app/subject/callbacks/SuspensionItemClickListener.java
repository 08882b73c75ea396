/*
 * Scrolls the catalog list to the chapter picked in the suspension index, then restarts the
 * activity's timer. The view's tag is the chapter position; for a position within expandGroups,
 * the listener finds that chapter's title and walks the course layers, counting two rows per
 * expanded group and one per collapsed group.
 */
package app.subject.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist.SuspensionAdapter;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

public final class SuspensionItemClickListener implements SuspensionAdapter.OnItemClickListener {

          public final SubjectListActivity activity;

          public SuspensionItemClickListener(SubjectListActivity activity) {
                    this.activity = activity;
          }

          @Override
          public final void onItemClick(View v) {
                    SubjectListActivity activity = this.activity;
                    int position = (int) v.getTag();
                    // Without a catalog list nothing scrolls, but startTimer below still runs.
                    if (activity.catalogRecyclerView != null) {
                              int groupsCount = activity.expandGroups.size();
                              if (position <= groupsCount - 1) {
                                        String title = activity.chapterBeans.get(position).title;
                                        CourseVideoListResponse response = (CourseVideoListResponse) activity.getViewModel().getCourseVideoListResponse().getValue();
                                        // Starting at -1 turns the running count into an index:
                                        // with the first group collapsed, the second expanded and
                                        // the title on the second, the count goes 0 then 2, so the
                                        // list scrolls to 2.
                                        int jumpPosition = -1;
                                        for (int i = 0; i < response.getLayerList().size(); i++) {
                                                  // expandGroups is read by layer index, so it needs
                                                  // an entry for every layer up to the match.
                                                  if (activity.expandGroups.get(i).expanded) {
                                                            jumpPosition = jumpPosition + 2;
                                                  } else {
                                                            jumpPosition = jumpPosition + 1;
                                                  }
                                                  if (title.equals(((CourseVideoListResponse.Layer) response.getLayerList().get(i)).getTitle())) {
                                                            ((LinearLayoutManager) activity.catalogRecyclerView.getLayoutManager()).scrollToPositionWithOffset(jumpPosition, 0);
                                                            // Only the first layer with a matching title is
                                                            // used; if none matches, the list does not scroll.
                                                            break;
                                                  }
                                        }
                              } else {
                                        ((LinearLayoutManager) activity.catalogRecyclerView.getLayoutManager()).scrollToPositionWithOffset(-1, 0);
                              }
                    }
                    activity.startTimer();
          }
}
