// Bridge: kotlin.jvm.internal.Reflection under the R8 name the first commit calls: a(Class) is
// getOrCreateKotlinClass; the static field a stands for Reflection's reflection factory (private
// there), which callers only null-check.
package ca;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class r_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private r_2() {
    }

    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
