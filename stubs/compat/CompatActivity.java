// Bridge: androidx.appcompat.app.AppCompatActivity under the name the first commit's activity
// bases extend. o() is getDefaultViewModelProviderFactory under its R8 name, typed as
// ViewModelProvider.Factory under its R8 name k0_2.b_2; addContextAvailableListener is
// addOnContextAvailableListener.
package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k0_2;

public abstract class CompatActivity extends AppCompatActivity {
    public CompatActivity() {
        super();
    }

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public k0_2.b_2 o() {
        return k0_2.b_2.of(super.getDefaultViewModelProviderFactory());
    }

    /**
     * Routed through o(); overriding o() changes this factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o();
    }

    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
