// Stand-in for the StartApp SDK's standard banner. The ad SDK and its ad server cannot be had here,
// so the banner is a plain view that shows no real ad and takes no payment; hiding and showing it
// only change its visibility.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BannerStandard extends FrameLayout {

    public BannerStandard(Context context) {
        super(context);
    }

    public void hideBanner() {
        setVisibility(View.GONE);
    }

    public void showBanner() {
        setVisibility(View.VISIBLE);
    }
}
