package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.ads.PushServiceInjector;

/**
 * Service component surface; injecting the push service is its only duty.
 */
public abstract class ServiceComponentBase implements PushServiceInjector, ServiceComponent, GeneratedComponent {

}
