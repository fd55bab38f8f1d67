package callbacks;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.seltadex.appinventor.Splash;

/**
 * Runs when the Remote Config fetch-and-activate of Splash completes. On success it reads the API
 * URL from Remote Config, keeps it as "api_url" in the "rtstv" preferences (where the injection
 * graph reads it for the other screens) and starts the Splash load with it. A failed fetch is left
 * to SplashFailureListener.
 */
public final class SwitchCompleteListener implements OnCompleteListener<Boolean> {
    /**
     * Remote Config key of the API URL; its default value is in res/xml/remote_config_defaults.xml.
     */
    public static final String API_URL_KEY = "api_url";

    public final w7.b_2 remoteConfig;
    public final Splash splash;
    public final int kind;

    public SwitchCompleteListener(w7.b_2 remoteConfig, Splash splash, int kind) {
        this.remoteConfig = remoteConfig;
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            return;
        }
        // Read only after the task succeeded, so any value it activated is already current.
        String url = this.remoteConfig.getString(API_URL_KEY);
        // Saved before loadSplash, so screens opened from that load read the same URL; apply
        // writes in the background.
        this.splash.getSharedPreferences("rtstv", Context.MODE_PRIVATE).edit()
                .putString("api_url", url).apply();
        this.splash.loadSplash(url);
    }
}
