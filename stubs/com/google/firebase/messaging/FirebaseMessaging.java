// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging) under the names the app
// calls. Google's messaging server cannot be reached here, so topic subscriptions are recorded by
// the topics subscriber (com.google.firebase.messaging.a_2) instead of being sent to the server; a
// test reads them with FirebaseMessaging.getInstance().h.getResult().getTopics() or through
// FirebaseMessaging.l. Messages are delivered by the service base (FirebaseMessagingService).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    /** The topics subscriber of the most recently made instance. */
    public static a_2 l;

    /** The topics subscriber, ready at once (there is no token to wait for). */
    public final Task<a_2> h;

    public FirebaseMessaging(y6.c_2 app) {
        app.a();
        a_2 subscriber = new a_2();
        l = subscriber;
        this.h = Tasks.forResult(subscriber);
    }

    public static FirebaseMessaging getInstance(y6.c_2 app) {
        return app.d.b(FirebaseMessaging.class);
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(y6.c_2.b());
    }

    public Task<Void> subscribeToTopic(String topic) {
        return h.onSuccessTask(new j5.a_2(topic));
    }
}
