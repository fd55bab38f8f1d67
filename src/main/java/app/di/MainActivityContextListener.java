/*
 * Context-available callback that injects MainActivity the first time it fires; the injected flag
 * turns later callbacks into no-ops.
 */
package app.di;

import android.content.Context;

import com.seltadex.appinventor.MainActivity;

import contextaware.ContextAvailableListener;

public class MainActivityContextListener implements ContextAvailableListener {
  public final MainActivityBase activity;

  public MainActivityContextListener(MainActivityBase activity) {

    this.activity = activity;

  }

  @Override

  public void onContextAvailable(Context context) {

    MainActivityBase activity = this.activity;

    if (!activity.injected) {

      // The flag is set before injecting, so a failed injection is not retried by a later
      // callback.
      activity.injected = true;

      ((MainActivityInjector) activity.componentManager()).injectMainActivity((MainActivity) activity);

    }

  }
}
