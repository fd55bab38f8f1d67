/*
 * Runs the app from start to finish for a person to watch. It starts a ChannelApiServer and writes
 * its URL both into the "rtstv" preferences and into a remote-config fetch file. It then tries
 * Splash and opens MainActivity directly whether or not Splash got through. After about three
 * seconds of idling it prints what the screen shows and the grid's category titles.
 */
package com.seltadex.appinventor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltadex.appinventor.models.Cat;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import obrazo.CatAdapter;
import server.ChannelApiServer;

/**
 * The start command of the README, not a test: it runs the app under Robolectric (its host here)
 * with the channel API stand-in on 127.0.0.1, prints the texts on screen and writes a screenshot
 * to target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        ChannelApiServer server = new ChannelApiServer().start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("rtstv", 0).edit().putString("api_url", server.url()).commit();
        // Same form as the fetch file in SplashTest: a one-key JSON object holding api_url.
        File fetched = File.createTempFile("remote-config", ".json");
        Files.write(fetched.toPath(), ("{\"api_url\":\"" + server.url() + "\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.fetch.file", fetched.getPath());
        System.out.println("Channel API stand-in: " + server.url());
        try {
            // setup runs the whole create-to-resume sequence; a refusal lands in the catch below
            // and the run goes on.
            Robolectric.buildActivity(Splash.class).setup();
            System.out.println("Splash: passed the signature check");
        } catch (SecurityException refused) {
            System.out.println("Splash refused: " + refused.getMessage());
        }
        System.out.println("Opening MainActivity behind the check");
        // Built directly, with the preferences written above already holding the API URL.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 30 rounds of idle plus a 100 ms sleep give background loads about three seconds to reach
        // the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = main.getWindow().getDecorView();
        System.out.println("Texts on screen:");
        printTexts(root);
        System.out.println("Home categories (the whole grid):");
        // Read from the adapter rather than the views, so rows not laid out on screen are listed
        // too.
        for (Cat cat : ((CatAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter()).getCurrentList()) {
            System.out.println("  " + cat.getTitle());
        }
        // Sized from the decor view; under the w360dp-h640dp-xhdpi qualifiers (2 pixels per dp)
        // the screen is 720 by 1280 pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so target must already exist there or the
        // stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk for its branch, so none of its children print even
        // if they are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses print too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
