/*
 * Drives MainActivity, launched with a slug extra, through PlayerFragment under Robolectric,
 * against a local channel server whose address is written to shared preferences before each
 * activity starts. open builds the activity, current finds the fragment on top of the navigation
 * host, and await polls a condition while running the main looper, because loading and player
 * setup finish later. The tests read the fragment's view model, player, related-channels adapter
 * and binding directly, and check the error layout, the full-screen move and back navigation.
 */
package com.seltadex.appinventor.fragments;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.FragmentPlayerBinding;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.ChannelApiServer;

/** The player screen, opened by slug against the channel API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    private ChannelApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ChannelApiServer().start();
        // commit() writes at once, so the URL is stored before open builds any activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("rtstv", 0).edit().putString("api_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSlugPlaysItsLinkListsRelatedChannelsAndAClickLoadsOne() throws Exception {
        PlayerFragment fragment = open("cricket-two", true);
        assertEquals(link("cricket-two"), fragment.viewModel.getLink());
        assertEquals(link("cricket-two"), fragment.player.getCurrentMediaItem().playbackProperties.uri.toString());
        RecyclerView related = fragment.getBinding5().relatedChannels;
        assertEquals(2, related.getAdapter().getItemCount());
        assertEquals("cricket-three", fragment.channelsAdapter.getCurrentList().get(1).getSlug());

        // A RecyclerView only creates view holders once it has been measured and laid out; without
        // this, findViewHolderForAdapterPosition(1) would return null.
        related.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY));
        related.layout(0, 0, 1080, 2000);
        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click replaces the fragment, so this waits until the primary navigation fragment is
        // a new instance whose player exists.
        await(() -> current() != fragment && current().player != null);
        assertEquals(link("cricket-three"), current().player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertNull(fragment.player); // released with its view
    }

    @Test
    public void anUnknownSlugShowsTheErrorLayout() throws Exception {
        // An unknown slug never gets a player, so open is told not to wait for one.
        View error = open("no-such-channel", false).requireView().findViewById(R.id.error_layout);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.connection_error), ((TextView) error.findViewById(R.id.error_des)).getText().toString());
        assertNull(current().player);
    }

    @Test
    public void fullScreenMovesThePlayerViewAndBackLeavesItFirst() throws Exception {
        PlayerFragment fragment = open("news-one", false);
        FragmentPlayerBinding binding = fragment.getBinding5();
        // Full screen moves the same playerView from playerContainer into fullContainer and
        // requests sensor landscape.
        binding.playerView.findViewById(R.id.exo_fullscreen).performClick();
        assertTrue(fragment.isFullScreen);
        assertSame(binding.fullContainer, binding.playerView.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // The first back press only leaves full screen and moves the view back, so the player
        // destination stays current.
        activity.onBackPressed();
        assertFalse(fragment.isFullScreen);
        assertSame(binding.playerContainer, binding.playerView.getParent());
        assertEquals(R.id.playerFragment, activity.navController.getCurrentDestination().getId());
        activity.onBackPressed();
        // The second press navigates, and the destination change lands only after the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void theQualityButtonDoesNothingBeforeTracksAreKnown() throws Exception {
        PlayerFragment fragment = open("football-one", true);
        assertNotNull(fragment.trackSelector);
        // Idling runs anything the click posted, so a dialog shown a little later would still be
        // caught; none appears while tracks are unknown.
        fragment.getBinding5().playerView.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String link(String slug) {
        return "https://streams.example/live/" + slug + "/index.m3u8";
    }

    /**
     * Launches MainActivity with the slug extra and returns the player fragment; playing=true also
     * waits until its player exists, which only slugs that load reach.
     */
    private PlayerFragment open(String slug, boolean playing) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("slug", slug);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        if (playing) await(() -> current().player != null);
        return current();
    }

    private PlayerFragment current() {
        // Idling first finishes pending fragment transactions before the nav host's primary
        // navigation fragment is read; the cast throws if a different fragment is on top.
        shadowOf(Looper.getMainLooper()).idle();
        return (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 200 times with 50 ms sleeps, about 10 seconds, running queued main-looper
        // work each round; the condition is checked once before the first sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A condition still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
