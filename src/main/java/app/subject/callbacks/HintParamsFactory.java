/*
 * Supplies, as a Koin parameter factory, the arguments for a hint dialog: the hint title and the
 * course_not_play_challenge message read from app string resources, followed by two null slots.
 */
package app.subject.callbacks;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class HintParamsFactory implements Function0<DefinitionParameters> {

          /**
           * The factory holds no state, so one shared instance serves every caller.
           */
          public static final HintParamsFactory INSTANCE = new HintParamsFactory();

          @Override
          public final DefinitionParameters invoke() {
                    return new DefinitionParameters(
                              BaseApplication.getInstance().getString(R.string.str_hint),
                              BaseApplication.getInstance().getString(R.string.course_not_play_challenge),
                              null,
                              null);
          }
}
