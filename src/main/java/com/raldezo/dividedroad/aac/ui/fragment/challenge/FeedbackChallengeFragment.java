/*
 * Shows a feedback screen for one challenge item, driven by a ChallengeModel passed in the
 * fragment arguments under the key "train". onCreate reads that model, and initData sets up the
 * title through the activity's ChallengeViewModel and TitleViewModel before binding the model and
 * the click listener. When this fragment is called as an Observer, onChanged rebinds the layout
 * with the new model. Clicks either submit a problem request built by Koin through the
 * activity-scoped ChallengeViewModel, or open the shared ImagePreview on an option image or on the
 * question text.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.challenge.listeners.FeedbackParamsFactory;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.request.ProblemRequest;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

public class FeedbackChallengeFragment extends BaseFragment implements Observer<ChallengeModel> {

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Koin builds the ProblemRequest with a FeedbackParamsFactory that wraps this
            // fragment. The save goes to the ChallengeViewModel scoped to the activity, not to
            // this fragment.
            case R.id.btn_submit:
                //发现问题
                ViewModelProviders.of(getActivity()).get(ChallengeViewModel.class)
                        .savaProblem(KoinJavaComponent.get
                                (ProblemRequest.class, null,
                                        new FeedbackParamsFactory(this)));

                break;
            case R.id.iv_img:
                // The tag should hold the TrainSelectionResponse of the tapped image. When the tag
                // is missing, the click is still tracked here, because the early return skips the
                // tracking call at the end, but no preview opens.
                TrainSelectionResponse selectionResponse = (TrainSelectionResponse) view.getTag();
                if (selectionResponse == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //查看大图
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(selectionResponse.getItemContent());
                preview.start(0);
                break;
            case R.id.label_content:
                // This relies on challengeModel having been set from the arguments in onCreate.
                // The question text is passed to the preview as its image.
                final String badUrl = challengeModel.getQuestionText();
                ImagePreview questionPreview = ImagePreview.InnerClass.instance;
                questionPreview.setContext(getActivity());
                questionPreview.index = 0;
                questionPreview.setImage(badUrl);
                questionPreview.start(0);
                break;
        }
        // Every click, including ids not handled above, is reported to analytics here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public int onLayout() {
        return R.layout.layout_train_feedback;
    }

    /**
     * Set in onCreate from the "train" argument and bound in initData. It stays null when no such
     * argument was given.
     */
    public ChallengeModel challengeModel;

    @Override
    public void onChanged(@Nullable ChallengeModel model) {
        // The binding can be null, for example before the view exists. The update is then dropped,
        // not queued.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        // The title model comes from the activity's ChallengeViewModel. It is pushed to the
        // activity-level TitleViewModel, with this class's simple name as its id.
        TitleModel titleModel = ViewModelProviders.of(getActivity()).get(ChallengeViewModel.class).getSubActivityTitle();
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.train_feedback_title));
        titleModel.setColor(R.color.color_3);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setBar(true);
        titleModel.setId(this.getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.setVariable(BR.dataBean, challengeModel);
        // This applies the listener and data at once instead of on the next frame.
        binding.executePendingBindings();
        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getSerializable returns null when "train" is absent, which leaves challengeModel
            // null.
            challengeModel = (ChallengeModel) bundle.getSerializable("train");
        }
    }

}
