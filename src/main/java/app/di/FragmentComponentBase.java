package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-model component surface exposing the class-name to provider map.
 */
public abstract class FragmentComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent,
        GeneratedComponent {}
