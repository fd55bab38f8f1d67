// Bridge: dagger.internal.DoubleCheck under the first commit's name. `new CachingProvider(p)`
// hands on to DoubleCheck.provider(p), which builds the value once and keeps it.
package caching;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import providers.InstanceProvider;

public final class CachingProvider<T> implements InstanceProvider<T> {
  private final Provider<T> cached;

  public CachingProvider(Provider<T> provider) {
    this.cached = DoubleCheck.provider(provider);
  }

  @Override
  public T get() {
    return cached.get();
  }
}
