/*
 * Abstract activity-level component type that combines the main-activity and splash injectors with
 * the view-model factory entry point.
 */
package app.di;

import components.ComponentMarker;
import factories.ViewModelFactories;

import dagger.hilt.android.components.ActivityComponent;

public abstract class ActivityBase implements MainActivityInjector, SplashInjector, ViewModelFactories.ActivityEntryPoint,
        ActivityComponent,
        dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {

}
