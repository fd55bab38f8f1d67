// Stand-in for the StartApp SDK's entry point. The ad SDK and its ad server cannot be had here, so
// initialising it only records the app id it was given (a test reads it).
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /** The app id of the last init, or null before any. */
    public static String appId;

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }
}
