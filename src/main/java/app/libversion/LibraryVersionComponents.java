package app.libversion;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.FixedValueFactory;

public class LibraryVersionComponents {

    /**
     * A functional interface to retrieve the version of the library at the time the library version {@code
     * Component<LibraryVersion>} is constructed.
     */
    public interface VersionExtractor<T> {
        /**
         * Returns the version of the library.
         *
         * @param ctx the context provided to the {@code Component<LibraryVersion>}
         */
        String extract(T ctx);
    }

    /**
     * The value is built once, here, so a null name or version throws at registration rather than
     * when the component is resolved.
     */
    public static Component<?> create(final String name, String version) {
        AutoValueLibraryVersion libraryVersion = new AutoValueLibraryVersion(name, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new FixedValueFactory(libraryVersion);
        return builder.build();
    }

    /**
     * Declares Context as a dependency so the container can supply it to the factory, which reads
     * the version from it.
     */
    public static Component<?> createFromContext(String name, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new LibraryVersionComponent(name, versionExtractor);
        return builder.build();
    }
}
