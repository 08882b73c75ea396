/*
 * Presents a feedback form for one training question, whose TrainModel arrives as the serializable
 * "train" argument. onCreate reads that argument into trainModel. initData then adjusts the
 * sub-activity title from TrainViewModel and binds trainModel. onViewClicked either previews
 * images through the shared ImagePreview or submits feedback. Submitting builds a ProblemRequest
 * through Koin, with parameters taken from this fragment, and passes it to
 * TrainViewModel.savaProblem.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.train.listeners.FeedbackParamsProvider;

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
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

public class FeedbackTrainFragment extends BaseFragment implements Observer {

    /**
     * Set from the arguments in onCreate. Stays null when the fragment is created without
     * arguments.
     */
    public TrainModel trainModel;

    @Override
    public int onLayout() {
        return R.layout.layout_train_feedback;
    }

    @Override
    public void onChanged(Object o) {
        // Rebinds dataBean to each emitted TrainModel while a binding exists. It does not update
        // the trainModel field.
        TrainModel trainModel = (TrainModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, trainModel);
            binding.executePendingBindings();
        }
    }


    @Override
    public void initData() {
        // Sets the text, colour, back icon and bar flag on the sub-activity title from
        // TrainViewModel and tags it with this class name. The model is then published to
        // TitleViewModel.
        TitleModel model = ViewModelProviders.of(getActivity())
                .get(TrainViewModel.class).getSubActivityTitle();

        model.setTitle(BaseApplication.getInstance().getString(R.string.train_feedback_title));
        model.setColor(R.color.color_3);
        model.setBack(R.drawable.btn_back);
        model.setBar(Boolean.TRUE);
        model.setId(getClass().getSimpleName());

        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class).setModel(model);

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.setVariable(BR.dataBean, trainModel);
        binding.executePendingBindings();

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate comes before view creation in the fragment lifecycle, so trainModel is read
        // here before the binding is filled.
        Bundle bundle = getArguments();
        if (bundle != null)
            trainModel = (TrainModel) bundle.getSerializable("train");

    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img: {
                // The tapped image view carries its option as a tag. Without a tag no preview
                // opens.
                TrainSelectionResponse selection = (TrainSelectionResponse) view.getTag();
                if (selection == null) break;
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(selection.getItemContent());
                preview.start(0);
                break;
            }
            case R.id.iv_box: {
                // The question text of the argument model is used as the image path for the
                // preview.
                String imagePath = trainModel.getQuestionText();
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(imagePath);
                preview.start(0);
                break;
            }
            case R.id.btn_submit:
                TrainViewModel trainViewModel = ViewModelProviders.of(getActivity())
                        .get(TrainViewModel.class);

                // Koin resolves ProblemRequest with no qualifier, using parameters that
                // FeedbackParamsProvider produces from this fragment.
                ProblemRequest problem = KoinJavaComponent.get(ProblemRequest.class,
                        null, new FeedbackParamsProvider(this));

                trainViewModel.savaProblem(problem);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
