// Stand-in for Firebase Remote Config's ConfigContainer under the name the app calls (Google's
// Remote Config client is not usable here without its server): one set of config values (a JSON
// object of key to string value) with the time they were fetched.
package x7;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    /** Fetch time given to the defaults, which were never fetched. */
    public static final Date f = new Date(0L);

    private final JSONObject containerJson;
    private final JSONObject configs;
    private final Date fetchTime;

    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata) throws JSONException {
        JSONObject container = new JSONObject();
        container.put("configs_key", configs);
        container.put("fetch_time_key", fetchTime.getTime());
        container.put("abt_experiments_key", abtExperiments);
        container.put("personalization_metadata_key", personalizationMetadata);
        this.containerJson = container;
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    @Override
    public String toString() {
        return containerJson.toString();
    }
}
