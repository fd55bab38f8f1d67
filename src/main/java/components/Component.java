// Small written counterpart of a library internal that the copied code names: a component declaration.
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Declares how a value of {@code providedType} is made: its factory, dependencies and kind. */
public final class Component<T> {
    public final Class<T> providedType;
    /** 0 for a single value, 1 for one contribution to a set of values. */
    public final int type;
    public final ComponentFactory factory;
    public final List<Dependency> dependencies;

    private Component(Builder<T> builder) {
        this.providedType = builder.providedType;
        this.type = builder.type;
        this.factory = builder.factory;
        // Copied, then wrapped, so later add calls on the builder do not change a built component.
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
    }

    public static <T> Builder<T> builder(Class<T> providedType) {
        return new Builder<>(providedType);
    }

    public static final class Builder<T> {
        private final Class<T> providedType;
        private final List<Dependency> dependencies = new ArrayList<>();
        /**
         * Left at 0, a single value, unless the caller sets it.
         */
        public int type;
        public ComponentFactory factory;

        private Builder(Class<T> providedType) {
            this.providedType = providedType;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            // Each call makes a new component from the builder's current state.
            return new Component<>(this);
        }
    }
}
