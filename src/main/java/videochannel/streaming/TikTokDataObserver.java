/*
 * Feeds each emitted video list into the activity's beans and pager adapter, and on the first page
 * also jumps to the start index and begins playback there.
 */
package videochannel.streaming;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.TikTokActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.Tiktok2Adapter;

import java.util.List;
import java.util.Objects;

public final class TikTokDataObserver implements Observer {
    public final TikTokActivity activity;

    public TikTokDataObserver(final TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final TikTokActivity activity = this.activity;
        final List list = (List) o;
        Objects.requireNonNull(activity);
        // An empty list returns early, leaving the adapter and pager as they were.
        if (list.size() < 1) {
            return;
        }
        activity.convertToBeans(list);
        final Tiktok2Adapter adapter = activity.adapter;
        adapter.videoBeans = activity.getBeans();
        adapter.notifyDataSetChanged();
        // Later pages only refresh the adapter, keeping the current position.
        if (activity.getPageNumber() != 1) {
            return;
        }
        activity.viewPager.setCurrentItem(activity.getStartIndex());
        // Playback is posted to the pager's queue so it runs after the item change above has been
        // handled.
        activity.viewPager.post(() -> TikTokActivity.Companion.startPlayback(activity, activity.getStartIndex()));
    }
}
