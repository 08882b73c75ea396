/*
 * Switches the video player between normal and link mode when the observed LeLinkModel changes. A
 * non-null model turns link mode on and triggers findStudentInterLinkage for the player view, and
 * null turns it off. In both cases the model is bound to the layout and every open
 * CustomDialogFragment is dismissed.
 */
package app.subject.callbacks;

import androidx.lifecycle.Observer;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;

public final class LeLinkObserver implements Observer {

          public final VideoSubjectFragment fragment;
          public final VideoViewModel viewModel;

          public LeLinkObserver(VideoSubjectFragment fragment, VideoViewModel viewModel) {
                    this.fragment = fragment;
                    this.viewModel = viewModel;
          }

          @Override
          public final void onChanged(Object value) {
                    VideoSubjectFragment fragment = this.fragment;
                    VideoViewModel viewModel = this.viewModel;
                    LeLinkModel leLinkModel = (LeLinkModel) value;
                    if (leLinkModel != null) {
                              viewModel.findStudentInterLinkage(((LayoutSupervodPlayerBinding) fragment.binding).playerView);
                    }
                    ((LayoutSupervodPlayerBinding) fragment.binding).playerView.setLelink(leLinkModel != null);
                    ((LayoutSupervodPlayerBinding) fragment.binding).setVariable(BR.dataBean, leLinkModel);
                    ((LayoutSupervodPlayerBinding) fragment.binding).executePendingBindings();
                    CustomDialogFragment.dismissAll();
          }
}
