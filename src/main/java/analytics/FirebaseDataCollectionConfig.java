package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import k7.c_2;

public class FirebaseDataCollectionConfig {

  public final SharedPreferences preferences;
  public final Context context;
  public final c_2 callback;
  public boolean dataCollectionEnabled;

  public FirebaseDataCollectionConfig(Context context, String persistenceKey, c_2 callback) {
    this.context = Build.VERSION.SDK_INT >= 24 ? z.a_2.d.a(context) : context;
    // One preferences file per persistence key; mode 0 is MODE_PRIVATE.
    this.preferences = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
    this.callback = callback;
    this.dataCollectionEnabled = readAutoDataCollectionEnabled();
  }

  private boolean readAutoDataCollectionEnabled() {
    // A stored preference wins over manifest metadata; the default true is never used because the
    // key exists.
    if (this.preferences.contains("firebase_data_collection_default_enabled")) {
      return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      try {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
          // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
          ApplicationInfo applicationInfo =
              packageManager.getApplicationInfo(this.context.getPackageName(), 128);
          if (applicationInfo != null
              && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
            return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
          // Fall back to the default below.
      }
      // Enabled by default, including when the package lookup fails.
      return true;
    }
  }
}
