// Bridge: kotlin.reflect.KProperty under the invented name the first commit gives the arrays of
// delegated properties. Reference is kotlin.jvm.internal.PropertyReference1Impl (the property
// reference Kotlin puts in such an array), so that the array can be typed Property.
package reflection;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public interface Property<V> extends KProperty<V> {
    @SuppressWarnings("rawtypes")
    final class Reference extends PropertyReference1Impl implements Property {
        public Reference(Class owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
}
