package com.raldezo.dividedroad.aac.ui.fragment;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.LayoutWebPrivateBinding;

/**
 * Shows the HTML text handed in under the "html" argument in a WebView.
 */
public class WebStrFragment extends BaseFragment<LayoutWebPrivateBinding> {
    @Override
    public int onLayout() {
        return R.layout.layout_web_private;
    }

    @Override
    public void initData() {
        String html = getArguments() == null ? null : getArguments().getString("html");
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
