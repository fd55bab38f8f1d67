/*
 * Runs at app start after the base onCreate: fetches the FirebaseMessaging instance for c_2.b()
 * while holding the FirebaseMessaging class lock, then chains a j5.a_2 built with "latestVersion"
 * onto that instance's h task.
 */
package com.seltadex.appinventor;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;

import q3.g_2;

import app.di.HiltApplication;

import y6.c_2;

public final class App extends HiltApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        final a_2 messagingField = FirebaseMessaging.l;
        final FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(c_2.b());
        }
        g_2.d(instance, "FirebaseMessaging.getInstance()");
        instance.h.onSuccessTask(new j5.a_2("latestVersion"));
    }
}
