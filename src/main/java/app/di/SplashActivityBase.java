/*
 * Base for the Splash activity that injects it once, when a context first becomes available,
 * through a lazily created component manager. o() passes the superclass result through
 * ViewModelFactories.createActivityFactory.
 */
package app.di;

import androidx.lifecycle.k0_2;

import compat.CompatActivity;
import components.ComponentManagerHolder;
import factories.ViewModelFactories;

public abstract class SplashActivityBase extends CompatActivity implements ComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object lock = new Object();

  /**
   * Set by SplashContextListener so that a repeated context callback skips injection.
   */
  public boolean injected = false;

  public SplashActivityBase() {

    _init_();

  }

  public SplashActivityBase(int contentLayoutId) {

    super(contentLayoutId);

    _init_();

  }

  private void _init_() {

    addContextAvailableListener(new SplashContextListener(this));

  }

  @Override

  public final Object componentManager() {

    // The volatile field and the second null check under the lock make sure only one manager is
    // created when callers race.
    if (componentManager == null) {

      synchronized (lock) {

        if (componentManager == null) {

          componentManager = new dagger.hilt.android.internal.managers.a_2(this);

        }

      }

    }

    return componentManager.h();

  }

  @Override

  public k0_2.b_2 o() {

    return ViewModelFactories.createActivityFactory(this, super.o());

  }
}
