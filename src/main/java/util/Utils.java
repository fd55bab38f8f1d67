/*
 * Static helpers for the app's screens: a typed child-view lookup, a string pass-through, and a
 * gate that checks every network for a VPN transport. When it finds one, it shows a dialog that
 * back and outside taps can't dismiss. None of the methods keeps state between calls.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.CaptureDialogClickListener;

import com.seltadex.appinventor.R;

public final class Utils {

    private Utils() {
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast, so a
     * wrong type fails at the caller's assignment with ClassCastException.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Passes the string on unchanged.
     */
    public static String decode(String s) {
        return s;
    }

    /**
     * The capture gate: while a VPN network is active it shows the capture dialog and returns
     * false, else it returns true.
     */
    public static boolean checkCapture(Activity activity) {
        // getSystemService can give null; with no manager the loop is skipped, vpn stays false and
        // the gate opens.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean vpn = false;
        if (manager != null) {
            // Every network is checked, not only the default one, so a VPN running alongside Wi-Fi
            // still closes the gate. A network whose capabilities come back null is skipped.
            for (Network network : manager.getAllNetworks()) {
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpn = true;
                }
            }
        }
        if (!vpn) {
            return true;
        }
        // What pressing the only button does is left to CaptureDialogClickListener, which gets the
        // activity.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.capture_title)
                .setMessage(R.string.capture_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new CaptureDialogClickListener(activity))
                .create()
                .show();
        // False tells the caller that the dialog was shown instead of letting it go on.
        return false;
    }
}
