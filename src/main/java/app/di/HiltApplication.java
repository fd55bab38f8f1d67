package app.di;

import android.app.Application;

import com.seltadex.appinventor.App;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component manager is created with the application; injection runs in onCreate.
 */
public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              // Built once, on the first request, from the application context.
              return new AppComponent(new ApplicationContextModule(HiltApplication.this));
            }
          });

  public final Object componentManager() {

    return componentManager.generatedComponent();

  }

  @Override

  public final Object generatedComponent() {

    return componentManager();

  }

  @Override

  public void onCreate() {

    ((AppInjector) this.generatedComponent()).inject((App) this);

    super.onCreate();

  }
}
