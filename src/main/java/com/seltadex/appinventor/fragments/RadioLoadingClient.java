/*
 * Toggles the web layout's progress bar from WebView page events. The bar is shown when a page
 * starts and hidden again when the page finishes or an error is reported.
 */
package com.seltadex.appinventor.fragments;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltadex.appinventor.databinding.FragmentWebBinding;

public final class RadioLoadingClient extends WebViewClient {
    public final FragmentWebBinding binding;

    public RadioLoadingClient(FragmentWebBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 8 is View.GONE, so the bar takes up no space once loading ends.
        this.binding.pbWeb.setVisibility(8);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // 0 is View.VISIBLE; each new navigation shows the bar again.
        this.binding.pbWeb.setVisibility(0);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Called for errors on any request the page makes, not only the main document, and each
        // such error hides the bar.
        this.binding.pbWeb.setVisibility(8);
    }
}
