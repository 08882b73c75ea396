/*
 * Supplies Koin definition parameters for a TrainFragment, made of one value: the fragment's
 * trainIndex.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.train.TrainFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * 开始训练 Params Provider
 */
final public class TrainParamsProvider implements Function0<DefinitionParameters> {

    public final TrainFragment fragment;

    public TrainParamsProvider(TrainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The index is read each time this runs rather than at construction, so later changes to
     * trainIndex are picked up.
     */
    @Override
    final public DefinitionParameters invoke() {
        return new DefinitionParameters(this.fragment.trainIndex);
    }
}
