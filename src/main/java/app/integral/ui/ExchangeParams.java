/*
 * Builds the two Koin parameters for an order request: the chosen address id and the id of the
 * product in the view model's detail. Each value goes through nullToEmpty, so a missing id is
 * passed on as an empty value and not as null.
 */
package app.integral.ui;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;
import com.raldezo.dividedroad.aac.viewmodel.IntegralModel;
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class ExchangeParams implements Function0<DefinitionParameters> {
    public final LocalResponse   response;
    public final IntegralViewModel viewModel;

    public ExchangeParams(LocalResponse response, IntegralViewModel viewModel) {
        this.response = response;
        this.viewModel = viewModel;
    }

    @Override
    public final DefinitionParameters invoke() {
        // The detail is read when invoke runs, which happens when Koin resolves the request, not
        // when this object is created.
        return new DefinitionParameters(EmptyUtil.nullToEmpty(response.getId()),
                EmptyUtil.nullToEmpty(((GoodDetailResponse) ((IntegralModel) viewModel.getModel()).getDetail().getValue()).getId()));
    }
}
