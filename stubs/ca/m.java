// Bridge: kotlin.jvm.internal.PropertyReference1Impl under the R8 name the first commit calls; it is
// the real property reference, also typed as ha.f_2 (KProperty).
package ca;

import kotlin.jvm.internal.PropertyReference1Impl;

public class m extends PropertyReference1Impl implements ha.f_2 {
    public m(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
