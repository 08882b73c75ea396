/*
 * Supplies Koin definition parameters for the training dialog: the train_title string as the first
 * value, train_continue as the second, then two nulls.
 */
package app.course.listener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class TrainContinueParams implements Function0<DefinitionParameters> {
    public static final TrainContinueParams INSTANCE = new TrainContinueParams();

    @Override
    public final DefinitionParameters invoke() {
        // Both strings are fetched through the application instance on every call, so the shared
        // INSTANCE keeps no text.
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.train_title), BaseApplication.getInstance().getString(R.string.train_continue), null, null);
    }
}
