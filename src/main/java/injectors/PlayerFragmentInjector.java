package injectors;

import com.seltadex.appinventor.fragments.PlayerFragment;

/**
 * Implemented by the fragment component; screens.BaseFragment calls it once per PlayerFragment.
 */
public interface PlayerFragmentInjector {
    /**
     * Members of playerFragment are set here, before they can be read.
     */
    void injectPlayerFragment(PlayerFragment playerFragment);
}
