/*
 * Shows one training question at a time and lets the user pick an option, submit, move on, open
 * images full screen or send feedback. The fragment's TrainViewModel is scoped to the activity and
 * keyed by the question index from its arguments, so onCreate must read the index before initData
 * looks the model up. Changes to the model's item LiveData rebind the question through onChanged.
 * A single-thread executor runs a timer task every second from initData, handleMessage rebinds the
 * time variable, and onDestroy shuts the executor down.
 */
package com.raldezo.dividedroad.aac.ui.fragment.train;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.IView;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;
import app.train.listeners.TrainParamsProvider;
import app.train.listeners.TrainTimerRunnable;

public class TrainFragment extends BaseFragment implements Observer, Handler.Callback {

    /**
     * Read from the "index" argument in onCreate, and stays 0 when there are no arguments.
     */
    public int trainIndex;
    public ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
    public Handler handler;

    @Override
    public int onLayout() {
        return R.layout.layout_train;
    }

    @Override
    public void onChanged(Object t) {
        TrainModel byPos = ((TrainModel) t);
        if (binding != null) {
            binding.setVariable(BR.dataBean, byPos);
            binding.executePendingBindings();
        }
    }

    // one view model per question index
    @NotNull
    public final TrainViewModel getTrainViewModel() {
        // The index becomes the ViewModelProvider key, so index 3 gives key "3": each page keeps
        // its own model, and a re-created fragment with the same index gets the same one back.
        return ViewModelProviders.of(getActivity()).get(trainIndex + "", TrainViewModel.class);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Messages can still arrive after the view is gone, when binding is null.
        if (binding == null)
            return false;
        binding.setVariable(BR.time, getTrainViewModel().getQuestion());
        binding.executePendingBindings();
        // Returning false leaves the message marked as not handled, so the Handler's own
        // handleMessage still runs.
        return false;
    }

    @Override
    public void initData() {
        TrainViewModel model = getTrainViewModel();
        model.setIView(((IView) getActivity()));
        // Scope id is the activity's simple class name with qualifier "train", so every fragment
        // hosted by the same activity class resolves the same TrainSelectModel.
        TrainSelectModel trainSelectModel = (TrainSelectModel) KoinJavaComponent.getKoin().getOrCreateScope(getActivity().getClass().getSimpleName(), new StringQualifier("train")).get(TrainSelectModel.class);
        model.setModel(trainSelectModel);
        // A new TrainModel is built when there is no question yet, or when the stored one belongs
        // to a different training id than the selected model. Otherwise the existing question is
        // kept, along with its answer state.
        if (model.getQuestion() == null || model.getQuestion().getQuestion() == null || !Objects.equals(model.getQuestion().getQuestion().getUserTrainingId(), model.getModel().getId()))
            model.setQuestion(KoinJavaComponent.get(TrainModel.class, null, new TrainParamsProvider(this)));
        else
            model.setQuestion(model.getQuestion());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(getTrainViewModel().getSubActivityTitle());
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        model.getItem().observe(this, this);
        handler = new Handler(this);
        // The first run comes one second after initData, then one every second until onDestroy
        // shuts the executor down.
        executor.scheduleAtFixedRate(new TrainTimerRunnable(this), 1, 1L, TimeUnit.SECONDS);
        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        TrainViewModel model = getTrainViewModel();
        switch (v.getId()) {
            case R.id.iv_img:
                // The option's TrainSelectionResponse travels in the view tag, and views without a
                // tag do nothing.
                TrainSelectionResponse res = (TrainSelectionResponse) v.getTag();
                if (res == null)
                    break;
                // The preview is one shared instance, so context and index are reset on every use.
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
            case R.id.btn_submit:
                // One button does three things: an answered question moves to the next one, an
                // empty selection shows a warning, and anything else submits the answer for this
                // index.
                if (model.getQuestion().getAnswered())
                    model.next();
                else if (model.getQuestion().getSelected().isEmpty())
                    showMessage(R.string.train_empty);
                else
                    model.answer(trainIndex);
                break;
            case R.id.btn_feedback:
                Fragment fragment = new FeedbackTrainFragment();
                Bundle bundle = new Bundle();
                // The feedback screen gets the current TrainModel under the key "train".
                bundle.putSerializable("train", model.getQuestion());
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).changeFragment(fragment, true);
                break;
        }
        // Every click is tracked, including clicks that match no case or break early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            trainIndex = bundle.getInt("index", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run more than once without touching a shut-down executor.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        handler = null;
    }
}
