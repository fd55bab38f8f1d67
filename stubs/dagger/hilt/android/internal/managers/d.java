// Bridge: dagger.hilt.android.internal.managers.ApplicationComponentManager under its R8 short
// name. The real class is final, so this holds one and hands h() on to its generatedComponent().
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

public final class d implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager manager;

  public d(ComponentSupplier componentCreator) {
    this.manager = new ApplicationComponentManager(componentCreator);
  }

  public Object h() {
    return manager.generatedComponent();
  }

  @Override
  public Object generatedComponent() {
    return h();
  }
}
