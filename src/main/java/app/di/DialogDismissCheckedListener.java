/*
 * Dialog button listener that only dismisses the dialog; it holds no state, so the single INSTANCE
 * is shared.
 */
package app.di;

import android.content.DialogInterface;

public final class DialogDismissCheckedListener implements DialogInterface.OnClickListener {
    public static final DialogDismissCheckedListener INSTANCE = new DialogDismissCheckedListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
