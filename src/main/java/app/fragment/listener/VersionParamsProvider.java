/*
 * Singleton Koin parameter supplier for the update prompt. Each call builds a title, the version
 * hint message and two null slots from application resources at call time.
 */
package app.fragment.listener;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class VersionParamsProvider implements Function0<DefinitionParameters>
{
    public final static VersionParamsProvider instance = new VersionParamsProvider();

    @Override
    public final DefinitionParameters invoke()
    {
        return new DefinitionParameters(
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_version_hint), null, null
        );
    }
}
