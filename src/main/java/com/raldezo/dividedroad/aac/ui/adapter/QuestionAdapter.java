/*
 * Binds the options of the question held by a TrainModel into option rows, setting binding flags
 * that mark each option as wrong, right or chosen. No state is kept between binds: each bind reads
 * the answer lists, the selection and the answered flag from the shared TrainModel. The caller
 * must refresh the adapter after any of these change. In review mode every row is disabled and the
 * correct options are shown as selected. Otherwise rows stay enabled until the model reports it
 * was answered.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.adapter.click.QuestionClickListener;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;

public class QuestionAdapter extends RecyclerView.Adapter {

    public TrainModel trainModel;
    public boolean reviewMode;
    public View.OnClickListener clickListener;

    public QuestionAdapter(TrainModel trainModel, Boolean reviewMode, View.OnClickListener clickListener) {
        this.trainModel = trainModel;
        // A null Boolean counts as false, so the unboxing here cannot throw.
        this.reviewMode = reviewMode != null && reviewMode;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        // The count is zero unless the model exists and has a question or an answer, and then it
        // is the size of getItems(); with both null it is 0 even if items has entries.
        return trainModel == null || (trainModel.getQuestion() == null && trainModel.getAnswer() == null) ? 0 : trainModel.getItems().size();
    }

    public MyViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, R.layout.item_list_question, parent, false));
    }

    public void bindItem(MyViewHolder viewHolder) {
        // The row is read by adapter position, not by the bind argument, and cast to
        // TrainSelectionResponse, so every entry in getItems() must be of that type.
        TrainSelectionResponse item = (TrainSelectionResponse) trainModel.getItems().get(viewHolder.getAdapterPosition());
        viewHolder.binding.setVariable(BR.dataBean, item);
        // After the final clause the expression reduces to: not review mode, answer present, code
        // in the false list and not in the true list. For example, a code only in the false list
        // gives true, and a code in both lists gives false.
        boolean showWrong = !reviewMode && trainModel.getAnswer() != null && ((trainModel.getFalseAnswer().contains(item.getItemCode()) && !trainModel.getTrueAnswer().contains(item.getItemCode()))
                || (!trainModel.getTrueAnswer().contains(item.getItemCode()) && trainModel.getFalseAnswer().contains(item.getItemCode())) || (trainModel.getTrueAnswer().contains(item.getItemCode()) && !trainModel.getFalseAnswer().contains(item.getItemCode())))
                && !trainModel.getTrueAnswer().contains(item.getItemCode());
        viewHolder.binding.setVariable(BR.isFalse, showWrong);
        // Review mode ignores the user's selection and marks and selects exactly the options whose
        // code is in the true list.
        if (reviewMode) {
            viewHolder.binding.setVariable(BR.isTrue, trainModel.getTrueAnswer().contains(item.getItemCode()));
            viewHolder.itemView.setSelected(trainModel.getTrueAnswer().contains(item.getItemCode()));
        } else {
            // isTrue is set here only after answering; with an answer it holds for codes in the
            // true list, and without one for items in getSelected().
            if (trainModel.getAnswered()) {
                viewHolder.binding.setVariable(BR.isTrue,
                        (trainModel.getAnswer() != null && trainModel.getFalseAnswer().contains(item.getItemCode()) && trainModel.getTrueAnswer().contains(item.getItemCode())) ||
                                (trainModel.getAnswer() == null && trainModel.getSelected().contains(trainModel.getItems().get(viewHolder.getAdapterPosition()))) ||
                                (trainModel.getAnswer() != null && trainModel.getTrueAnswer().contains(item.getItemCode()))
                );
            }
            // Before an answer exists a row is selected if the user picked it; after that, it is
            // selected if its code appears in either answer list.
            viewHolder.itemView.setSelected(
                    (trainModel.getAnswer() == null && trainModel.getSelected().contains(trainModel.getItems().get(viewHolder.getAdapterPosition())))
                            || (trainModel.getAnswer() != null && trainModel.getFalseAnswer().contains(item.getItemCode()))
                            || (trainModel.getAnswer() != null && trainModel.getTrueAnswer().contains(item.getItemCode()))
            );
        }
        // A new listener per bind keeps this holder, so a click can read the holder's current
        // position.
        viewHolder.binding.setVariable(BR.listener, new QuestionClickListener(this, viewHolder));
        viewHolder.itemView.setEnabled(!reviewMode && !trainModel.getAnswered());
        // The condition is true in review mode or once an answer exists, and only rows whose code
        // is in the true list are activated.
        viewHolder.itemView.setActivated(!(!reviewMode && trainModel.getAnswer() == null) && trainModel.getTrueAnswer().contains(item.getItemCode()));
        // Applies the variables now instead of on the next frame, so the row is drawn with its new
        // state.
        viewHolder.binding.executePendingBindings();
    }
}
