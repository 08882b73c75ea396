/*
 * Builds the same Koin parameters as DeleteParamsProvider for the fragment side: the str_del and
 * str_del_img strings from the application's resources, then two nulls. Because it holds no state,
 * one static instance serves every call.
 */
package app.photo;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BasePhotoFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class FragmentDeleteParamsProvider implements Function0<DefinitionParameters> {
    public static final FragmentDeleteParamsProvider instance = new FragmentDeleteParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        int requestGallery = BasePhotoFragment.REQUEST_GALLERY;
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del), BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_img), null, null);
    }
}
