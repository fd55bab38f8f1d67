/*
 * Builds one app.ads.UnityShowListener per instance in the constructor and sends all four show
 * callbacks to it with their arguments unchanged, so the app.ads listener alone decides what a
 * click, start, completion or failure does to the holder.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The Unity show listener under the second name that YoutubeFragment uses: it hands each callback
 * on to app.ads.UnityShowListener.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    private final app.ads.UnityShowListener listener;

    public UnityShowListener(AdStateHolder owner) {
        // The owner fits here because ads.AdStateHolder extends app.ads.AdStateHolder.
        listener = new app.ads.UnityShowListener(owner);
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        listener.onUnityAdsShowClick(placementId);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        listener.onUnityAdsShowComplete(placementId, state);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        listener.onUnityAdsShowFailure(placementId, error, message);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        listener.onUnityAdsShowStart(placementId);
    }
}
