/*
 * Koin parameter supplier for the delete confirmation dialog. It pairs the app's str_del title
 * with the base module's str_del_hint message and passes two nulls.
 */
package app.integral.ui;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteHintParams implements Function0<DefinitionParameters> {
    public static final DeleteHintParams instance = new DeleteHintParams();

    @Override
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del),
                BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_hint), null, null);
    }
}
