package app.di;

import android.app.Application;

import com.seltadex.appinventor.App;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The component manager is created with the application; injection runs in onCreate.
 */
public abstract class HiltApplication extends Application implements GeneratedComponentManagerHolder {
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              // Built once, on the first request, from the application context.
              return new AppComponent(new ApplicationContextModule(HiltApplication.this));
            }
          });

  @Override

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {

    return componentManager;

  }

  @Override

  public final Object generatedComponent() {

    return componentManager.generatedComponent();

  }

  @Override

  public void onCreate() {

    ((AppInjector) this.generatedComponent()).inject((App) this);

    super.onCreate();

  }
}
