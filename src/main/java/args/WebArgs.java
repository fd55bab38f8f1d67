package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the web screen (Safe-Args style): the page title and the page url it loads, read
 * from the "title" and "link" entries of the navigation arguments.
 */
public final class WebArgs implements NavArgs {
    public final String title;
    public final String url;

    public WebArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Called by NavArgsLazy through reflection. Both arguments are required and non-null.
     */
    public static WebArgs fromBundle(Bundle bundle) {
        // Set before reading, so the bundle unparcels with this app's class loader.
        bundle.setClassLoader(WebArgs.class.getClassLoader());
        // containsKey is checked first, so a missing entry and an explicit null give different
        // messages.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        // The bundle key is "link" even though the field is url, so callers must put the page url
        // under "link".
        if (!bundle.containsKey("link")) {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        String link = bundle.getString("link");
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        return new WebArgs(title, link);
    }
}
