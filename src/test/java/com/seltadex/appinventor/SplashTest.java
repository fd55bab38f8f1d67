/*
 * Tests Splash, whose onCreate throws SecurityException when Robolectric builds it, by driving it
 * through behindCheck. behindCheck catches the refusal, clears the finishing flag, sets a files
 * path, restores saved state, sets the layout and marks the lifecycle resumed, so loadSplash and
 * the view model can then be driven by hand. serve writes a copy of the default channel data with
 * a chosen version and starts a ChannelApiServer on it. await idles the main looper until a
 * condition holds or its rounds run out.
 */
package com.seltadex.appinventor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistryController;

import app.di.AppComponent;
import callbacks.SwitchCallback;
import callbacks.SwitchCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seltadex.appinventor.databinding.ActivitySplashBinding;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import listeners.SplashFailureListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import server.ChannelApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Set by serve or directly by a test; it stays null in tests that start no server, which
     * tearDown checks.
     */
    private ChannelApiServer server;
    /**
     * The channel file from the last serve call; a test deletes and rewrites it so the server
     * first fails and then answers again.
     */
    private Path data;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Cleared so a fetch file set by one test is not seen by the next in the same JVM.
        System.clearProperty("remoteconfig.fetch.file");
    }

    @Test
    public void signatureCheckRefusesUnsignedBuild() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class);
        // create is the refused step; afterwards the activity is finishing and has no layout, as
        // the null progress bar shows.
        assertThrows(SecurityException.class, controller::create);
        assertTrue(controller.get().isFinishing());
        assertNull(controller.get().findViewById(R.id.pb));
    }

    @Test
    public void fetchedApiUrlIsStoredAndLoadOpensMainActivityWithSlug() throws Exception {
        Path fetch = Files.createTempFile("remote-config", ".json");
        // The fetch file is a one-key JSON object whose api_url points at the server serve(1) just
        // started.
        Files.write(fetch, ("{\"api_url\":\"" + serve(1) + "\"}").getBytes(UTF_8));
        System.setProperty("remoteconfig.fetch.file", fetch.toString());
        // behindCheck keeps this intent, so its slug extra is there when the splash starts
        // MainActivity.
        Splash splash = behindCheck(new Intent().putExtra("slug", "news-one"));
        w7.b_2 config = w7.b_2.getInstance();
        com.google.firebase.remoteconfig.internal.a_2 handler = config.g;
        // The task chain is built by hand on the config's fields: a SwitchCallback on success, a
        // SwitchCompleteListener registered with the splash as its activity, so it is dropped if
        // the splash stops, and a SplashFailureListener on failure.
        handler.e.b().continueWithTask(handler.c, new l2.k_2(handler, 0)).onSuccessTask(l2.m.z).onSuccessTask(config.c, new SwitchCallback(config, 7)).addOnCompleteListener(splash, new SwitchCompleteListener(config, splash, 7))
                .addOnFailureListener(new SplashFailureListener(splash));
        // Polls because the fetch and the HTTP load finish off the main thread; peek leaves the
        // intent in place for the checks below.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(server.url(), splash.getSharedPreferences("rtstv", 0).getString("api_url", null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("news-one", next.getStringExtra("slug"));
        // The app component's client holds the version the server sent: 1, from serve(1).
        assertEquals(1, ((AppComponent) ((App) splash.getApplication()).generatedComponent()).clientProvider.get().appData.getVersion());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionShowsUpdatePromptThatOpensPortal() throws Exception {
        Splash splash = behindCheck(new Intent());
        // With version 2 served, the splash shows a dialog instead of moving on, and its positive
        // button opens a web URL.
        splash.loadSplash(serve(2));
        await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://tvportal.example", next.getDataString());
    }

    @Test
    public void errorShowsErrorLayoutAndRetryHidesItAndLoadsAgain() throws Exception {
        String url = serve(1);
        // The bytes are kept and the file deleted, so the server already started has nothing to
        // serve and the first load fails.
        byte[] served = Files.readAllBytes(data);
        Files.delete(data);
        Splash splash = behindCheck(new Intent());
        ActivitySplashBinding binding = splash.getBinding3();
        splash.loadSplash(url);
        await(() -> binding.errorLayout.rootView.getVisibility() == View.VISIBLE);
        assertEquals(splash.getString(R.string.connection_error), binding.errorLayout.errorDes.getText().toString());
        // The file is restored before retry, so the second load succeeds and the splash moves on.
        Files.write(data, served);
        binding.errorLayout.retryButton.performClick();
        // Retry hides the error layout at once, before the new load completes.
        assertEquals(View.GONE, binding.errorLayout.rootView.getVisibility());
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    @Test
    public void activeVpnShowsCaptureDialogAndLoadsNothing() throws Exception {
        Splash splash = behindCheck(new Intent());
        ConnectivityManager manager = splash.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The active network's capabilities now include TRANSPORT_VPN.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), vpn);
        splash.loadSplash(serve(1));
        // No observer on appData shows that loadSplash stopped before subscribing to the load.
        assertFalse(splash.getViewModel().appData.hasObservers());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's work run on the main looper before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void filesPathWith999ClosesApp() throws Exception {
        Splash splash = behindCheck(new Intent());
        // Replacing mFilesDir on the base context makes getFilesDir return this path with 999 in
        // it.
        ReflectionHelpers.setField(splash.getBaseContext(), "mFilesDir", new File("/tmp/rtstv-999/files"));
        assertTrue(splash.getFilesDir().getPath().contains("999"));
        server = new ChannelApiServer().start();
        // With that path the splash finishes and, as in the VPN case, never observes appData.
        splash.loadSplash(server.url());
        assertTrue(splash.isFinishing());
        assertFalse(splash.getViewModel().appData.hasObservers());
    }

    @Test
    public void appSubscribesToLatestVersionTopic() {
        // Idling lets the app's startup work run before the topic list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseMessaging.getInstance().h.getResult().getTopics().contains("latestVersion"));
    }

    /** The Splash after its refused onCreate: the test begins behind the check with its layout set. */
    private static Splash behindCheck(Intent intent) {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, intent);
        assertThrows(SecurityException.class, controller::create);
        Splash splash = controller.get();
        // Clears the flag the refused create set, so later isFinishing checks show only what the
        // test itself caused.
        shadowOf(splash).resetIsFinishing();
        // A files path with no 999 and few dots, whatever name Robolectric gives the data directory.
        ReflectionHelpers.setField(splash.getBaseContext(), "mFilesDir", new File("/tmp/rtstv/files"));
        // What super.onCreate would restore: the saved state the view model factory reads.
        ((SavedStateRegistryController) ReflectionHelpers.getField(splash, "mSavedStateRegistryController")).performRestore(null);
        // Set by hand because the refused onCreate never reached it; the binding's error layout
        // and progress bar come from it.
        splash.setContentView(R.layout.activity_splash);
        ((LifecycleRegistry) splash.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return splash;
    }

    private String serve(int version) throws Exception {
        data = Files.createTempFile("channels", ".json");
        String text = new String(Files.readAllBytes(ChannelApiServer.DEFAULT_DATA_FILE), UTF_8);
        // Only the exact text "version": 1, with one space, is replaced; serve(1) therefore leaves
        // the data as it is.
        Files.write(data, text.replace("\"version\": 1", "\"version\": " + version).getBytes(UTF_8));
        server = new ChannelApiServer(data).start();
        return server.url();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of idle plus a 100 ms sleep, about 10 seconds, before the final
        // assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
