/*
 * Shows a web page whose address arrives through navigation arguments, using the shared web layout
 * and WebLoadingClient for the progress bar. NavArgsLazy parses the arguments into WebArgs on
 * demand, getting its Bundle from WebArgumentsProvider. The binding is read through a delegate and
 * the property reference in bindingProperties. The URL is first read in onViewCreated, so a
 * missing arguments bundle surfaces there as an IllegalStateException.
 */
package com.seltadex.appinventor.fragments;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.FragmentWebBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import args.WebArgs;

public final class WebFragment extends Fragment {
    /**
     * Lazily parsed navigation arguments; getValue builds WebArgs from the Bundle on first use and
     * returns that same instance afterwards.
     */
    public final NavArgsLazy viewModel;
    public final ViewBindingProperty binding = bindings.FragmentBindings.viewBinding(this, FragmentWebBinding.class, 1, bindings.ViewBindingCallbacks.DEFAULT);

    public WebFragment() {
        super(R.layout.fragment_web);
        // Built in the constructor, but nothing is read until getValue, which matters because
        // arguments are usually attached after construction.
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebArgs.class), new WebArgumentsProvider(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the WebView when the view is torn down; a new one comes with the next view.
        getBinding().web.destroy();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        FragmentWebBinding binding = getBinding();
        WebView webView = binding.web;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is installed before loading, so the bar appears for the first page too.
        webView.setWebViewClient(new WebLoadingClient(binding));
        // The first access to viewModel happens here, which triggers reading and parsing the
        // arguments.
        webView.loadUrl(((WebArgs) this.viewModel.getValue()).url);
    }

    public final FragmentWebBinding getBinding() {
        return (FragmentWebBinding) binding.getValue(this, bindingProperties[0]);
    }

    // Property reference handed to the binding delegate when reading it
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(WebFragment.class, "binding", "getBinding()Lcom/seltadex/appinventor/databinding/FragmentWebBinding;", 0)};
}
