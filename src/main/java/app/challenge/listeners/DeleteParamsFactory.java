/*
 * Shared, stateless factory that builds Koin parameters for confirming the deletion of wrong
 * training entries. It resolves the strings through the application instance on each call.
 */
package app.challenge.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengedFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteParamsFactory implements Function0<DefinitionParameters> {

    public static final DeleteParamsFactory instance = new DeleteParamsFactory();

    @Override
    public final DefinitionParameters invoke() {
        // touches the fragment class so it is initialized
        final int tag = ChallengedFragment.DEFAULT_INDEX;
        // Order is str_del, then train_del_wrong, then two nulls; consumers read Koin parameters
        // by index, so reordering changes which text appears where.
        return new DefinitionParameters(new Object[]{BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del), BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.train_del_wrong), null, null});
    }
}
