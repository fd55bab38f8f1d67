// Bridge: kotlin.jvm.internal.Lambda under its R8 short name.
package ca;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class j_2 extends Lambda {
  public j_2(int arity) {
    super(arity);
  }
}
