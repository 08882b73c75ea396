/*
 * Handles confirmation of the screen notice dialog. It saves a flag in the default MMKV store,
 * then opens TvScreenActivity from the fragment's activity.
 */
package app.video.fragment.callbacks;

import android.content.Intent;

import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;
import com.raldezo.dividedroad.mvvm.ui.tvscreen.TvScreenActivity;
import com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog.DialogNotice;
import com.raldezo.dividedroad.mvvm.utils.DataCacheKt;

public final class ScreenNoticeClickListener implements DialogNotice.OnClickClickListener {
    public final VideoFragment fragment;

    public ScreenNoticeClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog.DialogNotice.OnClickClickListener
    public final void onConfirm() {
        VideoFragment videoFragment = this.fragment;
        // The flag is written before the activity starts, so it stays stored even if the launch
        // throws.
        DataCacheKt.getDefaultMMKV().encode("data_cache_show_screen_notice", "showScreen");
        videoFragment.getActivity().startActivity(new Intent(videoFragment.getActivity(), TvScreenActivity.class));
    }
}
