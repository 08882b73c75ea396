/*
 * Shows an HTML page fetched through ConfigViewModel in a WebView. initData requests it by a fixed
 * code and observes the result. onChanged loads the returned markup with the app host as base URL,
 * so relative links resolve against that host.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.databinding.LayoutWebBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class AboutFragment extends BaseFragment<LayoutWebBinding> implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }

    @Override
    public void onChanged(Object o) {
        ConfigModel model = (ConfigModel) o;
        // Fits the page to the screen width and hides the zoom buttons.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        String html = model.getFindAboutFzdByCode();
        binding.webView.loadDataWithBaseURL(AppConfig.appHost, html, "text/html", "utf-8", null);
        // The same page and arguments are also passed to the analytics hook.
        JSHookAop.loadDataWithBaseURL(binding.webView, AppConfig.appHost,
                html, "text/html", "utf-8", null);
    }

    @Override
    public void initData() {
        ConfigViewModel viewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        viewModel.setModel(new ConfigModel());
        viewModel.setIView(this);
        viewModel.getData().observe(this, this);
        viewModel.fzdProtocolTypeDetail("04167ff3a8c2d116b9214e4c6574edbe");
    }


}
