package app.libversion;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ScopedContainer;

/**
 * A {@link ComponentFactory} that builds a {@link LibraryVersion} whose version is read from
 * the {@link Context} by a {@link LibraryVersionComponents.VersionExtractor}.
 */
public final class LibraryVersionComponent implements ComponentFactory {

    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor versionExtractor;

    /**
     * Creates a new instance
     *
     * @param libraryName      the library name
     * @param versionExtractor the version extractor
     */
    public LibraryVersionComponent(
            String libraryName, LibraryVersionComponents.VersionExtractor versionExtractor) {

        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    /**
     * The container must be a ScopedContainer that can supply a Context. The version is read when
     * the component is created, and a null version makes the constructor throw.
     */
    @Override
    public final Object create(ComponentContainer container) {

        return new AutoValueLibraryVersion(
                this.libraryName, this.versionExtractor.extract(
                        ((ScopedContainer) container).get(Context.class)));
    }
}
