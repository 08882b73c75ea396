/*
 * Supplies Koin definition parameters for the revoke confirm dialog: the revoke title and the
 * course revoke message, followed by two null slots.
 */
package app.course.summary.handlers;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class RevokeDialogParamsProvider implements Function0<DefinitionParameters> {

    /**
     * One shared, stateless instance; the texts are fetched from the application on every invoke.
     */
    public static final RevokeDialogParamsProvider instance = new RevokeDialogParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_revoke), BaseApplication.getInstance().getString(com.raldezo.base.R.string.course_revoke), null, null);
    }
}
