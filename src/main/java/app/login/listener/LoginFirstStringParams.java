/*
 * Wraps a given string as Koin definition parameters, placing it as the third of four values, with
 * the other three left null.
 */
package app.login.listener;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class LoginFirstStringParams implements Function0<DefinitionParameters> {
    public final String value;

    public LoginFirstStringParams(String value) {
        this.value = value;
    }

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(null, null, value, null);
    }
}
