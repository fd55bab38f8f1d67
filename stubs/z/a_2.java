// Bridge: androidx.core.content.ContextCompat under the R8 name the first commit calls; d is its
// API 24 part, whose a(context) is createDeviceProtectedStorageContext.
package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static final class d {
        private d() {
        }

        public static Context a(Context context) {
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }
}
