/*
 * Shows a fixed web page in the shared web layout and, when the fragment is created, may show an
 * ad through the Unity Ads SDK. onCreate gets the app's ad configuration from the AdStateHolder
 * that MainActivity provides. When the unity entry is enabled and its ad2 flag is set, it starts a
 * load unless one is already flagged as in progress, and then asks for the ad to be shown. The
 * loading flag lives in that shared holder, and the load and show listeners both receive the same
 * holder. The view part matches the other web fragments.
 */
package com.seltadex.appinventor.fragments;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.FragmentWebBinding;
import com.seltadex.appinventor.models.Ad;
import com.seltadex.appinventor.models.AppData;
import com.unity3d.ads.UnityAds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ads.AdStateHolder;
import ads.UnityLoadListener;
import ads.UnityShowListener;

import util.Utils;

public final class YoutubeFragment extends Fragment {
    public final ViewBindingProperty binding = bindings.FragmentBindings.viewBinding(this, FragmentWebBinding.class, 1, bindings.ViewBindingCallbacks.DEFAULT);

    public YoutubeFragment() {
        super(R.layout.fragment_web);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        AdStateHolder adState = ((MainActivity) requireActivity()).getAdManager();
        FragmentActivity activity = requireActivity();
        Ad adData;
        // When appData or its unity entry is null, no ad is loaded or shown.
        AppData appData = adState.appData;
        if (appData != null) {
            adData = appData.getUnity();
            // Show the Unity ad when enabled, loading it first if it is not loaded yet
            if (adData != null && adData.getEnabled() && adData.getAd2()) {
                if (!adState.loading) {
                    // The flag is set before load is called, so any later onCreate skips the load
                    // call for as long as the flag stays true.
                    adState.loading = true;
                    // The placement id is stored encoded and decoded at each call; show below uses
                    // the same value.
                    UnityAds.load(Utils.decode("UmV3YXJkZWRfQW5kcm9pZA=="), new UnityLoadListener(adState));
                }

                // show is called whether or not a load was started here, including while a load is
                // still pending.
                UnityAds.show(activity, Utils.decode("UmV3YXJkZWRfQW5kcm9pZA=="), new UnityShowListener(adState));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the WebView along with the view; the next view comes with a new one.
        getBinding().web.destroy();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        FragmentWebBinding binding = getBinding();
        WebView webView = binding.web;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new YoutubeLoadingClient(binding));
        // Uses a fixed address, unlike WebFragment, which takes its URL from arguments.
        webView.loadUrl("https://site.example");
    }

    public final FragmentWebBinding getBinding() {
        return (FragmentWebBinding) binding.getValue(this, bindingProperties[0]);
    }

    // Property reference handed to the binding delegate when reading it
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(YoutubeFragment.class, "binding", "getBinding()Lcom/seltadex/appinventor/databinding/FragmentWebBinding;", 0)};
}
