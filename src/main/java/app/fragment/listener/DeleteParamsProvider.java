/*
 * Singleton Koin parameter supplier for the delete confirmation dialog. Each call builds a delete
 * title, the delete hint message and two null slots from application resources.
 */
package app.fragment.listener;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteParamsProvider implements Function0<DefinitionParameters>
{
    public final static DeleteParamsProvider instance = new DeleteParamsProvider();

    @Override
    public final DefinitionParameters invoke()
    {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_hint), null, null
        );
    }
}
