// Stand-in for the StartApp SDK's interstitial ads. The ad SDK and its ad server cannot be had
// here, so showing an ad only counts the show (a test reads the count); no real ad is shown and no
// payment is taken. disableSplash does nothing: there is no SDK splash screen to turn off.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    /** How many interstitials were asked for. */
    public static int showCount;

    public static void disableSplash() {
    }

    public static boolean showAd(Context context) {
        showCount++;
        return true;
    }
}
