/*
 * Shows an agreement page in a web view. initData tells the activity-scoped LoginViewModel via
 * toAgree, then has a fragment-scoped ConfigViewModel fetch the protocol detail. onChanged renders
 * the returned HTML each time the config data emits.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.raldezo.dividedroad.databinding.LayoutWebBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

public class AgreeFragment extends BaseFragment<LayoutWebBinding>
        implements Observer {

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }

    @Override
    public void initData() {
        LoginViewModel viewModel = ViewModelProviders.of(getActivity())
                .get(LoginViewModel.class);
        viewModel.toAgree();

        // Fragment scope gives this screen its own config model, and setIView links the view model
        // back to this fragment.
        ConfigViewModel model = ViewModelProviders.of(this).get(ConfigViewModel.class);
        model.setIView(this);
        model.setModel(new ConfigModel());

        model.getData().observe(this, this);

        model.fzdProtocolTypeDetail("26e795fca6107f2c9cb2344b137f552c");
    }

    @Override
    public void onChanged(Object o) {
        ConfigModel model = (ConfigModel) o;

        // Fits the page to the view width and turns off the built-in zoom controls before anything
        // is loaded.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        WebView webView = binding.webView;
        String baseUrl = AppConfig.appHost;
        String gain = model.getGain();
        // The getGain HTML is loaded as inline content with the app host as base URL, so relative
        // links and resources resolve against that host.
        webView.loadDataWithBaseURL(baseUrl, gain, "text/html", "utf-8", null);
        JSHookAop.loadDataWithBaseURL(webView, baseUrl, gain, "text/html", "utf-8", null);
    }
}
