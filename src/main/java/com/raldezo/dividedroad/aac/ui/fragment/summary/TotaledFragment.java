/*
 * Shows a review screen for a finished challenge, using data held in the activity-scoped
 * TotalViewModel. initData sets up the shared title bar through TitleViewModel, routes clicks to
 * onViewClicked, binds the current model and then subscribes, so each later value arriving through
 * onChanged replaces the bound dataBean. A click either opens the shared ImagePreview for an image
 * or pushes FeedbackChallengeFragment, passing it the current model as the "train" argument.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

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
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FeedbackChallengeFragment;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;
import com.raldezo.dividedroad.databinding.LayoutChallengedBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public class TotaledFragment extends BaseFragment<LayoutChallengedBinding> implements Observer {

    /**
     * Receives each value from TotalViewModel's data stream and casts it to ChallengeModel, so
     * that stream must carry that type. The null check skips rebinding while no binding is
     * available.
     */
    @Override
    public void onChanged(Object o) {
        ChallengeModel challengeModel = (ChallengeModel) o;
        if (binding != null) {
            binding.setVariable(BR.dataBean, challengeModel);
            // executePendingBindings applies the new variable at once instead of waiting for the
            // next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_challenged;
    }

    /**
     * Resolves the view model against the host activity on every call, so every fragment of that
     * activity shares one TotalViewModel and its model.
     */
    @NotNull
    public final TotalViewModel getTotalViewModel() {
        return ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
    }

    @Override
    public void initData() {
        TotalViewModel totalViewModel = getTotalViewModel();

        // Title model comes from the Koin scope keyed by this fragment's class name
        Scope scope = KoinJavaComponent.getKoin().getOrCreateScope(getClass().getSimpleName(), new StringQualifier("title"));
        TitleModel model = (TitleModel) scope.get(TitleModel.class);

        model.setColor(R.color.white);
        model.setMenu(null);
        model.setTitle(BaseApplication.getInstance().getString(R.string.train_question_review));
        model.setBar(Boolean.FALSE);
        model.setBarColor(R.color.color_backgroud_challenge);
        model.setBack(R.drawable.btn_back_white);
        model.setId(getClass().getSimpleName());

        // Hands the configured title model to the activity-scoped TitleViewModel only after every
        // setter has run, so it receives the finished object.
        ViewModelProviders.of(getActivity())
                .get(TitleViewModel.class).setModel(model);

        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);

        // Observes with this fragment's lifecycle. The binding below seeds dataBean from
        // getModel(), so the screen has content before the first ChallengeModel is emitted.
        totalViewModel.getData().observe(this, this);
        binding.setVariable(BR.dataBean,
                totalViewModel.getModel());
        binding.executePendingBindings();

        binding.contentLayout.setVisibility(View.GONE);

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Every branch ends with break, so the analytics call at the bottom records each click
        // once, including clicks on unmatched ids.
        switch (view.getId()) {
            case R.id.iv_img: {
                // The tapped image view carries its option as a tag. An untagged view leaves
                // without opening a preview.
                TrainSelectionResponse selection = (TrainSelectionResponse) view.getTag();
                if (selection == null) break;
                // ImagePreview is a single shared instance, so its context and index are reset on
                // each use before the one image is set and shown from position 0.
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(selection.getItemContent());
                preview.start(0);
                break;
            }
            case R.id.btn_feedback:

                // Registers this fragment with the activity-scoped ChallengeViewModel before the
                // feedback screen is pushed. The current TotalViewModel model then goes to that
                // screen as the serializable "train" argument.
                ViewModelProviders.of(getActivity())
                        .get(ChallengeViewModel.class).setIView(this);
                Fragment fragment = new FeedbackChallengeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("train", getTotalViewModel().getModel());
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).changeFragment(fragment, true);

                break;
            case R.id.iv_box: {
                // The question text of the current model is passed to the preview as the image
                // path.
                String imagePath = getTotalViewModel().getModel().getQuestionText();
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(imagePath);
                preview.start(0);
                break;
            }
            default:

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
