/*
 * Robolectric tests of where ads appear in MainActivity: the home banner, the interstitial on
 * opening the player, and the rewarded ad on the YouTube destination. Each is gated by switches in
 * the holder's AppData. The ad SDK classes expose static ids and counters that the @Before resets.
 * Each test puts its data on the activity's injected holder, recreates the activity and drains the
 * main looper before looking at views. The player test also points the app's API at a local
 * ChannelApiServer so the channel load can succeed.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.fragments.PlayerFragment;
import com.seltadex.appinventor.models.Ad;
import com.seltadex.appinventor.models.AppData;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import data.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ChannelApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetAdStandIns() {
        StartAppAd.showCount = 0;
        StartAppSDK.appId = null;
        UnityAds.gameId = null;
        UnityAds.loadCount = 0;
        UnityAds.showCount = 0;
    }

    /** Unity (enabled, ad2), start ad (enabled, ad1, ad2). */
    private static AppData data(boolean unity, boolean unityAd2, boolean start, boolean ad1, boolean ad2) {
        // The distinct ids let assertions tell which SDK was started; the Unity Ad's second switch
        // is always false here.
        return new AppData(1, new Ad("unity-id", unity, false, unityAd2), new Ad("start-id", start, ad1, ad2));
    }

    /** MainActivity recreated after its injected holder got the data. */
    private static MainActivity launch(AppData data) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The holder is one shared instance (see AppComponentTest), so the activity built by
        // recreate reads this data.
        controller.get().getAdManager().appData = data;
        controller.recreate();
        // Runs the work the recreate posted to the main thread before any view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void open(MainActivity activity, int destination, Bundle args) {
        activity.getNavController().navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeGetsABannerOnlyWithTheStartAdsAd1() {
        // Start is off, so no banner appears even with its ad1 on, and only Unity gets its id.
        MainActivity off = launch(data(true, true, false, true, true));
        assertEquals(0, ((LinearLayout) off.findViewById(R.id.ad_layout)).getChildCount());
        assertNull(StartAppSDK.appId);
        assertEquals("unity-id", UnityAds.gameId);

        // Start on with ad1 gives exactly one child in the ad layout, a Banner.
        LinearLayout adLayout = launch(data(false, false, true, true, false)).findViewById(R.id.ad_layout);
        assertTrue(adLayout.getChildCount() == 1 && adLayout.getChildAt(0) instanceof Banner);
        assertEquals("start-id", StartAppSDK.appId);
    }

    @Test
    public void playerShowsTheInterstitialOnlyWithAd2() throws Exception {
        ChannelApiServer server = new ChannelApiServer().start();
        try {
            // The app reads its API base from the "rtstv" preferences under "api_url"; commit
            // writes it synchronously before the launch so channel requests reach the local
            // server.
            RuntimeEnvironment.getApplication().getSharedPreferences("rtstv", 0).edit()
                    .putString("api_url", server.url()).commit();
            MainActivity activity = launch(data(false, false, true, true, false));
            openPlayer(activity);
            // With ad1 alone, opening the player shows no interstitial.
            assertEquals(0, StartAppAd.showCount);
            // Popping the player makes the next navigation build it again, now with ad2 on.
            activity.getNavController().popBackStack();
            activity.getAdManager().appData = data(false, false, true, false, true);
            openPlayer(activity);
            assertEquals(1, StartAppAd.showCount);
        } finally {
            server.stop();
        }
    }

    private static void openPlayer(MainActivity activity) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("slug", "cricket-one");
        open(activity, R.id.action_navigation_home_to_playerFragment, args);
        // The player lives inside the nav host fragment, so it is the host's primary navigation
        // child.
        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The channel arrives asynchronously, so the loop sleeps and drains the looper up to 200
        // times 50 ms, about ten seconds, until the LiveData holds Success.
        for (int i = 0; i < 200 && !(player.viewModel.getChannel().getValue() instanceof Resource.Success); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(player.viewModel.getChannel().getValue() instanceof Resource.Success);
    }

    @Test
    public void youtubeLoadsAndShowsTheRewardedAdOnlyWithUnitysSwitches() {
        // Unity on without its ad2, then ad2 without Unity on: neither combination may load or
        // show anything.
        MainActivity activity = launch(data(true, false, false, false, false));
        open(activity, R.id.navigation_youtube, null);
        AdStateHolder holder = activity.getAdManager();
        holder.appData = data(false, true, false, false, false);
        open(activity, R.id.navigation_youtube, null);
        assertEquals(0, UnityAds.loadCount + UnityAds.showCount);

        // Both Unity switches on gives one load and one show, and the loading flag is false again
        // afterwards.
        holder.appData = data(true, true, false, false, false);
        open(activity, R.id.navigation_youtube, null);
        assertEquals(1, UnityAds.loadCount);
        assertEquals(1, UnityAds.showCount);
        assertFalse(holder.loading);
        // A load still running is not started again, but the ad is shown.
        holder.loading = true;
        open(activity, R.id.navigation_youtube, null);
        assertEquals(1, UnityAds.loadCount);
        assertEquals(2, UnityAds.showCount);
        assertFalse(holder.loading);
        // A failed load clears the flag.
        UnityAds.gameId = null;
        holder.loading = true;
        UnityAds.load("placement", new UnityLoadListener(holder));
        assertFalse(holder.loading);
    }
}
