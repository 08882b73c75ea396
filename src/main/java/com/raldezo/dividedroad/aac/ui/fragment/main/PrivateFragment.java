/*
 * Requests a document through ConfigViewModel and shows the returned HTML in a WebView. initData
 * sets up the model, view and observer before sending the request. onChanged then loads the HTML
 * against the app host and forwards the same call to the analytics JS hook.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.webkit.WebView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.databinding.LayoutWebPrivateBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class PrivateFragment extends BaseFragment<LayoutWebPrivateBinding> implements Observer {
    @Override
    public int onLayout() {
        return R.layout.layout_web_private;
    }

    @Override
    public void initData() {
        // The view model is scoped to this fragment.
        ConfigViewModel configViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        configViewModel.setModel(new ConfigModel());
        configViewModel.setIView(this);
        // The observer is attached before the request is sent, so the response reaches onChanged.
        configViewModel.getData().observe(this, this);
        configViewModel.fzdProtocolTypeDetail("6e19db40a5f24d448d066fa06052243a");
    }

    @Override
    public void onChanged(Object response) {
        // Assumes the LiveData posts a ConfigModel.
        ConfigModel model = (ConfigModel) response;

        // Overview mode together with the wide viewport fits the page to the screen width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        /* 自适应屏幕 */
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);

        WebView webView = binding.webView;
        // Relative links in the HTML resolve against the app host.
        String baseURL = AppConfig.appHost;
        String data = model.getFindAboutFzdByCode();
        String mimeType = "text/html";
        String encoding = "utf-8";
        String failUrl = null;
        webView.loadDataWithBaseURL(baseURL, data, mimeType, encoding, failUrl);

        // Repeats the load arguments so the analytics JS bridge can hook this WebView.
        JSHookAop.loadDataWithBaseURL(webView, baseURL, data, mimeType, encoding, failUrl);
    }
}
