// Stand-in for Firebase Remote Config's settings-applying task (the body of setConfigSettingsAsync)
// under the name the app calls; Google's Remote Config client is not usable here without its
// server. It stores the settings in the Remote Config metadata preferences, where the fetch reads
// the minimum fetch interval.
package w7;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final b_2 remoteConfig;
    private final g_2 settings;

    public a_2(b_2 remoteConfig, g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.setConfigSettings(settings);
        return null;
    }
}
