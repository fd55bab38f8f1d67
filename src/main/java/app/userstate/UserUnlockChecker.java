/*
 * Reports whether the calling user is running unlocked, using the system UserManager service.
 */
package app.userstate;

import android.content.Context;
import android.os.UserManager;

public class UserUnlockChecker {
    public static boolean isUserUnlocked2(Context context) {
        UserManager um = context.getSystemService(UserManager.class);
        return um.isUserUnlocked();
    }

}
