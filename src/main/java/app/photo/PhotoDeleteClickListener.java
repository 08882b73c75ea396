/*
 * Handles the buttons of a photo delete dialog shown from an activity. A clicked button tagged
 * "ok" removes the photo keyed by the captured photo view's tag and then dismisses the dialog. Any
 * other button only dismisses it, and each click is reported to the click tracker.
 */
package app.photo;

import android.view.View;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BasePhotoActivity;
import com.raldezo.base.base.BasePhotoViewModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class PhotoDeleteClickListener implements View.OnClickListener {
    public final BasePhotoActivity activity;
    public final View view;

    public PhotoDeleteClickListener(BasePhotoActivity baseActivity, View view) {
        this.activity = baseActivity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        View photoView = this.view;

        Objects.requireNonNull(activity);
        if ("ok".equals(view.getTag())) {
            ((BasePhotoViewModel) activity.getViewModel()).removePhoto(photoView.getTag().toString());
            CustomDialogFragment.dismissDialog();
        } else {
            CustomDialogFragment.dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
