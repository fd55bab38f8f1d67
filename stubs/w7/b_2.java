// Stand-in for FirebaseRemoteConfig under the name the app calls. Google's Remote Config server
// cannot be reached here, so the stand-in keeps the client's parts and replaces only the server:
// - settings (w7.g_2) are stored in the metadata preferences by w7.a_2;
// - defaults: Splash parses res/xml/remote_config_defaults.xml into a ConfigContainer (x7.f_2) and
//   puts it into the defaults cache `f`;
// - fetch: the fetch handler `g` reads the server values from a local JSON file named by the system
//   property "remoteconfig.fetch.file" (see com.google.firebase.remoteconfig.internal.a_2); with no
//   such property the fetch fails, as it would without a network;
// - activate() copies the fetched values to the active ones;
// - getString(key) reads the active values, then the defaults, then answers "".
// The caches live in memory for the life of the process.
package w7;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class b_2 {
    /** Value of getString for a key that has no active and no default value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    public final Context a;
    public final Executor c;
    /** The defaults cache. */
    public final ConfigCacheClient f;
    /** The fetch handler. */
    public final a_2 g;
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();

    b_2(Context context, Executor executor) {
        this.a = context;
        this.c = executor;
        this.f = new ConfigCacheClient();
        ConfigMetadataClient metadata = new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.g = new a_2(executor, new ConfigCacheClient(), metadata);
    }

    /**
     * The default app's Remote Config instance.
     */
    public static b_2 getInstance() {
        return ((k_2) y6.c_2.b().d.b(k_2.class)).c();
    }

    /**
     * Makes the fetched values active. Answers true when they replaced the active values, false
     * when nothing was fetched or the fetched values are not newer than the active ones.
     */
    public synchronized Task<Boolean> activate() {
        // The task returned here is already complete, unlike FirebaseRemoteConfig, whose activate
        // finishes later on its executor once both caches are read.
        x7.f_2 fetched = g.e.b().getResult();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        x7.f_2 active = activatedConfigsCache.b().getResult();
        if (active != null && !fetched.getFetchTime().after(active.getFetchTime())) {
            return Tasks.forResult(false);
        }
        activatedConfigsCache.c(fetched);
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = valueOf(activatedConfigsCache.b().getResult(), key);
        if (value == null) {
            value = valueOf(f.b().getResult(), key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private static String valueOf(x7.f_2 container, String key) {
        if (container == null) {
            return null;
        }
        JSONObject configs = container.getConfigs();
        return configs.has(key) ? configs.optString(key) : null;
    }
}
