/*
 * Dialog button handler that dismisses the dialog, then closes this activity and every activity
 * below it in the same task through finishAffinity.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

public final class CaptureDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public CaptureDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity $this$showCaptureDialog = this.activity;
        dialog.dismiss();
        $this$showCaptureDialog.finishAffinity();
    }
}
