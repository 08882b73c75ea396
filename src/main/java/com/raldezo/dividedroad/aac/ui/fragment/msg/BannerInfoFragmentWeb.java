/*
 * Shows a web page in the layout's WebView, taking the URL from the host activity intent's "url"
 * extra and fitting the page to the screen width with zoom controls hidden.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.LayoutWebLinerBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class BannerInfoFragmentWeb extends BaseFragment<LayoutWebLinerBinding> {
    @Override
    public int onLayout() {
        return R.layout.layout_web_liner;
    }

    @Override
    public void initData() {
        String url =   getActivity().getIntent().getStringExtra("url");
        ((LayoutWebLinerBinding)binding).web.getSettings().setLoadWithOverviewMode(true);
        ((LayoutWebLinerBinding)binding).web.getSettings().setUseWideViewPort(true);
        ((LayoutWebLinerBinding)binding).web.getSettings().setBuiltInZoomControls(false);
        ((LayoutWebLinerBinding)binding).web.loadUrl(url);
        // Passes the same WebView and URL to the analytics SDK's JS bridge hook after the normal
        // load.
        JSHookAop.loadUrl(((LayoutWebLinerBinding)binding).web, url);

    }
}
