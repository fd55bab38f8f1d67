// Bridge: kotlin.jvm.functions.Function0 under the invented name SharedKeyHolder's constructor takes.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction<R> extends Function0<R> {
}
