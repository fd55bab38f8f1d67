package support;

/**
 * The ad holder under the name that the injection graph creates it by: it is app.ads.AdStateHolder.
 */
public final class MainActivityHelper extends ads.AdStateHolder {
}
