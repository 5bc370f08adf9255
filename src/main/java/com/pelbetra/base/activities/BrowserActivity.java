package com.pelbetra.base.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.BrowserContract;
import com.pelbetra.base.databinding.ActivityBrowserBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.UrlUtils;

import java.util.Collections;
import java.util.List;

/**
 * In-app web view. The address is first resolved through the server's redirect, then loaded. With
 * override set, links that one of the app's screens handles open that screen instead of loading
 * here. A sign-in page hands its access token to the "Android" JavaScript interface, which signs
 * the account in.
 */
public class BrowserActivity extends InjectedActivity<BrowserContract.Presenter> implements BrowserContract.View {

    private static final String EXTRA_URL = "BrowserActivity.extra_url";
    private static final String EXTRA_OVERRIDE_URL = "BrowserActivity.extra_override_url";
    private static final String EXTRA_SUBTITLE = "BrowserActivity.subtitle";

    protected ActivityBrowserBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        String url = getIntent().getStringExtra(EXTRA_URL);
        String subtitle = getIntent().getStringExtra(EXTRA_SUBTITLE);
        binding.browserSubtitle.setText(TextUtils.isEmpty(subtitle) ? UrlUtils.getCleanHost(url) : subtitle);
        binding.browserClose.setOnClickListener(v -> finish());

        WebView webView = binding.activityBrowserWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new SignInBridge(), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.browserTitle.setText(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                return getIntent().getBooleanExtra(EXTRA_OVERRIDE_URL, false) && openInApp(link);
            }
        });

        presenter.redirect(url);
    }

    /**
     * Opened before sign-in too (single sign-on, password reset), so it neither asks for a
     * signed-in user nor shows the session modals.
     */
    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    @Override
    public void onBackPressed() {
        if (binding.activityBrowserWebView.canGoBack()) {
            binding.activityBrowserWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    //----------------------------------------------------------------------------------------------
    // BrowserContract.View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void redirectTo(String url) {
        binding.activityBrowserWebView.loadUrl(url);
    }

    @Override
    public void authenticationClose() {
        finish();
    }

    @Override
    public void authenticationError() {
        showToast(R.string.fragment_sign_in_error);
        finish();
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    /**
     * Opens the link as a deep link when a screen of this app takes it.
     */
    private boolean openInApp(String link) {
        Intent intent = IntentFactory.deepLink(this, link);
        if (intent.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        startActivity(intent);
        return true;
    }

    /**
     * Called by the page's script on a background thread; the token is handed on on the main
     * thread, only while the shown page is on the host of the community's sign-on route (any
     * other page, such as a link from a post, may not sign the user in).
     */
    private class SignInBridge {
        @JavascriptInterface
        public void authenticate(String accessToken) {
            runOnUiThread(() -> {
                String current = binding.activityBrowserWebView.getUrl();
                String trustedHost = presenter.getSignInHost();
                if (trustedHost != null && current != null
                        && trustedHost.equals(Uri.parse(current).getHost())) {
                    presenter.authenticate(accessToken);
                }
            });
        }
    }
}
