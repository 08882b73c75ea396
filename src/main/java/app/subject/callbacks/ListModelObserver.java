/*
 * Binds each loaded ListModel to the subject list screen. On the first arrival recorded in
 * preferences, it also schedules the play-button guide.
 */
package app.subject.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.PlayButtonGuideRunnable;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.utils.PreferenceUtil;

public final class ListModelObserver implements Observer {

          public final SubjectListActivity activity;

          public ListModelObserver(SubjectListActivity activity) {
                    this.activity = activity;
          }

          @Override
          public final void onChanged(Object value) {
                    SubjectListActivity activity = this.activity;
                    ListModel model = (ListModel) value;
                    // A new listener lambda is bound on every change, and it forwards all clicks
                    // to the activity's onViewClicked.
                    activity.binding.setVariable(BR.listener, (View.OnClickListener) v -> activity.onViewClicked(v));
                    activity.binding.setVariable(BR.dataBean, model);
                    activity.binding.setVariable(BR.dataBeanSelect, model.getSelectedData());
                    activity.binding.executePendingBindings();
                    // The preference defaults to true and is set to false before the guide is
                    // posted, so the guide is scheduled only once until that stored flag is
                    // cleared.
                    if (PreferenceUtil.getBoolean("first_show_video_play_guide", true)) {
                              PreferenceUtil.put("first_show_video_play_guide", Boolean.FALSE);
                              // The Handler uses the calling thread's Looper, so
                              // PlayButtonGuideRunnable runs on that thread after 300 ms.
                              new Handler().postDelayed(new PlayButtonGuideRunnable(activity), 300);
                    }
          }
}
