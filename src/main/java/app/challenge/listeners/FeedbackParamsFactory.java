/*
 * Builds Koin parameters from the fragment's challenge model: its library id first, then its
 * feedback.
 */
package app.challenge.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.FeedbackChallengeFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class FeedbackParamsFactory implements Function0<DefinitionParameters> {

    public final FeedbackChallengeFragment fragment;

    public FeedbackParamsFactory(FeedbackChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final DefinitionParameters invoke() {
        final FeedbackChallengeFragment fragment = this.fragment;
        // Both values are read when Koin invokes this, so challengeModel must already be set or a
        // NullPointerException is thrown.
        return new DefinitionParameters(new Object[]{fragment.challengeModel.getLibId(), fragment.challengeModel.getFeedback()});
    }
}
