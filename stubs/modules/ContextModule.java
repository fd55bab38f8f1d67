// Bridge: dagger.hilt.android.internal.modules.ApplicationContextModule under the first commit's
// name. ApplicationContextModule is final and keeps its context private, so this holds the real
// module and hands out the context its public provider factory gives (applicationContext).
package modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextModule {
  public final ApplicationContextModule module;

  public final Context applicationContext;

  public ContextModule(Context context) {
    this.module = new ApplicationContextModule(context);
    this.applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(module);
  }
}
