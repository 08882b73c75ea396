/*
 * Builds the Koin parameters for the dialog in BankCardDialogObserver's non-"1" branch: three
 * resource strings and a trailing null, read fresh on every invoke.
 */
package app.pay.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class BankCardParamsFactory implements Function0<DefinitionParameters> {

    /**
     * Holds no state, so the single static instance can be shared.
     */
    public static final BankCardParamsFactory instance = new BankCardParamsFactory();

    @Override
    public DefinitionParameters invoke() {
        return new DefinitionParameters(
                BaseApplication.getInstance().getString(R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.op_null_hint),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.set_hint),
                null);
    }
}
