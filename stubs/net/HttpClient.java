// Bridge: okhttp3.OkHttpClient under the first commit's name. OkHttpClient's constructor that takes
// a builder is internal, so `new HttpClient(new HttpClient.Builder())` holds the client that the
// public OkHttpClient.Builder.build() makes; HttpClient.Builder holds that OkHttpClient.Builder.
package net;

import okhttp3.OkHttpClient;

public final class HttpClient {
  public final OkHttpClient client;

  public HttpClient(Builder builder) {
    this.client = builder.builder.build();
  }

  public static final class Builder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
  }
}
