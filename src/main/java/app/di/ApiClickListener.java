/*
 * Retry listener for the splash screen: on click it hides the error layout, then asks the splash
 * view model to load data from the API string given at construction.
 */
package app.di;

import android.view.View;

import com.seltadex.appinventor.Splash;

public final class ApiClickListener implements View.OnClickListener {
    public final Splash activity;
    public final String api;

    public ApiClickListener(Splash activity, String api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onClick(View view) {
        Splash splash = this.activity;
        String api = this.api;
        // The retry layout is hidden before the reload starts.
        splash.getBinding3().errorLayout.rootView.setVisibility(View.GONE);
        splash.getViewModel().loadData(api);
    }
}
