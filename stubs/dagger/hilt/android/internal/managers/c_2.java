// Bridge: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager under its R8
// short name. a_2 stands for ActivityRetainedComponentBuilderEntryPoint (retainedComponentBuilder()
// hands on to d()), c_3 for ActivityRetainedLifecycleEntryPoint (getActivityRetainedLifecycle()
// hands on to b()), and d for its Lifecycle: Hilt's Lifecycle is package-private, so d holds the
// one Hilt's public generated factory makes and hands the listeners on to it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

import retainedlifecycle.RetainedLifecycle;

public final class c_2 {
  private c_2() {}

  public interface a_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder d();

    @Override
    default dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return d();
    }
  }

  public interface c_3 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    RetainedLifecycle b();

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return b().lifecycle();
    }
  }

  public static final class d implements RetainedLifecycle {
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public d() {}

    @Override
    public ActivityRetainedLifecycle lifecycle() {
      return lifecycle;
    }

    @Override
    public void addOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
      lifecycle.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
      lifecycle.removeOnClearedListener(listener);
    }
  }
}
