/*
 * Stateless dialog button listener, shared through INSTANCE, that dismisses the dialog whichever
 * button was pressed.
 */
package app.di;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
