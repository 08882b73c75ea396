/*
 * Answers a load-more gesture by calling finishNetwork() on the CommodityFragment; it requests no
 * further page here.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.CommodityFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CommodityLoadMoreListener implements OnLoadMoreListener {

    public final CommodityFragment fragment;

    public CommodityLoadMoreListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.finishNetwork();
    }
}
