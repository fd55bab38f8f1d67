// Stand-in for Firebase Cloud Messaging's subscribe step (subscribeToTopic's continuation) under
// the name the app calls; Google's messaging server cannot be reached here. It hands the topic to
// the topics subscriber (com.google.firebase.messaging.a_2), which records it.
package j5;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class a_2 implements SuccessContinuation<com.google.firebase.messaging.a_2, Void> {
    private final String topic;

    public a_2(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(com.google.firebase.messaging.a_2 subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
