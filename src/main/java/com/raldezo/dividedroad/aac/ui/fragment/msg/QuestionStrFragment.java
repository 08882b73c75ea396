/*
 * Shows one common problem's HTML content in a WebView. onCreate keeps the "html" argument.
 * initData sets up the WebView, observes a fragment-scoped ProblemViewModel and requests the
 * problem by that stored value. onChanged renders the content that comes back.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.response.ProblemResponse;
import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ProblemViewModel;
import com.raldezo.dividedroad.databinding.LayoutWebBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

public class QuestionStrFragment
        extends BaseFragment<LayoutWebBinding>
        implements Observer {

    /**
     * Holds the "html" argument, which is used as the lookup key for the problem. An absent key
     * gives "", and missing arguments leave it null.
     */
    public String htmlContent;

    @Override
    public void onChanged(Object data) {
        ProblemResponse model =
                (ProblemResponse) data;
        WebView webView = binding.webView;
        String problemContent = model.getProblemContent();
        // appHost is the base URL, so relative links and resources in the content resolve against
        // it.
        webView.loadDataWithBaseURL(AppConfig.appHost,
                problemContent,
                "text/html",
                "utf-8",
                null);
        // Hands the same page and base URL to the analytics JS bridge hook.
        JSHookAop.loadDataWithBaseURL(webView,
                AppConfig.appHost,
                problemContent,
                "text/html",
                "utf-8",
                null);
    }

    @Override
    public void initData() {
        // Fits the page to the screen width, with no zoom buttons.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        ProblemViewModel problemViewModel =
                ViewModelProviders.of(this).get(ProblemViewModel.class);
        problemViewModel.setIView(this);
        problemViewModel.setModel(new ProblemResponse());
        problemViewModel.getData().observe(this,
                this);
        problemViewModel.findCommonProbleById(htmlContent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            htmlContent = bundle.getString("html", "");
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }
}
