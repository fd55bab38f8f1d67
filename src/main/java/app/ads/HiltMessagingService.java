/*
 * Base for the push-message service that lazily builds a Hilt service component and injects itself
 * through it once, in onCreate, before the Firebase service's own creation runs.
 */
package app.ads;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.seltadex.appinventor.helpers.PushService;

import di.ComponentOwner;

public abstract class HiltMessagingService extends FirebaseMessagingService implements ComponentOwner {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one component manager is made even
        // when several threads call this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a second injection; the cast assumes the concrete subclass is a
        // PushService.
        if (!injected) {
            injected = true;
            ((PushServiceInjector) (generatedComponent())).inject((PushService) (this));
        }
        super.onCreate();
    }
}
