/*
 * Supplies Koin's positional parameters for the DialogModel of the prize hint dialog: three
 * strings read through the application instance, followed by null.
 */
package app.listener.rank;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.rank.PrizeFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * {@link PrizeWithdrawObserver#onChanged(Object)}
 */
public final class PrizeHintParamsProvider implements Function0<DefinitionParameters> {
    /**
     * Stateless, so PrizeWithdrawObserver reuses this one instance for each lookup.
     */
    public static final PrizeHintParamsProvider INSTANCE = new PrizeHintParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        int defaultIndex = PrizeFragment.defaultIndex;
        // The order str_hint, op_null_hint, set_hint, null matters because Koin matches parameters
        // by position.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_hint), BaseApplication.getInstance().getString(com.raldezo.base.R.string.op_null_hint), BaseApplication.getInstance().getString(com.raldezo.base.R.string.set_hint), null);
    }
}
