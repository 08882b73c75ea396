/*
 * Supplies Koin definition parameters for the delete confirm dialog: the delete title and hint
 * text, followed by two null slots.
 */
package app.course.summary.handlers;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteDialogParamsProvider implements Function0<DefinitionParameters> {

    /**
     * A shared, stateless instance; the strings are read from the application at each invoke, so
     * they follow the current resources.
     */
    public static final DeleteDialogParamsProvider instance = new DeleteDialogParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del), BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_hint), null, null);
    }
}
