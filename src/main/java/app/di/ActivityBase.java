package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component surface: activity injectors, view-model factory inputs and fragment builder
 * access.
 */
public abstract class ActivityBase implements MainActivityInjector, SplashInjector, DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent,
        GeneratedComponent {

}
