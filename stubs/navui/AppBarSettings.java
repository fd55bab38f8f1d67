// Bridge: androidx.navigation.ui.AppBarConfiguration under the invented name SharedKeyHolder uses;
// NavigateUpListener is AppBarConfiguration.OnNavigateUpListener.
package navui;

import androidx.navigation.ui.AppBarConfiguration;

public final class AppBarSettings {
    private AppBarSettings() {
    }

    public interface NavigateUpListener extends AppBarConfiguration.OnNavigateUpListener {
    }
}
