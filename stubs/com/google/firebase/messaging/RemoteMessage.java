// Stand-in for Firebase Cloud Messaging's RemoteMessage. Google's messaging server and its client
// cannot be had here, so a message is just the extras Bundle it was delivered with and the data map
// that the receiving service reads (and rebuilds from the extras when it is absent).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {

    /** The extras the message was delivered with (never null; empty when there were none). */
    public Bundle extras;

    /** The message's data fields; null until someone builds them. */
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }
}
