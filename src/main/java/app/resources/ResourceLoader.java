/*
 * Loads color state lists through a cache that is shared across threads and guarded by a lock, and
 * loads drawables through AppCompat. A lookup first checks the cache, dropping an entry whose
 * configuration or theme no longer match. On a miss it resolves the resource value, inflates XML
 * color lists itself and caches them, and otherwise hands the id to the framework without caching
 * the result.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ColorStateListInflaterCompat;

import content.ContextSupport;

import rescompat.ResourceCache;

import java.util.WeakHashMap;

@SuppressLint({"RestrictedAPI"})
public final class ResourceLoader {

    public  static  ColorStateList loadColorStateList(Context  context , int id){
        Object lock = ContextSupport.LOCK;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValues = ResourceCache.tempTypedValue;
        // The key pairs Resources with Theme, so the same id under another theme gets its own
        // entry set.
        ResourceCache.CacheKey key = new ResourceCache.CacheKey(resources, theme);
        Object cacheLock = ResourceCache.colorStateCacheLock;
        ColorStateList inflated;
        ColorStateList result;
        lookup: {
            synchronized (cacheLock) {
                SparseArray<ResourceCache.CacheEntry> entries = ResourceCache.colorStateCaches.get(key);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    ResourceCache.CacheEntry entry = entries.get(id);
                    // With no theme, only an entry stored with themeHash 0 matches.
                    if (entry != null) {
                        // A cached entry is only valid for the same configuration and theme
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            // Leaving the labelled block here skips the reset to null, so a cache
                            // hit skips all loading below.
                            break lookup;
                        }
                        // The stale entry is removed so the inflated value for the new
                        // configuration or theme can take its place.
                        entries.remove(id);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            ThreadLocal<TypedValue> threadValues = ResourceCache.tempTypedValue;
            // One TypedValue is reused per thread instead of allocating one per call; it is
            // created the first time a thread gets here.
            TypedValue value = threadValues.get();
            if (value == null) {
                value = new TypedValue();
                threadValues.set(value);
            }
            // Passing true resolves references, so an id that points at another resource yields
            // the final value's type.
            resources.getValue(id, value, true);
            int type = value.type;
            // Plain color values are not inflated from XML
            if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                // Any value outside the color-int range is parsed as a color list XML; if parsing
                // throws, inflated stays null and the framework path below handles the id.
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                // Inflation ran outside the lock; the lock is taken again only to update the map.
                synchronized (ResourceCache.colorStateCacheLock) {
                    WeakHashMap<ResourceCache.CacheKey, SparseArray<ResourceCache.CacheEntry>> caches = ResourceCache.colorStateCaches;
                    SparseArray<ResourceCache.CacheEntry> entries = caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }
                    // The configuration and theme current at inflation are stored so later lookups
                    // can test them.
                    entries.append(id, new ResourceCache.CacheEntry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                result = ResourceCache.Api23.getColorStateList(resources, id, theme);
            } else {
                result = resources.getColorStateList(id);
            }
        }
        return result;
    }

    public static Drawable loadDrawable(Context context , int id) {
        // Drawables are not cached by this class; the call goes straight to AppCompatResources.
        return  AppCompatResources.getDrawable(context , id);
    }
}
