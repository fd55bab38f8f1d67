// Bridge: dagger.hilt.android.internal.managers.ComponentSupplier under its R8 short name (get()).
package dagger.hilt.android.internal.managers;

public interface e_2 extends ComponentSupplier {}
