/*
 * Wraps a given string as Koin definition parameters, placing it as the fourth and last value,
 * after three null values.
 */
package app.login.listener;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class LoginLastStringParams implements Function0<DefinitionParameters> {
    public final String value;

    public LoginLastStringParams(String value) {
        this.value = value;
    }

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(null, null, null, value);
    }
}
