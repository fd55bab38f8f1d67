/*
 * Robolectric test of AdStateHolder.loadAds, which starts the ad SDK of each Ad whose enabled
 * switch is on by writing that Ad's id into the SDK's static field. The static ids are reset
 * before every test because they outlive a test instance.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.seltadex.appinventor.models.Ad;
import com.seltadex.appinventor.models.AppData;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad holder's switches: which ad SDK starts. */
@RunWith(RobolectricTestRunner.class)
public class AdStateHolderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdStateHolder holder = new AdStateHolder();

    @Before
    public void reset() {
        StartAppSDK.appId = null;
        UnityAds.gameId = null;
    }

    @Test
    public void loadAdsStartsOnlyTheSdksSwitchedOn() {
        // A fresh holder has no data set, so nothing may start.
        holder.loadAds(activity);
        assertNull(StartAppSDK.appId);
        // Unity is off and start is on, so only StartApp gets an id, even though Unity's other two
        // switches are on.
        holder.appData = new AppData(1, new Ad("game", false, true, true), new Ad("app", true, false, false));
        holder.loadAds(activity);
        assertEquals("app", StartAppSDK.appId);
        assertNull(UnityAds.gameId);
        // Now Unity is on and start is off. The switched-off start Ad writes nothing, so "app"
        // from the call before remains rather than "other".
        holder.appData = new AppData(1, new Ad("game", true, false, false), new Ad("other", false, true, true));
        holder.loadAds(activity);
        assertEquals("game", UnityAds.gameId);
        assertEquals("app", StartAppSDK.appId);
    }
}
