/*
 * Rebuilds the video channel's category tabs and pages from each emitted category list: both lists
 * are cleared, refilled in step so title i matches page i, and the pager and tab adapter are then
 * told about the new set.
 */
package videochannel.observers;

import androidx.lifecycle.Observer;

import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.ListFragment;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.bean.VideoTitleBean;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.response.CategorysResponse;

import java.util.List;

public final class VideoCategoryObserver implements Observer {
    public final ListFragment fragment;

    public VideoCategoryObserver(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final ListFragment fragment = this.fragment;
        final List<CategorysResponse.Category> categls = (List<CategorysResponse.Category>) o;
        fragment.videoTitles.clear();
        fragment.fragments.clear();
        // An empty list leaves both collections empty.
        for (int i = 0; i < categls.size(); i++) {
            final CategorysResponse.Category category = categls.get(i);
            fragment.videoTitles.add(new VideoTitleBean(category.getCategoryId(), category.getSort(), category.getTitle()));
            fragment.fragments.add(RecyclerViewAutoPlayFragment.newInstance(category.getCategoryId()));
        }
        // Keeps every category page alive off screen; with 4 categories the limit is 4.
        fragment.viewPager.setOffscreenPageLimit(fragment.videoTitles.size());
        // Called after the titles are filled so the navigator reads the new list.
        fragment.navigatorAdapter.notifyDataSetChanged();
    }
}
