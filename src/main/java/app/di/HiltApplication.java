/*
 * Application base that owns the root component manager. Its supplier creates AppComponent from a
 * ContextModule wrapping this application. onCreate injects the application through the
 * AppInjector taken from the manager, and only then runs the platform onCreate.
 */
package app.di;

import android.app.Application;

import com.seltadex.appinventor.App;

import components.ComponentManagerHolder;

import modules.ContextModule;

public abstract class HiltApplication extends Application implements ComponentManagerHolder {
  public final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              // Built once, on the first request, from the application context.
              return AppComponent.create(new ContextModule(HiltApplication.this));
            }
          });

  @Override

  public final Object componentManager() {

    return componentManager.h();

  }

  @Override

  public void onCreate() {

    ((AppInjector) this.componentManager.h()).inject((App) this);

    super.onCreate();

  }
}
