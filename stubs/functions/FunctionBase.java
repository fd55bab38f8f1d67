// Bridge: kotlin.jvm.internal.FunctionBase under the invented name SharedKeyHolder returns.
package functions;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
