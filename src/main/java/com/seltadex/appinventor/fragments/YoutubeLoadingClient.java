/*
 * Toggles the progress bar for YoutubeFragment from WebView callbacks, making it visible when a
 * page starts and gone when the page finishes or an error is reported.
 */
package com.seltadex.appinventor.fragments;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltadex.appinventor.databinding.FragmentWebBinding;

public final class YoutubeLoadingClient extends WebViewClient {
    public final FragmentWebBinding binding;

    public YoutubeLoadingClient(FragmentWebBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 8 is View.GONE, so the hidden bar takes up no layout space.
        this.binding.pbWeb.setVisibility(8);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // 0 is View.VISIBLE, which shows the bar again for each new navigation.
        this.binding.pbWeb.setVisibility(0);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Triggered by a failure on any request of the page, so a single failed resource also
        // hides the bar.
        this.binding.pbWeb.setVisibility(8);
    }
}
