/*
 * On pull-to-refresh, resets the CommodityFragment's pageIndex field to 1 and loads that page.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.CommodityFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CommodityRefreshListener implements OnRefreshListener {

    public final CommodityFragment fragment;

    public CommodityRefreshListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        // Passing the field rather than a literal keeps the loaded page and the stored index
        // equal.
        fragment.loadPage(fragment.pageIndex);
    }
}
