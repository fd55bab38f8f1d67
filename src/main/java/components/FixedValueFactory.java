// Small written counterpart of a library internal that the copied code names: a factory of a ready value.
package components;

/** A {@link ComponentFactory} that always gives the value it was built with. */
public final class FixedValueFactory implements ComponentFactory {
    private final Object value;

    public FixedValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container is ignored, and every call returns the same instance.
        return value;
    }
}
