/*
 * Gates ad display and ad SDK startup on switches held in app data. Each method reads the current
 * appData once. It returns without effect when appData, or the ad entry it needs, is missing or
 * turned off; otherwise it acts. The loading flag is never set here; only the Unity load and show
 * listeners clear it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.seltadex.appinventor.models.Ad;
import com.seltadex.appinventor.models.AppData;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

public class AdStateHolder {

    public AppData appData;
    /**
     * Cleared to false by the Unity listeners when an ad fails to load, finishes showing or fails
     * to show.
     */
    public boolean loading;

    /**
     * Empties the layout of its views and puts a new banner in it, then returns the banner.
     * Returns null and leaves the layout alone when the start entry is missing, disabled, or its
     * ad1 switch is off.
     */
    public final Banner showBanner(Activity activity, LinearLayout linearLayout) {
        Ad startAd;
        AppData appData = this.appData;
        if (appData == null || (startAd = appData.getStart()) == null || !startAd.getEnabled() || !startAd.getAd1()) {
            return null;
        }
        Banner banner = new Banner(activity);
        linearLayout.removeAllViews();
        linearLayout.addView(banner);
        return banner;
    }

    public final void showInterstitial(Context context) {
        Ad startAd;
        AppData appData = this.appData;
        // Same gate as the banner, but on the ad2 switch.
        if (appData == null || (startAd = appData.getStart()) == null || !startAd.getEnabled() || !startAd.getAd2()) {
            return;
        }
        StartAppAd.showAd(context);
    }

    /**
     * Starts the ad SDKs whose switches are on in app data, each with its id from app data; does
     * nothing without app data.
     */
    public final void loadAds(Context context) {
        AppData appData = this.appData;
        if (appData == null) {
            return;
        }
        Ad startAd = appData.getStart();
        if (startAd != null && startAd.getEnabled()) {
            StartAppSDK.init(context, startAd.getId());
        }
        Ad unityAd = appData.getUnity();
        if (unityAd != null && unityAd.getEnabled()) {
            UnityAds.initialize(context, unityAd.getId(), false);
        }
    }
}
