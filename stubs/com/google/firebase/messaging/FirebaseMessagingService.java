// Stand-in for Firebase Cloud Messaging's service base. Google's messaging server cannot be had
// here, so a message is delivered the way the real service receives it: an Intent with the action
// com.google.firebase.MESSAGING_EVENT whose extras are the message; the base turns them into a
// RemoteMessage and hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // Called on the main thread here, unlike Firebase's background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
