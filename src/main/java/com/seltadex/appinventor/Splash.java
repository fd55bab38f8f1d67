/*
 * Runs splash startup. onCreate calls MainListSpinner.onCreate and turns off the StartApp splash
 * ad before the base onCreate, then shows the bound layout. It then configures a config instance
 * taken from y6.c_2.b(): it submits settings, parses key/value defaults from
 * R.xml.remote_config_defaults into a map, stores the map, and starts a fetch chain whose
 * listeners receive this activity. loadSplash closes the task when the files path fails its
 * checks. Otherwise it wires the retry button and the appData observer, then asks the view model
 * to load the URL.
 */
package com.seltadex.appinventor;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import androidx.android.core.tasks.auth.MainListSpinner;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.di.ApiClickListener;
import app.di.SplashActivityBase;

import callbacks.SwitchCallback;
import callbacks.SwitchCompleteListener;

import com.seltadex.appinventor.databinding.ActivitySplashBinding;
import com.seltadex.appinventor.viewmodels.ViewModelSplash;
import com.google.android.gms.tasks.Tasks;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import listeners.SplashFailureListener;

import n1.e_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import p2.n_2;

import q3.g_2;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class Splash extends SplashActivityBase {
    /**
     * Built lazily from this activity's ViewModelStore and default factory through the two
     * provider lambdas, so nothing is created until getViewModel first reads it.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ViewModelSplash.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    public final ViewBindingProperty binding = a8.c_2.s(this,ActivitySplashBinding.class ,1,e_2.b);
    /**
     * Holds the property reference that the binding delegate's getValue needs; getBinding3 passes
     * index 0, the only entry, filled in by the static block.
     */
    public static final KProperty<Object>[] delegates;

    static {
        final PropertyReference1Impl bindingReference = new PropertyReference1Impl(Splash.class, "binding",
                "getBinding()Lcom/seltadex/appinventor/databinding/ActivitySplashBinding;", 0);
        delegates = new KProperty[] {bindingReference};
    }

    public final ActivitySplashBinding getBinding3() {
        return (ActivitySplashBinding) binding.getValue(this,delegates[0]);
    }

    public final ViewModelSplash getViewModel() {
        return (ViewModelSplash) viewModel.getValue();
    }

    public Splash() {
        super(R.layout.activity_splash);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MainListSpinner.onCreate(this,
                "MjQ6MTI6Rjg6OEE6Qzc6Mzc6Nzg6QzM6RDY6NTk6RDQ6N0E6MzE6MTI6RTI6Nzg6OTg6Rjk6NTM6Qjk=");
        StartAppAd.disableSplash();
        super.onCreate(savedInstanceState);
        setContentView(getBinding3().rootView);
        final y6.c_2 firebaseApp = y6.c_2.b();
        firebaseApp.a();
        final w7.b_2 instance = ((w7.k_2) firebaseApp.d.b(w7.k_2.class)).c();
        g_2.d(instance, "FirebaseRemoteConfig.getInstance()");
        final w7.g_2.b_2 settingsBuilder = new w7.g_2.b_2();
        settingsBuilder.a = 86400L;
        final w7.g_2 alphaConfig = new w7.g_2(settingsBuilder, null);
        // Tasks.call only schedules w7.a_2 on instance.c, so the defaults parsing below starts
        // without waiting for these settings.
        Tasks.call(instance.c, new w7.a_2(instance, alphaConfig));
        final Context context = instance.a;
        final HashMap defaultsMap = new HashMap<>();
        XmlResourceParser xml = null;
        try {
            final Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig","Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Collect the key/value entries of the defaults XML into the map
                xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // These are the pull-parser event codes: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG
                // and 4 TEXT. Text is credited to the tag most recently opened and not yet closed.
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        final String name = xml.getName();
                        tagName = name;
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            // Both parts are needed. For example, <entry><key>a</key></entry> has
                            // no value, so it is logged and dropped, and the reset below keeps key
                            // "a" from pairing with the next entry's value. If a key is repeated,
                            // the last entry wins because HashMap.put overwrites.
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig","An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared at every end tag, so text between </key> and <value> is not
                        // taken as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        // The hash comparison followed by equals maps "key" to 0, "value" to 1 and
                        // any other tag to -1; -1 only logs a warning.
                        final int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig","Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (final XmlPullParserException | IOException ex) {
            Log.e("FirebaseRemoteConfig","Encountered an error while parsing the defaults XML file.", ex);
        } finally {
            if (xml != null) {
                xml.close();
            }
        }
        setDefaults: {
            x7.f_2 defaultsContainer;
            try {
                final Date defaultTime = x7.f_2.f;
                new JSONObject();
                final Date fetchTime = x7.f_2.f;
                final JSONArray emptyArray = new JSONArray();
                final JSONObject emptyObject = new JSONObject();
                final JSONObject configs = new JSONObject(defaultsMap);
                defaultsContainer = new x7.f_2(configs, fetchTime, emptyArray, emptyObject);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig","The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break setDefaults;
            }
            instance.f.c(defaultsContainer).onSuccessTask(n_2.f);
        }
        final com.google.firebase.remoteconfig.internal.a_2 fetchHandler = instance.g;
        // Reads the long stored under minimum_fetch_interval_in_seconds, falling back to the a_2.i
        // constant, and hands it to l2.k_2 for the fetch step.
        final long j = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // Steps run in order: the continuation on fetchHandler.c, two success stages, then the
        // listeners. The complete listener is registered with this activity, so the Tasks API
        // drops it when the activity stops; the failure listener is not scoped that way.
        fetchHandler.e.b().continueWithTask(fetchHandler.c, new l2.k_2(fetchHandler, j)).onSuccessTask(l2.m.z).onSuccessTask(instance.c, new SwitchCallback(instance, 7)).addOnCompleteListener(this, new SwitchCompleteListener(instance, this, 7))
                .addOnFailureListener(new SplashFailureListener(this));
    }
    public final void  loadSplash(String urlLink){
        final String path = getFilesDir().getPath();
        // Count the dots in the files path, stopping once there are more than three
        int dotCount = 0;
        // Scanning stops once the count reaches four, the first value over the limit. A path with
        // two dots is scanned to the end and passes this check.
        for (int index = 0; index < path.length() && dotCount <= 3; index++) {
            if (path.charAt(index) == '.') {
                dotCount++;
            }
        }
        // If ja.e_2.f0 is true for the path and "999", or the path has more than three dots,
        // finishAffinity closes this activity and the ones below it in its task, and nothing is
        // loaded.
        if (!(ja.e_2.f0(path,"999",false,2)
                || dotCount > 3)) {
            // The retry listener, the appData observer and the load are set up only when z4.a_2.f
            // returns true for this activity; otherwise the method does nothing.
            if (z4.a_2.f(this)) {
                getBinding3().errorLayout.retryButton.setOnClickListener(new ApiClickListener(this,urlLink));
                getViewModel().appData.observe(this,new SwitchCallback(this,8));
                getViewModel().loadData(urlLink);
            }
        }else {
            finishAffinity();
        }
    }
}
