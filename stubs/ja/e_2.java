// Bridge: kotlin.text.StringsKt under the R8 name the first commit calls: f0 is contains$default
// (the int is the default-argument mask; ignoreCase is passed on as given).
package ja;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /**
     * A set defaultMask bit does not reset ignoreCase to false here.
     */
    public static boolean f0(CharSequence text, CharSequence other, boolean ignoreCase, int defaultMask) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
