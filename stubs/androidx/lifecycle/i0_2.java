// Bridge: androidx.lifecycle.ViewModel under its R8 short name; the first commit names it only as
// the type of the view-model map's providers.
package androidx.lifecycle;

public abstract class i0_2 extends ViewModel {}
