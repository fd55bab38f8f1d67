// Bridge: kotlin.jvm.internal.FunctionAdapter under the invented name SharedKeyHolder implements.
package adapters;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
