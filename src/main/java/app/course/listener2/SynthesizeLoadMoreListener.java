/*
 * Handles the load-more gesture on the combined search-results list by only calling the fragment's
 * finishNetwork.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.SynthesizeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SynthesizeLoadMoreListener implements OnLoadMoreListener {
	public final SynthesizeFragment fragment;

	public SynthesizeLoadMoreListener(SynthesizeFragment synthesizeFragment) {
		this.fragment = synthesizeFragment;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
	public final void onLoadMore(RefreshLayout refreshLayout) {
		// No further page is requested here; the results come only from the observer that rebuilds
		// the whole list.
		this.fragment.finishNetwork();
	}
}
