/*
 * Handles toolbar menu taps in the video subject fragment. It first fetches the activity-scoped
 * VideoViewModel, and a failed lookup shows a toast. With a model, share opens ShareActivity with
 * the course id and a free flag. The lelink item shows cast devices when a course id is set. Any
 * other item goes to the player's back handling, whose result becomes the return value. Every path
 * records the tap with Sensors Data exactly once.
 */
package app.subject.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.BuildConfig;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class VideoMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final VideoSubjectFragment fragment;

    public VideoMenuItemClickListener(VideoSubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        VideoSubjectFragment fragmentContext = this.fragment;
        Objects.requireNonNull(fragmentContext);
        VideoViewModel videoViewModel;

        boolean handled = false;
        try {
            // The lookup fails when getActivity() returns null, such as after detach; the catch
            // turns that into a toast and a null model.
            videoViewModel = ViewModelProviders.of(fragmentContext.getActivity()).get(VideoViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToastIn(fragmentContext.getContext(), "请先选择视频");
            videoViewModel = null;
        }

        if (videoViewModel == null) {
            SensorsDataAutoTrackHelper.trackMenuItem(fragmentContext, it);
        } else {
            if (it != null && it.getItemId() == R.id.action_share) {
                Intent myIntent = new Intent(fragmentContext.getActivity(), ShareActivity.class);
                myIntent.putExtra("courseId", ((VideoModel) videoViewModel.getModel()).getCourseId());
                // The share is free when either chapter id is missing, and paid only when both the
                // chapter category id and the course chapter id are set.
                if (((VideoModel) videoViewModel.getModel()).getChapterCatId() == null
                        || ((VideoModel) videoViewModel.getModel()).getCourseChapterId() == null) {
                    myIntent.putExtra("free", true);
                } else {
                    myIntent.putExtra("free", false);
                }

                fragmentContext.startActivity(myIntent);
            } else if (it != null && it.getItemId() == R.id.action_lelink) {
                int versionCode = BuildConfig.VERSION_CODE;
                // A null or empty course id shows a toast instead of the device list.
                if (!TextUtils.isEmpty(((VideoModel) videoViewModel.getModel()).getCourseId())) {
                    fragmentContext.showLelinkDevices();
                } else {
                    ToastUtils.showShortToastIn(fragmentContext.getContext(), "请选择要投屏的问题");
                }
            } else {
                // The cast requires the fragment's binding to be a LayoutSupervodPlayerBinding.
                // This branch tracks and returns itself, so the shared tracking call below is
                // skipped.
                SuperPlayerView playerView = ((LayoutSupervodPlayerBinding) fragmentContext.binding).playerView;
                if (playerView != null) {
                    handled = playerView.handleBackPress();
                    SensorsDataAutoTrackHelper.trackMenuItem(fragmentContext, it);
                    return handled;
                }
            }
            SensorsDataAutoTrackHelper.trackMenuItem(fragmentContext, it);
        }
        // handled stays false for share, cast, a missing model and a missing player, so only the
        // player's back handling can report the item as consumed.
        return handled;
    }
}
