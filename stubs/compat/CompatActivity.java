// Bridge: androidx.appcompat.app.AppCompatActivity under the name the first commit's activity
// bases extend. The R8-named members hand on to AppCompatActivity: o() is
// getDefaultViewModelProviderFactory, y() getSupportFragmentManager, C() getDelegate, h the
// OnBackPressedDispatcher and F() onSupportNavigateUp; addContextAvailableListener is
// addOnContextAvailableListener. o()'s type is ViewModelProvider.Factory under its R8 name k0_2.b_2.
package compat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k0_2;

public abstract class CompatActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher h = getOnBackPressedDispatcher();

    public CompatActivity() {
        super();
    }

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public k0_2.b_2 o() {
        return k0_2.b_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o();
    }

    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public FragmentManager y() {
        return getSupportFragmentManager();
    }

    public AppCompatDelegate C() {
        return getDelegate();
    }

    public boolean F() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return F();
    }
}
