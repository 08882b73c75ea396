/*
 * Shows one challenge question, handles answering it, and refreshes its time display every second.
 * Each instance reads its question index from its arguments. It uses an activity-scoped
 * ChallengeViewModel stored under that index, so each question page keeps its own state. initData
 * wires the view model and bindings, and starts a single-thread scheduler that runs a
 * TimeTickRunnable every second. handleMessage rebinds the time from the question, onChanged
 * rebinds the question and the time on each item change, and onDestroy stops the scheduler and
 * drops the handler.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.challenge.listeners.TimeTickRunnable;
import app.challenge.listeners.ChallengeParamsFactory;

import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.IView;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.AnswerAnalysis;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class ChallengeFragment extends BaseFragment implements Observer<ChallengeModel>, Handler.Callback {

    /**
     * Question position read from the "index" argument. It stays 0 when no arguments are set, and
     * getViewModel uses it as the view model key.
     */
    public int index;

    public Handler handler;

    /**
     * One worker thread for the per-second tick; onDestroy shuts it down and clears it.
     */
    public ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);


    @Override
    public void initData() {

        ChallengeViewModel viewModel = getViewModel();
        viewModel.setIView((IView) getActivity());
        viewModel.setModel((ChallengeSelectModel) KoinJavaComponent.get(ChallengeSelectModel.class));
        // A stored question is kept only if it exists, holds an inner question, and that
        // question's user training id equals the current model's id. Otherwise Koin builds a fresh
        // ChallengeModel from parameters made for this fragment.
        if (viewModel.getQuestion() == null || viewModel.getQuestion().getQuestion() == null || !Objects.equals(viewModel.getQuestion().getQuestion().getUserTrainingId(), viewModel.getModel().getId())) {
            viewModel.setQuestion(KoinJavaComponent.get(ChallengeModel.class, null, new ChallengeParamsFactory(this)));
        } else {
            // The kept question still goes through setQuestion, so whatever the setter does
            // happens in both branches.
            viewModel.setQuestion(viewModel.getQuestion());
        }
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(getViewModel().getActivityTitle());
        binding.setVariable(BR.challenge, viewModel.getModel());
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        viewModel.getItem().observe(this, this);
        handler = new Handler(this);
        // The first tick comes after one second, then one every second at a fixed rate on the
        // scheduler's thread.
        scheduler.scheduleAtFixedRate(new TimeTickRunnable(this), 1, 1, TimeUnit.SECONDS);

        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view), getActivity());
    }

    @Override
    public int onLayout() {
        return R.layout.layout_challenge;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index", 0);
        }
    }

    /**
     * 布局控件的相应
     */
    @SensorsDataInstrumented
    public void onViewClicked(View v) {

        int id = v.getId();
        ChallengeViewModel viewModel = getViewModel();
        switch (id) {
            case R.id.btn_feedback: {
                Fragment fragment = new FeedbackChallengeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("train", viewModel.getQuestion());
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).changeFragment(fragment, true);
                break;
            }
            case R.id.btn_submit: {
                // An answered question makes the button move to the next one. An unanswered one
                // with no selection shows a hint. Otherwise it is submitted with the analysis from
                // the model's question at this index.
                if (viewModel.getQuestion().getAnswered()) {
                    viewModel.next();
                } else {
                    if (viewModel.getQuestion().getSelected().isEmpty()) {
                        showMessage(R.string.train_empty);
                    } else {

                        AnswerAnalysis answer = viewModel.getModel().getQuestion(index).getAnswerAnalysisAny();

                        viewModel.answer(index, answer);
                    }
                }
                break;
            }

            case R.id.iv_img: {

                // The tapped image's option travels in the view tag; an untagged view opens no
                // preview.
                TrainSelectionResponse response = (TrainSelectionResponse) v.getTag();
                if (response == null) {
                    break;
                }
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(response.getItemContent());
                preview.start(0);
                break;
            }
            case R.id.tv_question_tip: {
                // The question text is used as an image address and shown in the shared preview
                // from position 0.
                String url = getViewModel().getQuestion().getQuestionText();
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(getActivity());
                preview.index = 0;
                preview.setImage(url);
                preview.start(0);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (scheduler != null) {
            // shutdown also ends the fixed-rate tick, because a scheduled pool cancels periodic
            // tasks on shutdown by default.
            scheduler.shutdown();
            scheduler = null;
        }
        handler = null;
    }


    /**
     * 值改变响应
     */
    @Override
    public void onChanged(ChallengeModel model) {
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            // The same model feeds both the question and the time bindings. executePendingBindings
            // applies them now rather than on the next frame.
            binding.setVariable(BR.time, model);
            binding.executePendingBindings();
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (binding == null) {
            return false;
        }
        binding.setVariable(BR.time, getViewModel().getQuestion());
        binding.executePendingBindings();
        // Returning false lets the Handler's own handleMessage run too, and for a plain Handler
        // that does nothing.
        return false;
    }

    @NotNull
    public final ChallengeViewModel getViewModel() {
        // Keying by String.valueOf(index) gives each page its own entry in the activity's store.
        // Index 2, for example, uses key "2" and keeps that state while the activity lives.
        return ViewModelProviders.of(getActivity()).get(String.valueOf(index), ChallengeViewModel.class);
    }
}
