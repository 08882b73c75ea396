/*
 * Handles clicks inside a QuestionAdapter row. A click on any view other than lay_content goes
 * straight to the adapter's outer listener when one is set. A lay_content click, or any click with
 * no outer listener, toggles that row's option in the train model's selected list, but only while
 * the question is unanswered, and then redraws.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.ui.adapter.QuestionAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class QuestionClickListener implements View.OnClickListener {

    public final QuestionAdapter adapter;

    public final MyViewHolder holder;

    public QuestionClickListener(QuestionAdapter adapter, MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Because of this early return, the selection code runs only for lay_content, or for any
        // view when no outer listener is set.
        if (adapter.clickListener != null
                && v.getId() != R.id.lay_content) {
            adapter.clickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Guards the items lookup below against a -1 position; the click is still logged.
        if (holder.getAdapterPosition() == -1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int position = holder.getAdapterPosition();
        // Locking on the adapter keeps this reset-and-toggle from interleaving with other code
        // that synchronizes on the same adapter.
        synchronized (adapter) {
            // Once the question is answered, clicks change nothing. For type "1", picking B after
            // A leaves just [B], and clicking A again leaves [A], because the list is emptied
            // before the contains check.
            if (!adapter.trainModel.getAnswered()) {
                // question type "1" keeps a single selection
                if ("1".equals(adapter.trainModel.getQuestion().getQuestionType()))
                    adapter.trainModel.setSelected(new ArrayList<>());

                TrainSelectionResponse select = (TrainSelectionResponse) adapter.trainModel.getItems().get(position);
                if (adapter.trainModel.getSelected().contains(select))
                    adapter.trainModel.getSelected().remove(select);
                else
                    adapter.trainModel.getSelected().add(select);

                adapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
