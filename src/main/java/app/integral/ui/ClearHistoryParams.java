/*
 * Koin parameter supplier for the clear-history confirmation dialog. It reads the str_clear title
 * and the str_clear_his message from the base module's resources, then passes two null values.
 */
package app.integral.ui;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class ClearHistoryParams implements Function0<DefinitionParameters> {
    public static final ClearHistoryParams instance = new ClearHistoryParams();
    @Override
    public final DefinitionParameters invoke() {
       return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear),
               BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear_his), null, null);
    }
}
