/*
 * Shared, stateless factory that builds Koin parameters for a delete-hint confirmation. It
 * resolves its two strings from the application instance each time it is invoked.
 */
package app.challenge.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteHintParamsFactory implements Function0<DefinitionParameters> {

    public static final DeleteHintParamsFactory instance = new DeleteHintParamsFactory();

    @Override
    public final DefinitionParameters invoke() {
        // touches the fragment class so it is initialized
        final int tag = FaultsFragment.DEFAULT_INDEX;
        // The first string comes from the app's resources and the second from the base module's
        // resources. They are followed by two null slots, and all four are read by position.
        return new DefinitionParameters(new Object[]{BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del), BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_hint), null, null});
    }
}
