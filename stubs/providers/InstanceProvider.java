// Bridge: javax.inject.Provider under the first commit's name (get()).
package providers;

import javax.inject.Provider;

public interface InstanceProvider<T> extends Provider<T> {}
