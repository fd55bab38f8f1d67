package app.di;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level component surface: application injection, context-fix flags and child
 * component builders.
 */
public abstract class ActivityRetainedBase implements AppInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Hilt 2.38.1 has no FragmentGetContextFix entry point of its own; screens.BaseFragment reads
   * these flags from the application component as Hilt's flag is read (empty: the fix is off).
   */
  public abstract Set<Boolean> contextFixFlags();
}
