/*
 * When the screen-cast notice dialog is confirmed, stores a marker under the key
 * data_cache_show_screen_notice in the default MMKV store and opens TvScreenActivity from the
 * fragment's host activity.
 */
package app.video.listener;

import android.content.Intent;

import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;
import com.raldezo.dividedroad.mvvm.ui.tvscreen.TvScreenActivity;
import com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog.DialogNotice;
import com.raldezo.dividedroad.mvvm.utils.DataCacheKt;

public final class ScreenNoticeClickListener implements DialogNotice.OnClickClickListener {

    public final SigleVideoFragment fragment;

    public ScreenNoticeClickListener(SigleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        DataCacheKt.getDefaultMMKV().encode("data_cache_show_screen_notice", "showScreen");
        // getActivity() returns null once the fragment is detached, so this must only run while
        // the fragment is attached.
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), TvScreenActivity.class));
    }
}
