/*
 * Unity show callback bound to an AdStateHolder. Both completion and show failure clear the
 * holder's loading flag. Start and click events do nothing.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final AdStateHolder owner;

    public UnityShowListener(AdStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        owner.loading = false;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        owner.loading = false;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
}
