/*
 * Navigation listener that shows or hides MainActivity's toolbar container and bottom navigation
 * together on every destination change.
 */
package app.di;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.ActivityMainBinding;

import java.util.Objects;

import navigation.Destination;
import navigation.NavigationController;

public final class NavDestinationListener implements NavigationController.DestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, Destination destination, Bundle bundle) {
        boolean isYoutube = destination.getId() == R.id.navigation_youtube;
        // Toolbar and bottom navigation are hidden on the YouTube and player screens
        int hideBars;
        if (isYoutube) {
            hideBars = 1;
        } else {
            // hideBars is 1 only for the two destination ids checked here; every other destination
            // gives 0.
            hideBars = destination.getId() == R.id.playerFragment ? 1 : 0;
        }

        ActivityMainBinding binding;
        int visibility;

        // The binding is read on every change, so getBinding2() must return a non-null binding by
        // the first destination change.
        binding = this.activity.getBinding2();

        AppBarLayout toolbarContainer = binding.toolbarContainer;

        // XOR with 1 flips the flag: hideBars 1 gives visibility 0, so both bars become GONE, and
        // hideBars 0 gives 1 and VISIBLE.
        visibility = hideBars ^ 1;
        // GONE also releases the layout space.
        toolbarContainer.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);

        View bottomNav = binding.bottomNav;

        // Uses the same value as the toolbar, so the two bars never differ.
        bottomNav.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);
    }
}
