/*
 * Abstract service component type that provides the push-service injector and the component
 * marker.
 */
package app.di;

import components.ComponentMarker;
import app.di.PushServiceInjector;

public abstract class ServiceComponentBase implements PushServiceInjector, ComponentMarker {

}
