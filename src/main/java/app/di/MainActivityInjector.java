/*
 * Member-injection entry point for MainActivity, implemented by the activity component.
 */
package app.di;

import com.seltadex.appinventor.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
