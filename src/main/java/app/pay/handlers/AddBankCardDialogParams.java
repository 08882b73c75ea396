/*
 * Supplies the Koin definition parameters for the dialog shown when no operation password is set:
 * three strings read from app resources through the application instance, plus a null fourth
 * value. AddBankCardStateObserver passes INSTANCE to KoinJavaComponent.get to build that
 * DialogModel.
 */
package app.pay.handlers;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.activity.pay.AddBankCardActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

/**
 * 第二个对话框参数类
 */
public final class AddBankCardDialogParams implements Function0<DefinitionParameters> {
    public static final AddBankCardDialogParams INSTANCE = new AddBankCardDialogParams();

    @Override
    public DefinitionParameters invoke() {
        int x = AddBankCardActivity.INITIAL_VALUE;
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint), BaseApplication.getInstance().getString(com.raldezo.base.R.string.op_null_hint), BaseApplication.getInstance().getString(com.raldezo.base.R.string.set_hint), null);
    }
}
