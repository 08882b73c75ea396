/*
 * Supplies Koin definition parameters for the notification detail screen. Each invoke builds new
 * parameters from the clear title and clear message strings, followed by two null slots.
 */
package app.robot.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.activity.msg.NotiDetailActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class NotiDetailClearParamsFactory implements Function0<DefinitionParameters> {

    /**
     * The class holds no state, so this single instance is reused by every caller.
     */
    public static final NotiDetailClearParamsFactory INSTANCE = new NotiDetailClearParamsFactory();

    @Override
    public DefinitionParameters invoke() {
        int code = NotiDetailActivity.defaultCode;
        // The strings are read through the application instance at call time, so that instance
        // must already be available.
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear),
            BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_clear_msg), null, null);
    }
}
