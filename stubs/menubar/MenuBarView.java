// Bridge: com.google.android.material.navigation.NavigationBarView under the invented name the first
// commit uses; OnItemSelectedListener is NavigationBarView.OnItemSelectedListener.
package menubar;

import com.google.android.material.navigation.NavigationBarView;

public final class MenuBarView {
    private MenuBarView() {
    }

    public interface OnItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
    }
}
