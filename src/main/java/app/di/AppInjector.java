/*
 * Injection entry point for the application object, called from HiltApplication.onCreate.
 */
package app.di;

import com.seltadex.appinventor.App;

public interface AppInjector {
    void inject(App app);
}
