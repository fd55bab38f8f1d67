// Bridge: kotlin.jvm.internal.DefaultConstructorMarker under the invented name AppBarConfig's
// constructor takes; like the original it has no instances and is always passed as null.
package markers;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
