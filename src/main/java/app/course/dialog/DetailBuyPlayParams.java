/*
 * Supplies Koin with four dialog parameters: the str_hint title, the course_buy_play message from
 * application resources, and two trailing nulls.
 */
package app.course.dialog;

import com.raldezo.base.base.BaseApplication;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DetailBuyPlayParams implements Function0<DefinitionParameters> {
    public static final DetailBuyPlayParams INSTANCE = new DetailBuyPlayParams();

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.str_hint),
                BaseApplication.getInstance().getString(com.raldezo.dividedroad.R.string.course_buy_play), null, null);
    }
}
