/*
 * Builds a description of library versions. The fixed set is joined once at construction. The
 * registry's current entries are appended on each call.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

/**
 * Describes library versions as a space-separated list of name/version pairs.
 */
public class LibraryInfo implements DescriptionProvider {

    public final SessionManager registry;
    public final String description;

    public LibraryInfo(
            Set<LibraryVersion> libraryVersions,
            SessionManager heartBeatInfoDatastore) {

        this.description = joinVersions(libraryVersions);
        this.registry = heartBeatInfoDatastore;
    }

    /**
     * Joins name/version pairs with single spaces in the set's iteration order. For example, {a/1,
     * b/2} gives "a/1 b/2", and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder builder = new StringBuilder();

        for (Iterator<LibraryVersion> iterator = libraryVersions.iterator();
             iterator.hasNext(); ) {
            LibraryVersion libraryVersion = iterator.next();
            builder
                    .append(libraryVersion.getLibraryName())
                    .append('/')
                    .append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getDescription() {
        // The registry's delegate must be a Set. With no entries the stored text is returned
        // alone, so no trailing space is added.
        if (this.registry.getEntries().isEmpty()) {
            return this.description;
        }

        String heartBeatDescription = joinVersions(this.registry.getEntries());
        return this.description + ' ' + heartBeatDescription;
    }
}
