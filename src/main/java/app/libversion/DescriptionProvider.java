package app.libversion;

/**
 * Gives a description of the libraries in use (the user-agent string of the platform info), as
 * {@link LibraryInfo} builds it from its library versions.
 */
public interface DescriptionProvider {
    /** Returns the description, e.g. "a/1.0 b/2.0". */
    String getDescription();
}
