/*
 * Handles delete-dialog clicks for a fragment. The clicked view's "ok" tag decides whether the
 * photo named by the captured view's tag is removed from the fragment's photo view model. The
 * dialog is dismissed in both branches, and each click is tracked.
 */
package app.photo;

import android.view.View;

import com.raldezo.base.base.BasePhotoFragment;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class PhotoFragmentDeleteClickListener implements View.OnClickListener {
    public final BasePhotoFragment fragment;
    public final View view;

    public PhotoFragmentDeleteClickListener(BasePhotoFragment baseFragment, View view) {
        this.fragment = baseFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        BasePhotoFragment fragment = this.fragment;
        View photoView = this.view;

        // A null fragment throws here before the clicked view's tag is read.
        Objects.requireNonNull(fragment);
        if ("ok".equals(view.getTag())) {
            fragment.getPhotoViewModel().removePhoto(photoView.getTag().toString());
            CustomDialogFragment.dismissDialog();
        } else {
            CustomDialogFragment.dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
