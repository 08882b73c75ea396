/*
 * Supplies Koin definition parameters as one shared function object: two localized strings looked
 * up from the application, followed by two null values.
 */
package msg.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class SetMsgParamsProvider implements Function0<DefinitionParameters> {
    public final static SetMsgParamsProvider INSTANCE = new SetMsgParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        int defaultValue = SetMsgListFragment.DEFAULT_VALUE;
        // Strings are read from BaseApplication on each invoke, so they follow the current
        // resources; the four values are positional and their order must match what the consumer
        // reads.
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_del), BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_hint), null, null);
    }
}
