package app.di;

import com.seltadex.appinventor.Splash;

/**
 * Member-injection entry point for the Splash activity, implemented by the activity component.
 */
public interface SplashInjector {
    void injectSplash(Splash splash);
}
