/*
 * Shows HTML fetched by a fragment-scoped ConfigViewModel in a web view. initData sets a fresh
 * ConfigModel, observes its data and calls findAboutBug. Each emission then loads the
 * getFindAboutBug text into the web view, with the app host as base URL so relative links resolve
 * against it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.databinding.LayoutWebBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

public class BuyAgreeFragment extends BaseFragment<LayoutWebBinding>
        implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }

    @Override
    public void initData() {
        ConfigViewModel model = ViewModelProviders.of(this).get(ConfigViewModel.class);
        model.setModel(new ConfigModel());

        model.getData().observe(this, this);

        model.findAboutBug();
    }

    @Override
    public void onChanged(Object o) {
        ConfigModel model = (ConfigModel) o;

        // Fits the page to the view width and turns off the built-in zoom controls before the
        // content is loaded.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        WebView webView = binding.webView;
        String baseUrl = AppConfig.appHost;
        String findAboutBug = model.getFindAboutBug();
        webView.loadDataWithBaseURL(baseUrl, findAboutBug, "text/html", "utf-8", null);
        JSHookAop.loadDataWithBaseURL(webView, baseUrl, findAboutBug, "text/html", "utf-8", null);
    }
}
