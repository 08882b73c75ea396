/*
 * On pull-to-refresh, ends the SynthesizeFragment's network state, then resets its page field to 1
 * and loads that page.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.SynthesizeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SynthesizeRefreshListener implements OnRefreshListener {

    public final SynthesizeFragment fragment;

    public SynthesizeRefreshListener(SynthesizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // finishNetwork is called before the new load starts, not after it completes.
        fragment.finishNetwork();
        fragment.page = 1;
        fragment.loadPage(fragment.page);
    }
}
