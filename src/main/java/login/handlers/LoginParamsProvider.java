/*
 * Packs the LoginModel's name, sex, birth and grade id into Koin DefinitionParameters, reading
 * them when invoke runs rather than at construction.
 */
package login.handlers;

import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class LoginParamsProvider implements Function0<DefinitionParameters> {

    public final LoginViewModel viewModel;

    public LoginParamsProvider(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final DefinitionParameters invoke() {
        // With no grade selected, the fourth value is null instead of a call to getId() on null.
        return new DefinitionParameters(
                viewModel.getModel().getName(),
                viewModel.getModel().getSex(),
                viewModel.getModel().getBirth(),
                viewModel.getModel().getGrade() == null?null:viewModel.getModel().getGrade().getId());
    }
}
