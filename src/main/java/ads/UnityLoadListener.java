package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * The Unity load listener under the second name that YoutubeFragment uses: it hands each callback
 * on to app.ads.UnityLoadListener.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    /**
     * All load callbacks are forwarded here unchanged, placement id and error included.
     */
    private final app.ads.UnityLoadListener listener;

    /**
     * Each wrapper builds its own delegate with the owner given here.
     */
    public UnityLoadListener(AdStateHolder owner) {
        listener = new app.ads.UnityLoadListener(owner);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        listener.onUnityAdsAdLoaded(placementId);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        listener.onUnityAdsFailedToLoad(placementId, unityAdsLoadError, message);
    }
}
