/*
 * Loads a carrier tracking page into the layout's WebView, building the query from the hosting
 * activity's com and order intent extras; there is no other state or interaction.
 */
package com.raldezo.dividedroad.aac.ui.fragment.integral;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.LayoutWebBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

/**
 * 物流信息
 */
public class DistributionFragment extends BaseFragment<LayoutWebBinding> {

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }

    @Override
    public void initData() {
        // String.format writes a missing extra as the text null in the query.
        String url = String.format("https://m.kuaidi100.com/app/query/?com=%s&nu=%s&coname=YOUR_CONAME",
                getActivity().getIntent().getStringExtra("com"),
                getActivity().getIntent().getStringExtra("order"));

        WebView std = binding.webView;
        std.loadUrl(url);

        JSHookAop.loadUrl(std, url);
    }
}
