// Bridge: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the first
// commit's name. createActivityFactory hands on to getActivityFactory; the entry points stand for
// ActivityEntryPoint/FragmentEntryPoint, whose getHiltInternalFactoryFactory() hands on to the
// first commit's applicationCImpl()/activityCImpl(); FactoryInputs holds the InternalFactoryFactory
// that Hilt's public generated factory makes from the same three inputs.
package factories;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ViewModelFactories {
  private ViewModelFactories() {}

  public static k0_2.b_2 createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return k0_2.b_2.of(DefaultViewModelFactories.getActivityFactory(activity, delegateFactory));
  }

  public static final class FactoryInputs {
    public final DefaultViewModelFactories.InternalFactoryFactory factory;

    public FactoryInputs(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
      this.factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet,
          viewModelComponentBuilder);
    }
  }

  public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
    FactoryInputs applicationCImpl();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return applicationCImpl().factory;
    }
  }

  public interface FragmentEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
    FactoryInputs activityCImpl();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl().factory;
    }
  }
}
