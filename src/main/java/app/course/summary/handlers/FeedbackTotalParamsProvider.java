package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.ui.fragment.summary.FeedbackTotalFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplies the exercise library id and feedback as injection parameters for feedback totals.
 */
public final class FeedbackTotalParamsProvider implements Function0<DefinitionParameters> {
    private final FeedbackTotalFragment fragment;

    public FeedbackTotalParamsProvider(FeedbackTotalFragment fragment) {this.fragment = fragment;}

    @Override
    public final DefinitionParameters invoke() {
        // Needs fragment.challengeModel and its question to be set before this runs, or it throws
        // NullPointerException.
        return new DefinitionParameters(fragment.challengeModel.getQuestion().getExerciseLibId(), fragment.challengeModel.getFeedback());
    }
}
