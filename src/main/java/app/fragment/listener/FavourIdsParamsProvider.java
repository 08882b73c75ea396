/*
 * Koin parameter supplier that wraps the id builder and passes the builder's current text as the
 * single definition parameter each time it is invoked.
 */
package app.fragment.listener;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class FavourIdsParamsProvider implements Function0<DefinitionParameters>
{
    public final StringBuilder builder;

    public FavourIdsParamsProvider(StringBuilder builder)
    {
        this.builder = builder;
    }

    @Override
    public DefinitionParameters invoke()
    {
        StringBuilder builder = this.builder;
        return new DefinitionParameters(builder.toString());
    }
}
