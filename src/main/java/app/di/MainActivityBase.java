package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile is required so the double-checked lock below publishes a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public MainActivityBase() {

    _init_();

  }

  public MainActivityBase(int contentLayoutId) {

    super(contentLayoutId);

    _init_();

  }

  private void _init_() {

    // Registered in both constructors so injection happens before onCreate whichever constructor
    // is used.
    addOnContextAvailableListener(new MainActivityContextListener(this));

  }

  public final Object componentManager() {

    if (componentManager == null) {

      synchronized (lock) {

        if (componentManager == null) {

          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);

        }

      }

    }

    return componentManager.generatedComponent();

  }

  @Override

  public final Object generatedComponent() {

    return componentManager();

  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Wraps the default factory so the component supplies the view models it knows.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());

  }
}
