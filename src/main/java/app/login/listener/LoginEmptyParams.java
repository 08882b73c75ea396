/*
 * Provides, through one shared instance, Koin definition parameters whose four values are all
 * null.
 */
package app.login.listener;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class LoginEmptyParams implements Function0<DefinitionParameters> {
    public static final LoginEmptyParams INSTANCE = new LoginEmptyParams();

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(null, null, null, null);
    }
}
