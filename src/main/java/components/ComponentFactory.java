// Small written counterpart of a library internal that the copied code names: a component's factory.
package components;

/** Makes a component's value from the container that supplies its dependencies. */
public interface ComponentFactory {
    /**
     * Called with the container that supplies this component's declared dependencies.
     */
    Object create(ComponentContainer container);
}
