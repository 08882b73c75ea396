/*
 * Supplies Koin with DialogModel parameters: the str_del and paper_del_img resource strings
 * followed by two nulls, built fresh on each invoke.
 */
package paper.listeners;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteImageParamsFactory implements Function0<DefinitionParameters> {

    /**
     * Stateless, so one shared instance serves all lookups.
     */
    public static final DeleteImageParamsFactory instance = new DeleteImageParamsFactory();

    @Override
    public DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(R.string.str_del), BaseApplication.getInstance().getString(R.string.paper_del_img), null, null);
    }
}
