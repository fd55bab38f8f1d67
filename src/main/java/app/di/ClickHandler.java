/*
 * Click listener whose action depends on kind. Kind 0 treats the target as the Splash activity and
 * opens a fixed web address through an ACTION_VIEW intent. Any other kind treats the target as a
 * PlayerFragment and opens a track-selection dialog for its selector's current mapped tracks. The
 * target is cast at click time, so a kind that does not match its target throws
 * ClassCastException.
 */
package app.di;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.Splash;
import com.seltadex.appinventor.fragments.PlayerFragment;

import java.util.Objects;

import trackselection.DefaultSelector;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        if (currentKind == 0) {
            Splash splash = (Splash) this.target;
            Uri uri = Uri.parse("https://tvportal.example");
            splash.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else {
            PlayerFragment pf = (PlayerFragment) this.target;
            // The dialog is skipped silently when there is no track selector or it has no mapped
            // track info yet.
            if (pf.trackSelector != null) {
                Object params = pf.trackSelector.getCurrentMappedTrackInfo();
                if (params != null) {
                    Context context = pf.requireContext();
                    String title = pf.getResources().getString(R.string.quality_title);
                    DefaultSelector selector = pf.trackSelector;
                    Objects.requireNonNull(selector);
                    // Renderer index 0 is the one whose tracks the dialog offers.
                    TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(context, title, selector, 0);
                    // The AppCompat dialog builder is driven by reflection; the framework builder is the fallback
                    Dialog dialog = builder.build();
                    dialog.show();
                }
            }
        }
    }
}
