/*
 * Reviews an answered training question and steps back and forward through the history list. It
 * uses the activity's unkeyed TrainViewModel for the current question and the activity's
 * ListViewModel to find neighbouring questions. A chosen neighbour is loaded through
 * findByDetails, and the new item reaches the screen through onChanged.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import app.train.listeners.TrainedLoadExerciseRunnable;

public class TrainedFragment extends BaseFragment implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_trained;
    }

    @Override
    public void initData() {
        TrainViewModel viewModel = getTrainViewModel();
        // Title and id are set on the model from getSubActivityTitle before it is published to the
        // TitleViewModel.
        TitleModel model = getTrainViewModel().getSubActivityTitle();
        model.setTitle(BaseApplication.getInstance().getString(R.string.train_question_review));
        model.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(model);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        viewModel.getItem().observe(this, this);
        // The current question is bound right away, and later changes come through onChanged.
        binding.setVariable(BR.dataBean, viewModel.getQuestion());
        ListViewModel listViewModel = ViewModelProviders.of(getActivity()).get(ListViewModel.class);
        // nextable and lastable are worked out once here from the current question's place in the
        // list, and onChanged updates only dataBean.
        binding.setVariable(BR.nextable, listViewModel.nextable(viewModel.getQuestion().getQuestion()));
        binding.setVariable(BR.lastable, listViewModel.lastable(viewModel.getQuestion().getQuestion()));
        binding.executePendingBindings();
        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @NotNull
    public final TrainViewModel getTrainViewModel() {
        // No key is given, so this is the same instance TrainQuestionsFragment uses, not a
        // per-index one.
        return ViewModelProviders.of(getActivity()).get(TrainViewModel.class);
    }

    @Override
    public void onChanged(Object t) {
        TrainModel byPos = ((TrainModel) t);
        if (binding != null) {
            binding.setVariable(BR.dataBean, byPos);
            binding.executePendingBindings();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        TrainViewModel model = getTrainViewModel();
        ListViewModel listViewModel = ViewModelProviders.of(getActivity()).get(ListViewModel.class);
        // Starts as null so the btn_restart case can tell whether btn_back already found a
        // question.
        TrainQuestionResponse response = null;
        switch (v.getId()) {
            case R.id.iv_img:
                TrainSelectionResponse res = (TrainSelectionResponse) v.getTag();
                if (res == null)
                    break;
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(res.getItemContent());
                preview.start(0);
                break;
            case R.id.tv_question:
                String questionText = getTrainViewModel().getQuestion().getQuestionText();
                ImagePreview questionPreview = ImagePreview.InnerClass.instance;
                questionPreview.setContext(getActivity());
                questionPreview.index = 0;
                questionPreview.setImage(questionText);
                questionPreview.start(0);
                break;
            case R.id.btn_back:
                // If the current question is first in the list, this returns null, and the user
                // sees a message instead of the view changing.
                response = (TrainQuestionResponse) listViewModel.last(model.getQuestion().getQuestion());
                if (response == null) {
                    showMessage(R.string.train_first);
                    break;
                }
                // a found previous question skips the lookup below and loads directly
            case R.id.btn_restart:
                if (response == null) {
                    // If there is no following question, the user sees a message and nothing is
                    // loaded.
                    response = (TrainQuestionResponse) listViewModel.next(model.getQuestion().getQuestion());
                    if (response == null) {
                        showMessage(R.string.train_last);
                        break;
                    }
                }
                // Loads the chosen question's details and passes a runnable built on this model.
                model.findByDetails(response, new TrainedLoadExerciseRunnable(model));
                break;
            case R.id.btn_feedback:
                Fragment fragment = new FeedbackTrainFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("train", model.getQuestion());
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).changeFragment(fragment, true);
                break;
        }
        // Every click is tracked, including clicks that stop at a message.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
