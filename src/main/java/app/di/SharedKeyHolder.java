/*
 * Navigate-up listener that always reports the up action as unhandled. Its equality and hash
 * follow MainActivity.NavigateUpHandler.INSTANCE as its function delegate, and its constructor
 * ignores the function it is given.
 */
package app.di;

import com.seltadex.appinventor.MainActivity;

import java.util.Objects;

import adapters.FunctionAdapter;
import functions.FunctionBase;
import lambdas.NoArgFunction;
import navui.AppBarSettings;

public final class SharedKeyHolder implements AppBarSettings.NavigateUpListener, FunctionAdapter {
  public SharedKeyHolder(NoArgFunction function) {
  }

  @Override
  public final FunctionBase<?> getFunctionDelegate() {
    return MainActivity.NavigateUpHandler.INSTANCE;
  }

  @Override
  public final boolean onNavigateUp() {
    return Boolean.FALSE;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal to any object that is both a NavigateUpListener and a FunctionAdapter whose delegate
    // equals the shared handler, so any two holders compare equal.
    return obj instanceof AppBarSettings.NavigateUpListener && obj instanceof FunctionAdapter
        ? Objects.equals(MainActivity.NavigateUpHandler.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate())
        : false;
  }

  @Override
  public final int hashCode() {
    return MainActivity.NavigateUpHandler.INSTANCE.hashCode();
  }
}
