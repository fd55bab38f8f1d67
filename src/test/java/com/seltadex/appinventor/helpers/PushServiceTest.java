/*
 * Runs PushService as a Robolectric service and checks the notifications its messages produce.
 * post packs alternating key/value strings into a messaging-event intent, starts the service with
 * it, and fetches the notification whose id the service saved under notId in the rtstv
 * preferences. opens and style then read that notification's content intent and its style
 * template. One test calls onMessageReceived directly to see which extras survive into the message
 * data, and one serves a PNG from a local HTTP server for the image field.
 */
package com.seltadex.appinventor.helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.seltadex.appinventor.Splash;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    /** Delivers a message as the app gets it; returns its notification. */
    private Notification post(String... keyValues) {
        Bundle extras = new Bundle();
        // Arguments must come in key/value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            extras.putString(keyValues[i], keyValues[i + 1]);
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(extras);
        // startCommand hands the intent to onStartCommand, the path a delivered message takes;
        // notId read afterwards is the id of the notification just posted, or 0 when none was
        // saved.
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
        int id = context.getSharedPreferences("rtstv", 0).getInt("notId", 0);
        return shadowOf(manager).getNotification(id);
    }

    private Intent opens(String... keyValues) {
        // The PendingIntent's saved intent shows which screen tapping the notification opens.
        return shadowOf(post(keyValues).contentIntent).getSavedIntent();
    }

    private String style(String... keyValues) {
        return post(keyValues).extras.getString(Notification.EXTRA_TEMPLATE);
    }

    @Test
    public void eachMessagePostsANotificationOpeningWhatItsTypeSays() {
        Intent splash = opens("type", "1", "query", "cricket-one");
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("cricket-one", splash.getStringExtra("slug"));
        Intent view = opens("type", "2", "query", "https://site.example/match");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://site.example/match", view.getDataString());
        // A message without a type, or with a type other than 1 or 2, opens Splash without a slug.
        for (Intent other : new Intent[]{opens("title", "t"), opens("type", "x", "query", "q")}) {
            assertEquals(Splash.class.getName(), other.getComponent().getClassName());
            assertNull(other.getStringExtra("slug"));
        }
        // Each message gets its own id, so none replaces another.
        assertEquals(4, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void dataIsRebuiltFromTheStringExtrasWithoutTransportKeys() {
        Bundle extras = new Bundle();
        // Transport keys such as google.sent_time, from and collapse_key are dropped, as is the
        // int extra, so only title should remain.
        for (String key : new String[]{"google.sent_time", "gcm.n.e", "from", "message_type", "collapse_key", "title"}) {
            extras.putString(key, "v");
        }
        extras.putInt("count", 3);
        RemoteMessage message = new RemoteMessage(extras);
        Robolectric.buildService(PushService.class).create().get().onMessageReceived(message);
        assertEquals(Map.of("title", "v"), message.data);
    }

    @Test
    public void imageGivesBigPictureAndABrokenOneBigText() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 takes a free loopback port; only /image.png is served, so /missing.png gets a 404
        // and the image load fails.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals(Notification.BigPictureStyle.class.getName(), style("image", base + "/image.png"));
            assertEquals(Notification.BigTextStyle.class.getName(), style("image", base + "/missing.png"));
            // A message with no image also uses the big-text style.
            assertEquals(Notification.BigTextStyle.class.getName(), style("body", "b"));
        } finally {
            server.stop(0);
        }
    }
}
