// Stand-in for the third-party signature checker that the app calls under this name (it is not
// part of AndroidX; the checker itself cannot be had here). It stays in force: it computes the
// running package's signing-certificate fingerprint (SHA-1 of the first certificate, upper-case
// hex bytes joined by ':'), encodes that text the way the expected string is encoded (Base64) and
// compares the two. On a mismatch, or when the package has no signature (an unsigned build, as
// under Robolectric), it closes the app: finishAffinity() and a SecurityException out of the
// caller's onCreate, so nothing after the check runs. The expected string is never decoded, and no
// setting passes the check.
package androidx.android.core.tasks.auth;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MainListSpinner {
    private MainListSpinner() {
    }

    public static void onCreate(Activity activity, String expected) {
        String fingerprint = signingFingerprint(activity);
        String encoded = fingerprint == null ? null
                : Base64.encodeToString(fingerprint.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        if (encoded == null || !encoded.equals(expected)) {
            activity.finishAffinity();
            throw new SecurityException("The app's signing certificate does not match; the app is closed.");
        }
    }

    /**
     * SHA-1 of the first signing certificate as "AB:CD:...", or null when there is none.
     */
    private static String signingFingerprint(Activity activity) {
        Signature[] signatures;
        try {
            PackageManager packageManager = activity.getPackageManager();
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = packageManager.getPackageInfo(activity.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = packageManager.getPackageInfo(activity.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            return null;
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            if (hex.length() > 0) {
                hex.append(':');
            }
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
