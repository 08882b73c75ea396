/*
 * Lists the answer options of one test question and styles each row by its answer state. Options
 * come from the response item's list, and each row is bound through data binding with a click
 * listener that holds this adapter. When the response is an answer detail, rows are colored as a
 * reviewed answer. A right answer marks the chosen option. A wrong answer marks the right option
 * as correct and the user's option as an error. Otherwise rows are highlighted when they appear in
 * the response's current selection.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.TestTopsClickListener;
import app.cache.key.CommonHelper;

import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponseItem;
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseInnerItem;
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseItem;
import com.raldezo.dividedroad.databinding.ItemTestTopsQuestionBinding;

public class TestTopsAdapter extends RecyclerView.Adapter {

    /**
     * Source of the option list and, when it is an AnswerDetailResponseItem, of the user's answer
     * code and the right answer code.
     */
    public UserStarAnswerResponseItem responseItem;
    /**
     * Used to resolve color resources for the row text.
     */
    public FragmentActivity activity;


    public TestTopsAdapter(FragmentActivity activity, UserStarAnswerResponseItem responseItem, Boolean isMine, View.OnClickListener clickListener) {
        this.responseItem = responseItem;
        this.activity = activity;
        FZDLogUtil.logDebug("model:" + (responseItem instanceof AnswerDetailResponseItem));
        if (isMine != null) {
            if (isMine) {

            } else {

            }
        }
    }

    public MyViewHolder createHolder(ViewGroup parent) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, R.layout.item_test_tops_question, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null response or a null option list gives zero rows, so no binding takes place for it.
        return responseItem == null || responseItem.getItems() == null ? 0 : responseItem.getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder_ = (MyViewHolder) holder;
        // The click listener is given this adapter, so it works on the same response item the rows
        // are drawn from.
        holder_.binding.setVariable(BR.dataBean, responseItem.getItems().get(position));
        holder_.binding.setVariable(BR.listener, new TestTopsClickListener(this));
        holder_.binding.executePendingBindings();
        // The cast holds because every holder is inflated from item_test_tops_question in
        // createHolder.
        ItemTestTopsQuestionBinding itemBinding = (ItemTestTopsQuestionBinding) holder_.binding;
        if (responseItem instanceof AnswerDetailResponseItem) {
            AnswerDetailResponseItem answerDetailResponseItem = (AnswerDetailResponseItem) responseItem;
            // Every view property a branch below may change is reset first, so a recycled row does
            // not keep the previous option's look; each branch then sets only what differs.
            itemBinding.llOption.setBackgroundResource(R.drawable.select_no_cld4_select_cl40ded9);
            itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.btn_select_no_cl9__cloccfc9));
            itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.btn_select_no_cl9__cloccfc9));
            itemBinding.divider.setBackgroundResource(R.drawable.bg_no_select_d4_0ccfc9);
            itemBinding.ivAnswerMark.setVisibility(View.GONE);
            holder_.itemView.setSelected(false);
            // Activated mirrors whether the user answered right and applies to every option row of
            // the question.
            holder_.itemView.setActivated(answerDetailResponseItem.isRight());
            // Right answer: only the option whose code equals the user's answer gets the correct
            // mark and highlight; the others keep the reset look.
            if (answerDetailResponseItem.isRight()) {
                if (answerDetailResponseItem.getUserAnswer().equals(((UserStarAnswerResponseInnerItem) responseItem.getItems().get(position)).getItemCode())) {
                    holder_.itemView.setSelected(true);
                    itemBinding.ivAnswerMark.setVisibility(View.VISIBLE);
                    itemBinding.ivAnswerMark.setImageResource(R.mipmap.icon_appraisal_correct);
                    itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.cl0CCFC9));
                    itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.cl0CCFC9));
                }

            } else {
                // Wrong answer: among options other than the user's, the right one gets the
                // correct mark and the rest turn grey, while the user's own option gets the error
                // styling. For example, with user answer "B" and right answer "C", A is grey, B
                // shows the error and C shows the correct mark.
                if (!answerDetailResponseItem.getUserAnswer().equals(((UserStarAnswerResponseInnerItem) responseItem.getItems().get(position)).getItemCode())) {
                    if (answerDetailResponseItem.getRightAnswer().equals(((UserStarAnswerResponseInnerItem) responseItem.getItems().get(position)).getItemCode())) {
                        holder_.itemView.setSelected(true);
                        itemBinding.ivAnswerMark.setVisibility(View.VISIBLE);
                        itemBinding.ivAnswerMark.setImageResource(R.mipmap.icon_appraisal_correct);
                        itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.cl0CCFC9));
                        itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.cl0CCFC9));
                    } else {
                        holder_.itemView.setSelected(false);
                        itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_9));
                        itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.color_9));

                    }
                } else {
                    itemBinding.llOption.setBackgroundResource(R.drawable.bg_error);
                    itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.color_f55a5a));
                    itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_f55a5a));
                    itemBinding.divider.setBackgroundResource(R.drawable.bg_clfcb1b6_round_30);
                    itemBinding.ivAnswerMark.setVisibility(View.VISIBLE);
                    itemBinding.ivAnswerMark.setImageResource(R.mipmap.icon_appraisal_error);
                }

            }
        } else {
            // Without answer details, a row is selected when getSelect contains its option, so
            // equality of the option objects decides the highlight.
            if (!EmptyUtil.isListEmpty(responseItem.getSelect())) {
                if (responseItem.getSelect().contains(responseItem.getItems().get(position))) {
                    holder_.itemView.setSelected(true);
                    itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.cl0CCFC9));
                    itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.cl0CCFC9));
                } else {
                    holder_.itemView.setSelected(false);
                    itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_9));
                    itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.color_9));
                }
            } else {
                // With an empty selection every row is unselected and grey.
                holder_.itemView.setSelected(false);
                itemBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_9));
                itemBinding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.color_9));
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
