/*
 * Handles clicks on a dialog's buttons for the video fragment: a click is forwarded to the
 * fragment's onViewClicked unless the view is tagged "cancel", and the dialog is then dismissed
 * through CommonHelper in either case.
 */
package app.subject.callbacks;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;

public final class CancelableClickListener implements View.OnClickListener {

          public final VideoSubjectFragment fragment;
          public final CustomDialogFragment dialog;

          public CancelableClickListener(VideoSubjectFragment fragment, CustomDialogFragment dialog) {
                    this.fragment = fragment;
                    this.dialog = dialog;
          }

          @Override
          public final void onClick(View v) {
                    VideoSubjectFragment fragment = this.fragment;
                    CustomDialogFragment dialog = this.dialog;
                    // A null or non-string tag does not equal "cancel", so clicks on such views
                    // are still forwarded.
                    if (!"cancel".equals(v.getTag())) {
                              fragment.onViewClicked(v);
                    }
                    CommonHelper.dismissAndTrackClick(dialog, v);
          }
}
