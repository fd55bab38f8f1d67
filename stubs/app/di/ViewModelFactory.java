// Bridge: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under the name the first
// commit's view-model component imports. ViewModelMapEntryPoint stands for
// ViewModelFactoriesEntryPoint of the view-model component (so it is a ViewModelComponent): Hilt's
// getHiltViewModelMap() hands on to getViewModelMap().
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import providers.InstanceProvider;

public final class ViewModelFactory {
  private ViewModelFactory() {}

  public interface ViewModelMapEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    Map<String, InstanceProvider<ViewModel>> getViewModelMap();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return (Map) getViewModelMap();
    }
  }
}
