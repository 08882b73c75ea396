/*
 * Handles the video fragment's toolbar menu. The share item opens ShareActivity with the course id
 * and a free flag, and the lelink item starts screen casting. Any other item, including a null
 * one, goes to the player view's back-press handling. Each branch reports the item to the
 * analytics tracker before returning.
 */
package app.video.listener;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShareMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final SigleVideoFragment fragment;

    public ShareMenuItemClickListener(SigleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem != null && menuItem.getItemId() == R.id.action_share) {
            // The view model is scoped to the host activity, so it holds the same course data the
            // activity and its other fragments see.
            VideoViewModel viewModel = ViewModelProviders.of(fragment.getActivity()).get(VideoViewModel.class);
            Intent intent = new Intent(fragment.getActivity(), ShareActivity.class);
            intent.putExtra("courseId", viewModel.getModel().getCourseId());
            // free is true when either the chapter category id or the course chapter id is null.
            // For example, a set category id with a null chapter id still gives true.
            intent.putExtra("free", viewModel.getModel().getChapterCatId() == null || viewModel.getModel().getCourseChapterId() == null);
            fragment.startActivity(intent);
            SensorsDataAutoTrackHelper.trackMenuItem(fragment, menuItem);
            return false;
        }
        if (menuItem != null && menuItem.getItemId() == R.id.action_lelink) {
            fragment.startScreenCast();
            SensorsDataAutoTrackHelper.trackMenuItem(fragment, menuItem);
            return false;
        }
        // For every item other than share and lelink, the player's own back handling decides the
        // returned value.
        boolean handled = ((LayoutSupervodPlayerBinding) fragment.binding).playerView.handleBackPress();
        SensorsDataAutoTrackHelper.trackMenuItem(fragment, menuItem);
        return handled;
    }
}
