package rescompat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * The cache of inflated color state lists: per Resources and Theme pair, the lists by resource id,
 * each with the configuration and theme it was made under.
 */
public final class ResourceCache {
    /** One TypedValue per thread, reused by resource lookups. */
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    /** Guards {@link #colorStateCaches}. */
    public static final Object colorStateCacheLock = new Object();

    /**
     * Weak keys let an entry go once nothing else holds its CacheKey. Read or write it only while
     * holding colorStateCacheLock.
     */
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> colorStateCaches =
            new WeakHashMap<>(0);

    private ResourceCache() {
    }

    /** A Resources and Theme pair; equal when both are the same objects. */
    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey that = (CacheKey) o;
            // resources must not be null. A null theme equals only another null theme.
            return resources.equals(that.resources) && (theme == null ? that.theme == null : theme.equals(that.theme));
        }

        @Override
        public int hashCode() {
            // For example, a Resources hash of 2 and a Theme hash of 5 give 31 × 2 + 5 = 67. A
            // null theme adds 0.
            return 31 * resources.hashCode() + (theme == null ? 0 : theme.hashCode());
        }
    }

    /** A cached list with the configuration it was made under and its theme's hash (0 for none). */
    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;
        public final int themeHash;

        public CacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
            this.value = value;
            // A copy: Resources hands out its live configuration, which later changes in place.
            this.configuration = new Configuration(configuration);
            // Only the hash is kept, so the entry does not hold on to the theme.
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }

    /** The framework lookup of API 23 and later, which applies the theme. */
    public static final class Api23 {
        private Api23() {
        }

        public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
            // Resources.getColorStateList(int, Theme) exists only from API 23, so callers must
            // check the level first.
            return resources.getColorStateList(id, theme);
        }
    }
}
