package callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.Observer;

import app.di.ClickHandler;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.Splash;
import com.seltadex.appinventor.databinding.ActivitySplashBinding;
import com.seltadex.appinventor.databinding.ErrorLayoutBinding;
import com.seltadex.appinventor.models.AppData;

import data.Resource;

/**
 * Two callbacks of Splash in one class. Kind 7 is the last step of the Remote Config fetch: it
 * activates the fetched values (target is the Remote Config instance). Kind 8 observes the app data
 * of the Splash view model (target is the Splash): Loading shows the progress bar; Success shows the
 * update prompt when the app data names a newer version than the installed one, else opens
 * MainActivity with the launching intent's extras and finishes; Error shows the error layout.
 */
public final class SwitchCallback implements SuccessContinuation<Void, Boolean>, Observer<Resource<AppData>> {
    public final Object target;
    public final int kind;

    /**
     * target must match the callback in use: a Splash for onChanged, or what then() casts to.
     */
    public SwitchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        // The returned task becomes the continuation's result, so listeners added after it see the
        // Boolean it completes with.
        return ((w7.b_2) this.target).activate();
    }

    @Override
    public void onChanged(Resource<AppData> resource) {
        Splash splash = (Splash) this.target;
        ActivitySplashBinding binding = splash.getBinding3();
        // Every state other than Loading hides the bar, including the Success that leads to the
        // update prompt.
        binding.progressBar.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
        if (resource instanceof Resource.Success) {
            // The view model has already given the app data to the ad holder.
            AppData appData = ((Resource.Success<AppData>) resource).data;
            // Compared as longs: e.g. app data version 12 against installed 11 shows the prompt;
            // an equal or lower version goes on to MainActivity.
            if (appData.getVersion() > installedVersionCode(splash)) {
                AlertDialog dialog = new AlertDialog.Builder(splash)
                        .setTitle(R.string.update_title)
                        .setMessage(R.string.update_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_button, null)
                        .show();
                // Set on the button itself, so the prompt stays open after the portal is opened.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(splash, 0));
                // Splash stays open behind the non-cancelable prompt, and MainActivity is never
                // started on this path.
                return;
            }
            Intent intent = new Intent(splash, MainActivity.class);
            Bundle extras = splash.getIntent().getExtras();
            // getExtras is null when the launching intent carried none, and putExtras is then
            // skipped.
            if (extras != null) {
                intent.putExtras(extras);
            }
            splash.startActivity(intent);
            // Finishing takes Splash off the back stack, so back from MainActivity does not return
            // to it.
            splash.finish();
        } else if (resource instanceof Resource.Error) {
            // The progress bar is already hidden above for this state.
            int code = ((Resource.Error) resource).code;
            ErrorLayoutBinding errorLayout = binding.errorLayout;
            errorLayout.rootView.setVisibility(View.VISIBLE);
            // Code 0 maps to no internet, 1 to a connection error, and any other value to
            // unexpected error.
            errorLayout.errorDes.setText(code != 0 ? code != 1 ? R.string.unexpected_error : R.string.connection_error
                    : R.string.no_internet);
        }
    }

    private static long installedVersionCode(Splash splash) {
        try {
            PackageInfo info = splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0);
            // Gives the long version code on every API level, including the major part on newer
            // ones.
            return PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
