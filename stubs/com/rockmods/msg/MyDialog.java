// Stand-in for a repackager's injected message dialog (com.rockmods.msg.MyDialog), which is no part
// of the app and cannot be had here. MainActivity.onResume calls ShowMyMsg; this stand-in shows
// nothing.
package com.rockmods.msg;

import android.app.Activity;

public final class MyDialog {
    private MyDialog() {
    }

    /** Does nothing visible: no dialog, no message. */
    public static void ShowMyMsg(Activity activity) {
    }
}
