// Small written counterpart of a library internal that the copied code names: a component's dependency.
package components;

/** A type a component needs from its container. */
public final class Dependency {
    public final Class<?> anInterface;
    /** 0 optional, 1 required, 2 a set of values. */
    public final int type;
    /** 0 the value itself, 1 a provider of it. */
    public final int injection;

    /**
     * Values are not checked; a type outside 0 to 2 or an injection outside 0 to 1 is stored as
     * given.
     */
    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
