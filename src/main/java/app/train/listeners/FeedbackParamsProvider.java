/*
 * Supplies Koin definition parameters taken from a FeedbackTrainFragment's training model, so a
 * dependency that needs them is created with the current question's id and its feedback.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.train.FeedbackTrainFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * 反馈试题 Params Provider
 */
public final class FeedbackParamsProvider implements Function0<DefinitionParameters> {

    public final FeedbackTrainFragment fragment;

    public FeedbackParamsProvider(FeedbackTrainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the model each time it runs, so the values match the question at resolve time; order
     * is id first, then feedback.
     */
    @Override
    public final DefinitionParameters invoke() {
        //试题ID，试题反馈
        return new DefinitionParameters(this.fragment.trainModel.getQuestion().getId(), this.fragment.trainModel.getFeedback());
    }
}
