/*
 * Supplies Koin definition parameters for the photo delete dialog. These are the str_del and
 * str_del_img strings read from the application's resources, followed by two nulls. The provider
 * holds no state, so one shared instance serves every call.
 */
package app.photo;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BasePhotoActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteParamsProvider implements Function0<DefinitionParameters> {
    public static final DeleteParamsProvider instance = new DeleteParamsProvider();

    @Override
    public final DefinitionParameters invoke() {
        int requestGallery = BasePhotoActivity.REQUEST_GALLERY;
        return new DefinitionParameters(BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del), BaseApplication.getInstance().getString(com.raldezo.base.R.string.str_del_img), null, null);
    }
}
