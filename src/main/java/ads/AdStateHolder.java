package ads;

/**
 * The ad holder under the second name that MainActivity, ViewModelSplash and YoutubeFragment use:
 * it is app.ads.AdStateHolder.
 */
public class AdStateHolder extends app.ads.AdStateHolder {
}
