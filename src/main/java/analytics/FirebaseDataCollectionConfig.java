/*
 * Decides whether automatic data collection starts out enabled and stores the answer in
 * dataCollectionEnabled once, at construction. A value saved in the per-key preferences file wins.
 * Otherwise the boolean under the same key in the app's manifest meta-data is used. Otherwise the
 * result is true. The context and preferences kept here are the ones that lookup used.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class FirebaseDataCollectionConfig {

  public final SharedPreferences preferences;
  public final Context context;
  public final Publisher callback;
  public boolean dataCollectionEnabled;

  public FirebaseDataCollectionConfig(Context context, String persistenceKey, Publisher callback) {
    // Device-protected storage exists from API 24, and files in it can be read before the user
    // unlocks the device; older versions keep the caller's context.
    this.context = Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : context;
    // One preferences file per persistence key.
    this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    this.callback = callback;
    this.dataCollectionEnabled = readAutoDataCollectionEnabled();
  }

  private boolean readAutoDataCollectionEnabled() {
    if (this.preferences.contains("firebase_data_collection_default_enabled")) {
      // The fallback true never applies here, because contains was checked first.
      return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      try {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
          // Without GET_META_DATA, metaData is not filled in.
          ApplicationInfo applicationInfo =
              packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
          if (applicationInfo != null
              && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
            // Bundle.getBoolean gives false if the key holds something other than a boolean.
            return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
          // Fall back to the default below.
      }
      // Reached when there is no package manager, no application info or meta-data, no such
      // meta-data key, or the package name is not found.
      return true;
    }
  }
}
