/*
 * Supplies Koin definition parameters for the message screen. Each invoke builds new parameters
 * from the clear title and clear message strings, followed by two null slots.
 */
package app.robot.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class MsgClearParamsFactory implements Function0<DefinitionParameters> {

    /**
     * The class holds no state, so this single instance is shared by every caller.
     */
    public static final MsgClearParamsFactory INSTANCE = new MsgClearParamsFactory();

    @Override
    public DefinitionParameters invoke() {
        int code = MsgActivity.defaultCode;
        // The strings are read at call time, so the application instance must be available when
        // invoke runs.
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear),
            BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear_msg), null, null);
    }
}
