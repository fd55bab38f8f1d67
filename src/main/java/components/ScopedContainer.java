// Small written counterpart of a library internal that the copied code names: a container scoped to one component.
package components;

import java.util.HashSet;
import java.util.Set;

/** Hands a component only the types it declared as dependencies, taken from the parent container. */
public final class ScopedContainer implements ComponentContainer {
    private final Set<Class<?>> declared = new HashSet<>();
    private final ComponentContainer parent;

    public ScopedContainer(Component<?> component, ComponentContainer parent) {
        // Read once at construction, and the component's list is unmodifiable, so the declared set
        // never changes.
        for (Dependency dependency : component.dependencies) {
            declared.add(dependency.anInterface);
        }
        this.parent = parent;
    }

    @Override
    public <T> T get(Class<T> type) {
        // An undeclared type fails here and never reaches the parent.
        if (!declared.contains(type)) {
            throw new IllegalArgumentException("Undeclared dependency " + type.getName());
        }
        return parent.get(type);
    }
}
