// Bridge: androidx.appcompat.app.AlertDialog.Builder under the invented name ActionDispatcher uses.
package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
