package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.seltadex.appinventor.models.Ad;
import com.seltadex.appinventor.models.AppData;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

public final class AdStateHolder {

    public AppData appData;
    public boolean loading;

    /**
     * Returns null and leaves the layout untouched unless app data has an enabled start ad with
     * ad1 set; otherwise replaces all of the layout's views with a new banner.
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
        // Shown only when the start ad is enabled and ad2 is set; otherwise nothing happens.
        if (appData == null || (startAd = appData.getStart()) == null || !startAd.getEnabled() || !startAd.getAd2()) {
            return;
        }
        StartAppAd.showAd(context);
    }
}
