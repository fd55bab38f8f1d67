/*
 * Injection entry point that the service component is cast to, filling a PushService.
 */
package app.ads;

import com.seltadex.appinventor.helpers.PushService;

public interface PushServiceInjector {
    void inject(PushService service);
}
