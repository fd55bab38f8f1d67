package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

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
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    /**
     * Declares Context as a dependency so the container can supply it to the factory, which reads
     * the version from it.
     */
    public static Component<?> createFromContext(String name, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponent(name, versionExtractor));
        return builder.build();
    }
}
