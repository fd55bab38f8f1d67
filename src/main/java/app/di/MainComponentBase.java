/*
 * Abstract fragment component type that combines the channels and player fragment injectors, the
 * fragment component interface and the fragment view-model factory entry point.
 */
package app.di;

import components.ComponentMarker;
import factories.ViewModelFactories;

import dagger.hilt.android.components.FragmentComponent;
import injectors.ChannelsFragmentInjector;
import injectors.PlayerFragmentInjector;

public abstract class MainComponentBase implements ChannelsFragmentInjector, PlayerFragmentInjector,
        FragmentComponent,
        ViewModelFactories.FragmentEntryPoint, ComponentMarker {

}
