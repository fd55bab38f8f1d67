package app.di;

import components.ComponentMarker;
import factories.ViewModelFactories;
import injectors.ChannelsFragmentInjector;
import injectors.PlayerFragmentInjector;

/**
 * Fragment component surface: fragment injectors plus the view-model factory entry point for
 * fragments.
 */
public abstract class MainComponentBase implements ChannelsFragmentInjector, PlayerFragmentInjector,
        ViewModelFactories.FragmentEntryPoint, ComponentMarker {

}
