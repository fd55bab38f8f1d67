/*
 * Bundles many unrelated callback interfaces into one class: each instance holds a target object
 * and an int kind, and every callback casts target to the type that callback expects. An instance
 * therefore only works for the interface it was built for, and a wrong pairing fails with
 * ClassCastException when the callback runs. Menu selection and invoke branch on kind, while the
 * other callbacks ignore it. The paths cover drawer and menu navigation in the main screen, player
 * and media-source listener notifications, grouping event-store cursor rows, DRM error delivery,
 * display refresh timing, and reacting to UI state in the player screen.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.navigation.NavigationView;
import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.R;
import com.seltadex.appinventor.databinding.ErrorLayoutBinding;
import com.seltadex.appinventor.fragments.PlayerFragment;
import com.seltadex.appinventor.models.ChannelItem;

import app.ads.AdStateHolder;
import alerts.AlertBuilder;
import callbacks.CallbackSet;
import app.di.DialogDismissCheckedListener;
import app.di.DialogDismissListener;
import drm.DrmEvents;
import events.Flags;
import events.ListenerGroup;
import events.ValueConsumer;
import eventstore.EventStore;
import mediaevents.ListenerList;
import menubar.MenuBarView;
import nav.NavControl;
import androidx.navigation.NavController;
import player.PlaybackSnapshot;
import player.PlayerHandle;
import player.PlayerImpl;
import reflection.Property;
import source.MediaSourceListener;
import state.UiState;
import support.Checks;
import support.Notifier;
import video.VideoFrameTiming;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Callers choose kind to match the callback they register: 0 routes menu selection to a
 * NavController and any other value to the main drawer, while invoke separates 1, 3 and every
 * other value.
 */
public final class ActionDispatcher
        implements MenuBarView.OnItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener,
        EventStore.Function,
        ListenerGroup.Event,
        ListenerGroup.FinishedEvent,
        ValueConsumer,
        Notifier.Receiver,
        ListenerList.Action,
        VideoFrameTiming.DisplayWatcher.Listener,
        Observer, CallbackSet.Handler {
    // 'kind' selects which callback this instance serves, 'target' is the object it acts on
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that kind and target agree; a mismatch shows up only when the callback fires
     * and a cast fails.
     */
    public ActionDispatcher(final Object target, final int kind) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * For kind 0 the result comes from Checks.selectMenuDestination; for every other kind the
     * drawer item is handled, the drawer is closed and true is returned, even for ids this switch
     * does not know.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController navController;
        switch (kind) {


            case 0:
                navController = ((NavController) target);
                Checks.checkParameter(navController, "$navController");
                Checks.checkParameter(item, "item");
                // The helper's boolean is passed straight back, and for this listener true makes
                // the menu show the item as selected.
                return Checks.selectMenuDestination(item, navController);

            default:
                // target is the MainActivity whose drawer menu was used
                MainActivity mainMenu = ((MainActivity) target);
                Property<Object>[] properties = MainActivity.delegatedProperties;
                Checks.checkParameter(mainMenu, "this$0");
                Checks.checkParameter(item, "it");
                switch(item.getItemId()){
                    case R.id.exit_nav:
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity, so exit leaves the app's stack rather than
                        // only this screen.
                        mainMenu.finishAffinity();
                        break;
                    case R.id.cr_nav: {
                        AlertBuilder copyrightDialog = new AlertBuilder(mainMenu);
                        copyrightDialog.setTitle(mainMenu.getString(R.string.copyright));
                        String text = "Channel Hub does not stream any of the channels included in this application, " +
                                "all the streaming links are from third party website available freely on the internet.<br> " +
                                "We're just giving way to stream and all content is the copyright of their owner. <br><br>" +
                                "This application is 100% safe.";
                        // Html.fromHtml turns the br tags into line breaks in the dialog message.
                        Spanned message = Html.fromHtml(text);
                        copyrightDialog.setMessage(message);
                        copyrightDialog.setPositiveButton(mainMenu.getString(R.string.ok), DialogDismissListener.INSTANCE);
                        copyrightDialog.create().show();
                        break;
                    }
                    case R.id.privacy_nav: {
                        AlertBuilder privacyDialog = new AlertBuilder(mainMenu);
                        WebView policyView = new WebView(mainMenu);
                        try {
                            // The page comes from the app's bundled assets; the load itself runs
                            // asynchronously, so the catch covers only errors raised while
                            // starting it, not page load failures.
                            policyView.loadUrl("file:///android_asset/privacy_policy.html");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        privacyDialog.setView(policyView);
                        DialogDismissCheckedListener continueListener = DialogDismissCheckedListener.INSTANCE;
                        privacyDialog.setPositiveButton("Continue", continueListener);
                        privacyDialog.create().show();
                        break;
                    }
                    case R.id.chat_nav: {
                        navController = mainMenu.navController;
                        if (navController == null) {
                            // Checks.throwUninitialized reports the missing controller; the throw
                            // after it ends the branch even if that call returns, so navigate
                            // below is never reached with a null controller.
                            Checks.throwUninitialized("navController");
                            throw null;
                        }
                        String title = mainMenu.getString(R.string.live_chat);
                        Checks.checkExpression(title, "getString(R.string.live_chat)");
                        // The fragment behind action_global_webFragment2 reads the page title and
                        // address from the keys title and link; the three web items differ only in
                        // these two values.
                        Bundle args = new Bundle();
                        args.putString("title", title);
                        args.putString("link", "http://livechat.example/");
                        navController.navigate(R.id.action_global_webFragment2, args, null);
                        break;
                    }
                    case R.id.score_nav: {
                        navController = mainMenu.navController;
                        if (navController == null) {
                            Checks.throwUninitialized("navController");
                            throw null;
                        }
                        String title = mainMenu.getString(R.string.live_score);
                        Checks.checkExpression(title, "getString(R.string.live_score)");
                        Bundle args = new Bundle();
                        args.putString("title", title);
                        args.putString("link", "https://www.cricbuzz.com/cricket-match/live-scores");
                        navController.navigate(R.id.action_global_webFragment2, args, null);
                        break;
                    }
                    case R.id.one_cricket_nav: {
                        navController = mainMenu.navController;
                        if (navController == null) {
                            Checks.throwUninitialized("navController");
                            throw null;
                        }
                        String title = mainMenu.getString(R.string.one_cricket);
                        Checks.checkExpression(title, "getString(R.string.one_cricket)");
                        Bundle args = new Bundle();
                        args.putString("title", title);
                        args.putString("link", "https://www.cricket.one/");
                        navController.navigate(R.id.action_global_webFragment2, args, null);
                        break;
                    }
                    case R.id.share_nav: {
                        // ACTION_SEND with plain text, wrapped in a chooser so the user picks the
                        // receiving app each time instead of a saved default.
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", mainMenu.getString(R.string.share_txt));
                        mainMenu.startActivity(Intent.createChooser(shareIntent, mainMenu.getString(R.string.share)));
                        break;
                    }
                    // Both ids open the same page in whatever app handles a VIEW intent for that
                    // address.
                    case R.id.more_apps_nav:
                    case R.id.update_nav: {
                        Uri uri = Uri.parse("https://tvapp.example");
                        Checks.checkExpression(uri, "parse(this)");
                        mainMenu.startActivity(new Intent("android.intent.action.VIEW", uri));
                        break;
                    }
                    // Unknown ids do nothing here but still reach the drawer close below.
                    default:
                        break;
                }

                // Runs after every drawer action, including exit and the ones that start another
                // activity.
                mainMenu.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
                return true;
        }
    }

    /**
     * obj is the listener being notified: kind 1 passes it the snapshot's status, kind 3 the
     * player's current metadata, and any other kind treats target as a load event for a
     * media-source listener.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
                PlayerHandle.Listener listener = (PlayerHandle.Listener) obj;
                int marker = PlayerImpl.marker;
                listener.onStatusChanged(snapshot.status);
                return;
            }
            case 3: {
                PlayerImpl player = (PlayerImpl) this.target;
                ((PlayerHandle.Listener) obj).onMetadataChanged(player.metadata);
                return;
            }
            default: {
                MediaSourceListener.LoadEvent event = (MediaSourceListener.LoadEvent) this.target;
                ((MediaSourceListener) obj).onLoadEvent(event);
            }
        }
    }

    /**
     * Groups cursor rows by the long in column 0: each key gets one HashSet, created the first
     * time the key is seen, and every row adds a Metadata built from columns 1 and 2. Rows
     * (5,a,b), (5,c,d) and (7,e,f) leave key 5 with two entries and key 7 with one. Reading starts
     * from the cursor's current position, and the cursor is not closed here.
     */
    @Override
    public Object apply(Object cursor) {
        Map map = (Map) target;
        Cursor cursor1 = (Cursor) cursor;
        while (cursor1.moveToNext()) {
            // The key is boxed to a Long, so the target map must use Long keys for get and put to
            // find the same set.
            long uri = cursor1.getLong(0);
            Set set = (Set) map.get(uri);
            if (set == null) {
                set = new HashSet<>();
                map.put(uri, set);
            }
            set.add(new EventStore.Metadata(cursor1.getString(1), cursor1.getString(2), null));
        }
        // The result lives only in the target map; the return value is always null.
        return null;
    }

    /**
     * target is the exception to report, and each DRM listener handed in receives it through
     * onError.
     */
    @Override
    public void accept(Object obj) {
        DrmEvents.Listener listener = (DrmEvents.Listener) obj;
        listener.onError((Exception) target);
    }

    /**
     * Derives the display's frame period and a release offset from its refresh rate and stores
     * both on the VideoFrameTiming held in target.
     */
    @Override
    public void updateRefreshRate(Display display) {
        VideoFrameTiming timing = (VideoFrameTiming) target;
        Objects.requireNonNull(timing);
        if (display != null) {
            // The period in nanoseconds is one second divided by the rate: at 60 Hz, 1E09 / 60
            // gives 16666666.67, truncated to 16666666.
            timing.refreshPeriodNs = (long) (1E09 / display.getRefreshRate());
            // The offset is 80 percent of the period in integer math: 16666666 * 80 / 100 =
            // 13333332 at 60 Hz.
            timing.releaseOffsetNs = (timing.refreshPeriodNs * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display both fields take the fixed value Long.MIN_VALUE + 1 instead of a
        // measured period.
        timing.refreshPeriodNs = -9223372036854775807L;
        timing.releaseOffsetNs = -9223372036854775807L;
    }

    /**
     * Wraps the collected flags in an Events object and gives the listener the player held in
     * target along with it.
     */
    @Override
    public void onFinished(Object obj, Flags flags) {
        PlayerHandle player = (PlayerHandle) target;
        PlayerHandle.Listener listener = (PlayerHandle.Listener) obj;
        int marker = PlayerImpl.marker;
        listener.onEvents(player, new PlayerHandle.Events(flags));
    }

    /**
     * Applies a UI state to the player screen: the progress bar follows Loading, Success fills the
     * channel list, shows ads and starts playback, and Error shows a message chosen by its code.
     */
    @Override
    public void onChanged(Object obj) {
        PlayerFragment fragment = (PlayerFragment) this.target;
        UiState uiState = (UiState) obj;
        Property<Object>[] properties = PlayerFragment.delegatedProperties;
        Checks.checkParameter(fragment, "this$0");

        View progress = fragment.getBinding5().pbPlayerChannels;
        Checks.checkExpression(progress, "binding.pbPlayerChannels");
        // The progress bar is visible only while loading and hidden for every other state, errors
        // included.
        progress.setVisibility(uiState instanceof UiState.Loading ? View.VISIBLE : View.GONE);
        if (uiState instanceof UiState.Success) {
            // The ad container is emptied first so showBanner fills a container with no earlier
            // views in it.
            fragment.getBinding5().adPlayer.removeAllViews();
            AdStateHolder adManager = ((MainActivity) fragment.requireActivity()).getAdManager();
            Context context = fragment.requireContext();
            Checks.checkExpression(context, "requireContext()");
            adManager.showInterstitial(context);
            FragmentActivity activity = fragment.requireActivity();
            LinearLayout adContainer = fragment.getBinding5().adPlayer;
            Checks.checkExpression(adContainer, "binding.adPlayer");
            adManager.showBanner(activity, adContainer);
            ListAdapter channelsAdapter = fragment.channelsAdapter;
            // channelsAdapter must be set before a Success state arrives, otherwise
            // throwUninitialized is reached.
            if (channelsAdapter == null) {
                Checks.throwUninitialized("channelsAdapter");
                throw null;
            }

            // The Success data is cast to ChannelItem, and its related channels fill the list
            // before playback starts.
            channelsAdapter.submitList(((ChannelItem) ((UiState.Success) uiState).data).getRelated());
            fragment.startPlayback();
        } else if (uiState instanceof UiState.Error) {
            int code = ((UiState.Error) uiState).code;
            ErrorLayoutBinding errorLayout = fragment.getBinding5().errorLayout;
            errorLayout.rootView.setVisibility(View.VISIBLE);
            // Code 0 shows no_internet, 1 shows connection_error and any other value
            // unexpected_error; for example code 2 gives the unexpected error text.
            errorLayout.errorDes.setText(code != 0 ? code != 1 ? fragment.getString(R.string.unexpected_error) : fragment.getString(R.string.connection_error)
                    : fragment.getString(R.string.no_internet));
        }
    }
}
