package app.di;

import com.seltadex.appinventor.helpers.PushService;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Second name of app.ads.PushServiceInjector, as the service component surface imports it: the
 * service component implements it, and inject(service) hands on to injectPushService(service).
 */
public interface PushServiceInjector extends app.ads.PushServiceInjector, ServiceComponent {
  void injectPushService(PushService service);

  /**
   * A default method, so the component only implements injectPushService and both entry points
   * reach the same code.
   */
  @Override
  default void inject(PushService service) {
    injectPushService(service);
  }
}
