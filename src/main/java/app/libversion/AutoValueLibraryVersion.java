/*
 * Value class holding a library name and version, both required; the constructor throws
 * NullPointerException naming the missing field. Equality and hashing use both fields. toString
 * gives, for example, LibraryVersion{libraryName=core, version=1.2}.
 */
package app.libversion;

/**
 * AutoValue implementation of the {@link LibraryVersion} class.
 */
public final class AutoValueLibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    public AutoValueLibraryVersion(String libraryName, String version) {
        if (libraryName == null) throw new NullPointerException("Null libraryName");
        this.libraryName = libraryName;
        if (version == null) throw new NullPointerException("Null version");
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LibraryVersion, not only this class, and compares through its getters.
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion that = (LibraryVersion) o;
        return this.libraryName.equals(that.getLibraryName()) &&
                this.version.equals(that.getVersion());
    }

    /**
     * Multiplies by 1000003 and then XORs in each field's hash, letting overflow wrap. For a name
     * whose hash is 97, the first step gives 1000003 ^ 97 = 999970.
     */
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

    public String toString() {
        return "LibraryVersion{" +
                "libraryName=" + this.libraryName + ", " +
                "version=" + this.version +
                "}";
    }
}
