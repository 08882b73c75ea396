/*
 * Supplies Koin with the parameters for resolving a DialogModel: three strings read from resources
 * through the application instance, followed by a null, in that order.
 */
package app.pay.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class BankCardDefaultParamsFactory implements Function0<DefinitionParameters> {

    /**
     * Holds no state, so one shared instance serves every lookup.
     */
    public static final BankCardDefaultParamsFactory instance = new BankCardDefaultParamsFactory();

    @Override
    public DefinitionParameters invoke() {
        // The strings are read again on each call rather than cached.
        return new DefinitionParameters(
                BaseApplication.getInstance().getString(R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.op_null_hint),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.set_hint),
                null);
    }
}
