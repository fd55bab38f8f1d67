// Stand-in for Unity Ads' load listener. The Unity Ads SDK and its ad server cannot be had here;
// see UnityAds.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
