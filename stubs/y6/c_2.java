// Stand-in for the Firebase app (FirebaseApp) under the name the app calls. The real client needs
// Google's servers and a google-services configuration, neither of which can be had here. This one
// holds the application context and a small component runtime that hands out the Remote Config
// component (w7.k_2) and FirebaseMessaging, one of each per app. The default app is made from the
// running Application (as Firebase's init provider would do); when the running Application changes
// (a new Robolectric test), a new default app is made for it.
package y6;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static c_2 defaultApp;

    private final Context applicationContext;

    /**
     * The component runtime: b(Class) returns this app's component of that class.
     */
    public final Components d = new Components(this);

    private c_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * getInstance(): the default app of the running Application.
     */
    public static synchronized c_2 b() {
        Context current = currentApplication();
        // Unlike Firebase's getInstance, which throws with no default app, this always makes one,
        // even with a null context.
        if (defaultApp == null || defaultApp.applicationContext != current) {
            defaultApp = new c_2(current);
        }
        return defaultApp;
    }

    /**
     * checkNotDeleted(): fails when there is no running Application to make the app from.
     */
    public void a() {
        // Firebase's checkNotDeleted fails only on a deleted app; this fails on a missing context.
        if (applicationContext == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
    }

    public Context getApplicationContext() {
        a();
        return applicationContext;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * The components of one app, each made on first request.
     */
    public static final class Components {
        private final c_2 app;
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components(c_2 app) {
            this.app = app;
        }

        public synchronized <T> T b(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                if (type == w7.k_2.class) {
                    component = new w7.k_2(app);
                } else if (type == FirebaseMessaging.class) {
                    component = new FirebaseMessaging(app);
                } else {
                    throw new IllegalArgumentException("No Firebase component " + type.getName());
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
