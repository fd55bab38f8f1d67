// Bridge: okhttp3.HttpUrl under the first commit's name. HttpUrl is final, so WebUrl.get(url)
// holds the HttpUrl.get(url) it hands on to, with its pathSegments().
package net;

import java.util.List;

import okhttp3.HttpUrl;

public final class WebUrl {
  public final HttpUrl url;

  public final List<String> pathSegments;

  private WebUrl(HttpUrl url) {
    this.url = url;
    this.pathSegments = url.pathSegments();
  }

  public static WebUrl get(String url) {
    return new WebUrl(HttpUrl.get(url));
  }

  @Override
  public String toString() {
    return url.toString();
  }
}
