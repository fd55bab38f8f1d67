package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ChannelsFragmentInjector;
import injectors.PlayerFragmentInjector;

/**
 * Fragment component surface: fragment injectors plus the view-model factory entry point for
 * fragments.
 */
public abstract class MainComponentBase implements ChannelsFragmentInjector, PlayerFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

}
