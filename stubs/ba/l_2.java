// Bridge: kotlin.jvm.functions.Function1 under the R8 name the first commit calls; b(x) is invoke.
package ba;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    /** Function1.invoke. */
    default R b(P p) {
        return invoke(p);
    }
}
