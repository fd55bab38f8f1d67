/*
 * Shows a fixed web page inside the shared web layout, with RadioLoadingClient driving the loading
 * bar. The view binding comes from a delegate tied to this fragment, and getBinding reads it
 * through the property reference in bindingProperties. onViewCreated configures the WebView and
 * starts the load; onDestroyView destroys the WebView when the view goes away.
 */
package com.seltadex.appinventor.fragments;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.FragmentWebBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RadioFragment extends Fragment {
    /**
     * A delegate created once for each fragment instance; each read yields the FragmentWebBinding
     * for the fragment's current view.
     */
    public final ViewBindingProperty binding = bindings.FragmentBindings.viewBinding(this, FragmentWebBinding.class, 1, bindings.ViewBindingCallbacks.DEFAULT);

    public RadioFragment() {
        // Passing the layout id lets Fragment inflate fragment_web itself, so no onCreateView
        // override is needed.
        super(R.layout.fragment_web);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the WebView's resources; the next onViewCreated gets a freshly inflated one.
        getBinding().web.destroy();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        FragmentWebBinding binding = getBinding();
        WebView webView = binding.web;
        // JavaScript, DOM storage and script-opened windows are all enabled before loading, so the
        // page's scripts have them from the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is set before loadUrl so the first page start already shows the progress bar.
        webView.setWebViewClient(new RadioLoadingClient(binding));
        webView.loadUrl("https://radio.net.bd/");
    }

    public final FragmentWebBinding getBinding() {
        return (FragmentWebBinding) binding.getValue(this, bindingProperties[0]);
    }

    // Property reference handed to the binding delegate when reading it
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(RadioFragment.class, "binding", "getBinding()Lcom/seltadex/appinventor/databinding/FragmentWebBinding;", 0)};
}
