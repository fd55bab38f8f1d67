// Bridge: kotlin.jvm.functions.Function0 under its R8 short name; invoke() hands on to g().
package ba;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
  Object g();

  @Override
  default Object invoke() {
    return g();
  }
}
