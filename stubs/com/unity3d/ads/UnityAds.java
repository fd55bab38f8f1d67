// Stand-in for the Unity Ads SDK. The SDK and its ad server cannot be had here, so it shows no real
// ad and takes no payment: initialize records the game id, load and show answer at once through the
// listeners, and the counts are kept for a test to read. Without initialize a load fails and a show
// fails; after it a load succeeds and a show starts and completes.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /** The game id of the last initialize, or null before any. */
    public static String gameId;
    public static int loadCount;
    public static int showCount;

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    /**
     * Calls the listener before returning; Unity Ads answers later, asynchronously.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        loadCount++;
        if (gameId == null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
        } else {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (gameId == null) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized");
            return;
        }
        showCount++;
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
