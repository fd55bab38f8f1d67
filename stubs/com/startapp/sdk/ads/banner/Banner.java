// Stand-in for the StartApp SDK's banner. The ad SDK and its ad server cannot be had here, so the
// banner is a plain view with the text "Ad": it shows no real ad and takes no payment.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.TextView;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

public class Banner extends BannerStandard {

    public Banner(Activity activity) {
        super(activity);
        TextView label = new TextView(activity);
        label.setText("Ad");
        addView(label);
    }
}
