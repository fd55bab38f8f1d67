/*
 * Drives MainActivity under Robolectric against a local ChannelApiServer whose URL is written into
 * the "rtstv" preferences before each launch. Every test starts with launch, which builds the
 * activity to the resumed state and then lets the main looper run. pick, settle, at and web then
 * act on the drawer, let motion finish, read the current navigation destination and find the
 * WebView of the hosted WebFragment. All checks read Robolectric shadows: the latest dialog, the
 * next started activity, and the WebView's loaded URL and back history.
 */
package com.seltadex.appinventor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.seltadex.appinventor.databinding.ActivityMainBinding;
import com.seltadex.appinventor.fragments.WebFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import server.ChannelApiServer;

/** The main shell: drawer items, bottom navigation, back, up and the slug deep link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created and started in start, stopped in stop, so each test has its own server instance.
     */
    private ChannelApiServer server;
    /**
     * Set only by launch; every helper below reads it, so they must run after a launch.
     */
    private MainActivity a;

    @Before
    public void start() throws Exception {
        server = new ChannelApiServer().start();
        // commit writes synchronously, unlike apply, so the URL is in place before the test builds
        // the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("rtstv", 0).edit().putString("api_url", server.url()).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void launch(Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the activity is fully on
        // screen when the test begins.
        a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
    }

    /** Lets the clock run so that drawer animations and navigation finish. */
    private void settle() {
        // 40 steps of 16 ms move the main looper clock 640 ms in all; calling computeScroll after
        // each step lets the drawer's settling move advance, since nothing draws frames here.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            a.getBinding().drawerLayout.computeScroll();
        }
    }

    private boolean drawerOpen() {
        return a.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /** Picks a drawer item from the open drawer; every item closes the drawer. */
    private void pick(int item) {
        // Opened without animation so the item acts on a drawer that is already open; the
        // assertion after settle then shows the item closed it.
        a.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        // Runs the item's action as a tap on it would.
        a.getBinding().navView.getMenu().performIdentifierAction(item, 0);
        settle();
        assertFalse(drawerOpen());
    }

    private int at() {
        return a.navController.getCurrentDestination().getId();
    }

    private WebView web() {
        // The shown screen is the first child fragment of the navigation host; the cast assumes a
        // WebFragment, so call web only while a web destination is current.
        Fragment host = a.getSupportFragmentManager().findFragmentById(a.getBinding().navHostFragment.getId());
        return ((WebFragment) host.getChildFragmentManager().getFragments().get(0)).getBinding().web;
    }

    @Test
    public void drawerDialogs() {
        launch(null);
        pick(R.id.cr_nav);
        Dialog copyright = ShadowDialog.getLatestDialog();
        assertTrue(copyright.isShowing());
        String text = ((TextView) copyright.findViewById(android.R.id.message)).getText().toString();
        // Passing the text as the message prints the actual dialog text when the check fails.
        assertTrue(text, text.contains("owner. \n\nThis application is 100% safe."));
        pick(R.id.privacy_nav);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("Continue", ((TextView) privacy.findViewById(android.R.id.button1)).getText().toString());
        // androidx.appcompat.R.id.custom is the AppCompat dialog frame that holds setView content;
        // the WebView is its first child.
        WebView page = (WebView) ((ViewGroup) privacy.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void drawerWebScreens() {
        launch(null);
        // Each row pairs a drawer item with the title string it should set; links holds, at the
        // same index, the URL that screen should load.
        int[][] items = {{R.id.chat_nav, R.string.live_chat}, {R.id.score_nav, R.string.live_score}, {R.id.one_cricket_nav, R.string.one_cricket}};
        String[] links = {"http://livechat.example/", "https://www.cricbuzz.com/cricket-match/live-scores", "https://www.cricket.one/"};
        for (int i = 0; i < items.length; i++) {
            pick(items[i][0]);
            // All three items lead to the same webFragment2 destination; only the title and URL
            // differ.
            assertEquals(R.id.webFragment2, at());
            assertEquals(a.getString(items[i][1]), a.getSupportActionBar().getTitle().toString());
            assertEquals(links[i], shadowOf(web()).getLastLoadedUrl());
        }
    }

    @Test
    public void drawerIntentsAndExit() {
        launch(null);
        pick(R.id.share_nav);
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // activity started.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(a.getString(R.string.share_txt), share.getStringExtra(Intent.EXTRA_TEXT));
        // Both items open the same https URL with ACTION_VIEW.
        for (int item : new int[] {R.id.more_apps_nav, R.id.update_nav}) {
            pick(item);
            Intent view = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse("https://tvapp.example"), view.getData());
        }
        // Checked first so the later assertion shows the finish comes from exit_nav and not from
        // an earlier item.
        assertFalse(a.isFinishing());
        pick(R.id.exit_nav);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bottomNavigationSwitchesScreensAndHidesBarsOnYoutube() {
        launch(null);
        ActivityMainBinding b = a.getBinding();
        // setSelectedItemId goes through the same listener as a tap, so navigation follows.
        b.bottomNav.setSelectedItemId(R.id.navigation_youtube);
        settle();
        assertEquals(R.id.navigation_youtube, at());
        // On the youtube destination both the toolbar container and the bottom bar are gone;
        // moving to radio shows them again.
        assertEquals(View.GONE, b.toolbarContainer.getVisibility());
        assertEquals(View.GONE, b.bottomNav.getVisibility());
        b.bottomNav.setSelectedItemId(R.id.navigation_radio);
        settle();
        assertEquals(R.id.navigation_radio, at());
        assertEquals(View.VISIBLE, b.toolbarContainer.getVisibility());
        assertEquals(View.VISIBLE, b.bottomNav.getVisibility());
        // Back from a top-level screen returns home, and the bottom bar follows the destination.
        a.onBackPressed();
        settle();
        assertEquals(R.id.navigation_home, at());
        assertTrue(b.bottomNav.getMenu().findItem(R.id.navigation_home).isChecked());
    }

    @Test
    public void backClosesDrawerThenGoesBackInWebHistory() {
        launch(null);
        pick(R.id.score_nav);
        ShadowWebView page = shadowOf(web());
        // Two history entries give the WebView a page to go back to.
        page.pushEntryToHistory("https://www.cricbuzz.com/cricket-match/live-scores");
        page.pushEntryToHistory("https://second.example/");
        a.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        // The order checked: back first closes an open drawer, then steps back in web history
        // while staying on webFragment2, and only then leaves for home.
        a.onBackPressed();
        settle();
        assertFalse(drawerOpen());
        assertEquals(0, page.getGoBackInvocations());
        a.onBackPressed();
        settle();
        assertEquals(R.id.webFragment2, at());
        assertEquals(1, page.getGoBackInvocations());
        a.onBackPressed();
        settle();
        assertEquals(R.id.navigation_home, at());
    }

    @Test
    public void upReturnsFromPushedScreenAndOpensDrawerOnTopLevel() {
        launch(null);
        pick(R.id.chat_nav);
        // true means the up action was handled; from the pushed web screen it pops back to home.
        assertTrue(a.onSupportNavigateUp());
        settle();
        assertEquals(R.id.navigation_home, at());
        // On home, a top-level destination, up opens the drawer instead; its return value is not
        // checked here.
        a.onSupportNavigateUp();
        settle();
        assertTrue(drawerOpen());
    }

    @Test
    public void slugExtraOpensPlayer() {
        // The slug extra routes the launch straight to playerFragment with the slug as its
        // argument, and the toolbar container is hidden there.
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("slug", "cricket-two"));
        assertEquals(R.id.playerFragment, at());
        assertEquals("cricket-two", a.navController.getBackStackEntry(R.id.playerFragment).getArguments().getString("slug"));
        assertEquals(View.GONE, a.getBinding().toolbarContainer.getVisibility());
    }
}
