package app.libversion;

import com.google.auto.value.AutoValue;

/**
 * A value type compared by library name and version; instances here are built as
 * AutoValueLibraryVersion.
 */
@AutoValue
public abstract class LibraryVersion {
    /**
     * Returns the name of the library represented by this {@link  LibraryVersion}.
     *
     * @return the library name
     */
    public abstract String getLibraryName();

    /**
     * The version of this library.
     */
    public abstract String getVersion();
}
