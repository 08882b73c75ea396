/*
 * Singleton Koin parameter supplier for the cache-clearing dialog. Each call builds four
 * parameters from application resources at call time: a title, the cache hint message and two null
 * slots.
 */
package app.fragment.listener;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class CacheParamsProvider implements Function0<DefinitionParameters>
{
    public final static CacheParamsProvider instance = new CacheParamsProvider();

    @Override
    public final DefinitionParameters invoke()
    {
        return new DefinitionParameters(
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.set_cache_hint), null, null
        );
    }
}
