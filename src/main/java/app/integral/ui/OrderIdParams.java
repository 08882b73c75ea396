/*
 * Supplies a single Koin parameter, the id of the given order. The id is read from the response
 * only when Koin invokes the supplier.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.model.response.MyGoodResponse;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class OrderIdParams implements Function0<DefinitionParameters> {
    public final MyGoodResponse response;

    public OrderIdParams(MyGoodResponse response) {
        this.response = response;
    }
    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(response.getId());
    }
}
