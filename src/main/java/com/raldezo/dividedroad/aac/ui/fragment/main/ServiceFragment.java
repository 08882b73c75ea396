/*
 * Loads an agreement's HTML through a `ConfigViewModel` scoped to this fragment and renders it in
 * the layout's web view. `initData` installs a fresh `ConfigModel`, subscribes, and then requests
 * one fixed protocol entry. `onChanged` receives the filled model and loads its HTML.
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
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 服务协议
 */
public class ServiceFragment extends BaseFragment<LayoutWebBinding> implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }


    @Override
    public void initData() {
        ConfigViewModel configViewModel = ViewModelProviders.of(this)
                .get(ConfigViewModel.class);
        // The model is set before subscribing and requesting, so the result has a model to
        // populate.
        configViewModel.setModel(new ConfigModel());
        configViewModel.setIView(this);
        configViewModel.getData()
                .observe(this, this);
        // The result arrives asynchronously through `getData`, which lands in `onChanged`.
        configViewModel.fzdProtocolTypeDetail("03dc2af45f9711ea9e870221860e9b7e");
    }

    @Override
    public void onChanged(Object o) {
        // Assumes every update on this LiveData is a `ConfigModel`; any other type would fail the
        // cast.
        ConfigModel model = (ConfigModel) o;
        WebSettings mSettings = binding.webView.getSettings();
        // Fits wide pages to the screen width and hides the zoom buttons.
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setBuiltInZoomControls(false);
        WebView mWebView = binding.webView;
        // Relative links and resources in the HTML resolve against the app host.
        String baseUrl = AppConfig.appHost;
        String program = model.getFindAboutFzdByCode();
        // This value is passed in the MIME-type position, so the content is treated as HTML.
        String charsetName = "text/html";
        String data = program;
        String encodingName = "utf-8";
        String historyUrl = null;
        mWebView.loadDataWithBaseURL(baseUrl, data, charsetName, encodingName, historyUrl);
        // The same arguments are mirrored to the analytics JS bridge hook after the real load.
        JSHookAop.loadDataWithBaseURL(mWebView, baseUrl, data, charsetName, encodingName, historyUrl);
    }
}
