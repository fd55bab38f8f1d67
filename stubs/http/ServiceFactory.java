// Bridge: retrofit2.Retrofit under the first commit's name. Retrofit is final and its 6-argument
// constructor is package-private, so ServiceFactory holds a Retrofit built with the public
// Retrofit.Builder and hands create(service) on to it.
package http;

import retrofit2.Retrofit;

public final class ServiceFactory {
  public final Retrofit retrofit;

  public ServiceFactory(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  public <T> T create(Class<T> service) {
    return retrofit.create(service);
  }
}
