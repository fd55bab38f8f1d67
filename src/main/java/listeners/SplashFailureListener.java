package listeners;

import android.util.Log;

import callbacks.SwitchCompleteListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.seltadex.appinventor.Splash;

/**
 * Runs when the Remote Config fetch of Splash fails: nothing new was activated, so Remote Config
 * answers the API URL from its defaults (res/xml/remote_config_defaults.xml), and Splash loads with
 * that.
 */
public final class SplashFailureListener implements OnFailureListener {
    public final Splash splash;

    public SplashFailureListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("Splash", "Remote Config fetch failed; loading with the default API URL.", e);
        // Unlike SwitchCompleteListener, this URL is not saved as "api_url" in the "rtstv"
        // preferences; only this load uses it.
        this.splash.loadSplash(w7.b_2.getInstance().getString(SwitchCompleteListener.API_URL_KEY));
    }
}
