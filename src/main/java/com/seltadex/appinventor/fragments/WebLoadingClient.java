/*
 * Drives the progress bar for WebFragment from page events: the bar is shown when a page starts
 * loading and hidden again when it finishes or when the WebView reports an error.
 */
package com.seltadex.appinventor.fragments;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltadex.appinventor.databinding.FragmentWebBinding;

public final class WebLoadingClient extends WebViewClient {
    public final FragmentWebBinding binding;

    public WebLoadingClient(FragmentWebBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // View.GONE (8) removes the bar from the layout once the page is done.
        this.binding.pbWeb.setVisibility(8);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // View.VISIBLE (0) brings the bar back on every new page start.
        this.binding.pbWeb.setVisibility(0);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Hides the bar for errors on any request of the page, including subresources.
        this.binding.pbWeb.setVisibility(8);
    }
}
