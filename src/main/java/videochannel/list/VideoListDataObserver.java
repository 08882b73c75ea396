/*
 * Appends each emitted batch of videos to the auto-play fragment's list and adapter, or shows the
 * empty view when the batch is empty and the adapter holds nothing. The observer first makes sure
 * the recycler view uses the fragment's adapter, so later notifications reach the list on screen.
 */
package videochannel.list;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldezo.base.BuildConfig;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.VideoRecyclerViewAdapter;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment;

import java.util.List;

public final class VideoListDataObserver implements Observer {
    public final RecyclerViewAutoPlayFragment fragment;

    public VideoListDataObserver(final RecyclerViewAutoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final RecyclerViewAutoPlayFragment fragment = this.fragment;
        final List items = (List) o;
        // A null adapter also fails the instanceof test, so the first emission installs the
        // fragment's adapter.
        if (!(fragment.recyclerView.getAdapter() instanceof VideoRecyclerViewAdapter)) {
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
        if (items.size() < 1) {
            // Show the empty view only when nothing has been loaded yet.
            if (fragment.adapter.getItemCount() <= 0) {
                final int versionCode = BuildConfig.VERSION_CODE;
                final View emptyView = fragment.emptyView;
                if (emptyView != null) {
                    // An empty page after earlier data leaves the list showing.
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A non-empty batch hides the empty view, if the fragment has one.
            final View emptyView = fragment.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            fragment.videoList.addAll(items);
            // Only the appended range is reported: with 10 items before and 5 added, the list
            // holds 15 and positions 10 to 14 are reported as inserted.
            fragment.adapter.notifyItemRangeInserted(fragment.videoList.size() - items.size(), items.size());
        }
    }
}
