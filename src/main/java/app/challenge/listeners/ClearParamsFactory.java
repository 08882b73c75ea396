/*
 * Shared, stateless factory for Koin parameters describing a clear-history confirmation dialog.
 * Its strings are looked up through the application instance on each call.
 */
package app.challenge.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class ClearParamsFactory implements Function0<DefinitionParameters> {

    public static final ClearParamsFactory instance = new ClearParamsFactory();

    @Override
    public final DefinitionParameters invoke() {
        // touches the fragment class so it is initialized
        final int tag = FaultsFragment.DEFAULT_INDEX;
        // Four positional values: str_clear, then str_clear_his, then two nulls. Koin parameters
        // are read by position, so this order must match the receiving definition.
        return new DefinitionParameters(new Object[]{BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear), BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear_his), null, null});
    }
}
