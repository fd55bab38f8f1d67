package injectors;

import com.seltadex.appinventor.fragments.ChannelsFragment;

/**
 * Implemented by the fragment component; screens.BaseFragment calls it once per ChannelsFragment.
 */
public interface ChannelsFragmentInjector {
    /**
     * Members of channelsFragment are set here, before they can be read.
     */
    void injectChannelsFragment(ChannelsFragment channelsFragment);
}
