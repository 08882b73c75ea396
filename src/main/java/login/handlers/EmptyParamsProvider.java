/*
 * Supplies Koin with DefinitionParameters holding four null values; the shared instance keeps no
 * state and builds a new object on each call.
 */
package login.handlers;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class EmptyParamsProvider implements Function0<DefinitionParameters> {

    public static final EmptyParamsProvider instance = new EmptyParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(null, null, null, null);
    }
}
