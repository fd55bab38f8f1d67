/*
 * Unity load callback bound to an AdStateHolder: a failed load clears the holder's loading flag,
 * while a successful load leaves it unchanged.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final AdStateHolder owner;

    public UnityLoadListener(AdStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        owner.loading = false;
    }
}
