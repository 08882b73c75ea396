/*
 * Shows the user agreement as HTML in a WebView. initData tells the activity-scoped
 * LoginViewModel, which LoginFragment also uses, that the agreement is showing. It then creates a
 * fragment-scoped ConfigViewModel with a fresh ConfigModel and requests the agreement by page
 * code. onChanged receives the result, configures the WebView and loads the returned HTML.
 */
package com.raldezo.dividedroad.aac.ui.fragment.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel;
import com.raldezo.dividedroad.databinding.LayoutWebPrivateBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class AgreeFragment extends BaseFragment<LayoutWebPrivateBinding> implements Observer {
    @Override
    public int onLayout() {
        return R.layout.layout_web_private;
    }

    @Override
    public void initData() {
        ViewModelProviders.of(getActivity()).get(LoginViewModel.class).toAgree();
        ConfigViewModel configView = ViewModelProviders.of(this).get(ConfigViewModel.class);
        configView.setIView(this);
        configView.setModel(new ConfigModel());
        configView.getData().observe(this, this);
        configView.findUserAgreementByPageCode();
    }

    @Override
    public void onChanged(Object o) {
        // The Observer is declared raw, so the value is cast. Anything posted to the data LiveData
        // must be a ConfigModel.
        ConfigModel model = (ConfigModel) o;
        // Overview mode together with a wide viewport fits the page to the screen width; the
        // built-in zoom controls stay off.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);

        // Relative links and resources inside the HTML resolve against the app host.
        String baseUrl =  AppConfig.appHost;
        String data = model.getFindUserAgreementByPageCode();
        binding.webView.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);
        // The same arguments are also passed to the Sensors Data JSHookAop helper.
        JSHookAop.loadDataWithBaseURL(binding.webView, baseUrl, data, "text/html", "utf-8", null);
    }
}
