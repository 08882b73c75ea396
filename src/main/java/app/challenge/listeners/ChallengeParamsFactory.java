/*
 * Supplies Koin with definition parameters holding the fragment's current index. The index is read
 * on each invoke, so the value at resolution time is used.
 */
package app.challenge.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class ChallengeParamsFactory implements Function0<DefinitionParameters> {

    public final ChallengeFragment fragment;

    public ChallengeParamsFactory(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final DefinitionParameters invoke() {
        final ChallengeFragment fragment = this.fragment;
        return new DefinitionParameters(fragment.index);
    }
}
