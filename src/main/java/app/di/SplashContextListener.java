/*
 * Context-available callback that injects the Splash activity the first time it fires; later
 * callbacks see the injected flag and do nothing.
 */
package app.di;

import android.content.Context;

import com.seltadex.appinventor.Splash;

import contextaware.ContextAvailableListener;

public class SplashContextListener implements ContextAvailableListener {
  public final SplashActivityBase activity;

  public SplashContextListener(SplashActivityBase activity) {

    this.activity = activity;

  }

  @Override

  public void onContextAvailable(Context context) {

    SplashActivityBase activity = this.activity;

    if (!activity.injected) {

      // The flag is set before injecting, so a failed injection is not retried.
      activity.injected = true;

      ((SplashInjector) activity.componentManager()).injectSplash((Splash) activity);

    }

  }
}
