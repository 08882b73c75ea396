/*
 * Feedback screen for one training answer. It reads a serialized ChallengeModel from the "train"
 * argument, sets the activity's title bar through TitleViewModel, and binds the model and click
 * listener. Submitting builds a ProblemRequest through Koin, using FeedbackTotalParamsProvider
 * over this fragment, and sends it through the activity-scoped TotalViewModel. Image taps open
 * ImagePreview on an option or on the question text. onChanged rebinds whenever a ChallengeModel
 * is delivered to it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.course.summary.handlers.FeedbackTotalParamsProvider;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.request.ProblemRequest;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

/**
 * 功能：答题反馈
 */
public class FeedbackTotalFragment extends BaseFragment implements Observer {
    /**
     * Filled in onCreate from the "train" argument; it stays null if there is no bundle or no such
     * key.
     */
    public ChallengeModel challengeModel;

    @Override
    public int onLayout() {
        return R.layout.layout_train_feedback;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                TotalViewModel totalViewModel = ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
                // Request fields come from this fragment through the params provider and are built
                // when the button is tapped.
                totalViewModel.savaProblem(KoinJavaComponent.get(ProblemRequest.class, null, new FeedbackTotalParamsProvider(this)));
                break;
            case R.id.iv_img:
                // The tapped option's TrainSelectionResponse is carried as the view tag; without
                // it the click is only tracked.
                TrainSelectionResponse response = (TrainSelectionResponse) view.getTag();
                if (response == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // ImagePreview is one shared instance, so context, index and image are all reset
                // before each preview, which shows a single image starting at position 0.
                ImagePreview itemPreview = ImagePreview.getInstance();
                itemPreview.setContext(getActivity());
                itemPreview.index = 0;
                itemPreview.setImage(response.getItemContent());
                itemPreview.start(0);
                break;
            case R.id.iv_img_train://正文预览
                // The question text is used as the preview's image source.
                String questionText = challengeModel.getQuestionText();
                ImagePreview questionPreview = ImagePreview.getInstance();
                questionPreview.setContext(getActivity());
                questionPreview.index = 0;
                questionPreview.setImage(questionText);
                questionPreview.start(0);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChanged(Object o) {
        ChallengeModel model = (ChallengeModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        TitleModel model = new TitleModel();
        model.setTitle(BaseApplication.getInstance().getString(R.string.train_feedback_title));
        model.setColor(R.color.color_3);
        model.setBack(R.drawable.btn_back);
        model.setBar(Boolean.TRUE);
        // The id is this class's simple name, which ties the title model to this screen.
        model.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(model);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        // The argument model is bound directly; later updates arrive through onChanged.
        binding.setVariable(BR.dataBean, challengeModel);
        binding.executePendingBindings();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The stored value must be a ChallengeModel or the cast throws ClassCastException.
            challengeModel = (ChallengeModel) bundle.getSerializable("train");
        }
    }
}
