// Bridge: kotlin.reflect.KProperty under the R8 name the first commit calls.
package ha;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}
