/*
 * When run, requests every permission in the given list in a single RxPermissions call on the
 * fragment. The result is routed to a GalleryPermissionObserver for that fragment.
 */
package app.photo;

import com.raldezo.base.base.BasePhotoFragment;
import com.raldezo.base.base.GalleryPermissionObserver;

import java.util.ArrayList;

public final class PhotoPermissionsRequest implements Runnable {
    public final BasePhotoFragment fragment;
    public final ArrayList permissions;

    public PhotoPermissionsRequest(BasePhotoFragment fragment, ArrayList permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public final void run() {
        BasePhotoFragment fragment = this.fragment;
        ArrayList arrayList = this.permissions;

        // Every element of the list must be a String, or toArray throws ArrayStoreException.
        fragment.rxPermissions.request((String[]) arrayList.toArray(new String[0]))
                .subscribe(new GalleryPermissionObserver(fragment));
    }
}
