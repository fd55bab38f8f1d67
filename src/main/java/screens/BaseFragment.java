package screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.lifecycle.ViewModelProvider;

import com.seltadex.appinventor.fragments.ChannelsFragment;
import com.seltadex.appinventor.fragments.PlayerFragment;

import java.util.Set;

import app.di.ActivityRetainedBase;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injectors.ChannelsFragmentInjector;
import injectors.PlayerFragmentInjector;

/**
 * Hilt base of the app's fragments, the fragment twin of app.di.MainActivityBase: the fragment
 * component is built on attach from the activity's component, the fragment is injected once, its
 * context is wrapped, and its default view-model factory serves the component's view models.
 */
public abstract class BaseFragment extends n_2 implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile is required so the double-checked lock below publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public BaseFragment() {

    super();

  }

  public BaseFragment(@LayoutRes int contentLayoutId) {

    super(contentLayoutId);

  }

  @Override

  public void onAttach(Activity activity) {

    super.onAttach(activity);

    // Reattaching to another activity would leave the wrapper and injected fields tied to the old
    // one, so it is refused.
    if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {

      throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    }

    initializeComponentContext();

    inject();

  }

  @Override

  public void onAttach(Context context) {

    super.onAttach(context);

    // Both onAttach overloads run the same two steps. The null check and the injected flag make
    // any repeat do nothing.
    initializeComponentContext();

    inject();

  }

  private void initializeComponentContext() {

    // Only once: the context does not change from here on.
    if (componentContext == null) {

      // This reads super.getContext(), because the overridden getContext() calls back into this
      // method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // The application component's flag set: empty or true leaves getContext() non-null after
      // detach, false makes it follow the fragment's own context.
      Set<Boolean> flags = EntryPointAccessors.fromApplication(super.getContext(), ActivityRetainedBase.class).contextFixFlags();

      // Only the first element is read. An empty set gives true, {true} gives true and {false}
      // gives false.
      disableGetContextFix = flags.isEmpty() || flags.iterator().next();

    }

  }

  @Override

  public Context getContext() {

    // With the fix on, a detached fragment reports null, as a plain fragment does.
    if (super.getContext() == null && !disableGetContextFix) {

      return null;

    }

    initializeComponentContext();

    return componentContext;

  }

  @Override

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Views inflated through this inflater see the wrapper, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

  }

  @Override

  public final FragmentComponentManager componentManager() {

    // This first check skips the lock once the manager exists.
    if (componentManager == null) {

      synchronized (lock) {

        if (componentManager == null) {

          componentManager = new FragmentComponentManager(this);

        }

      }

    }

    return componentManager;

  }

  @Override

  public final Object generatedComponent() {

    return componentManager().generatedComponent();

  }

  /**
   * Injects once, through the injector of this fragment's own type.
   */
  protected void inject() {

    if (!injected) {

      // The flag is set before injecting, so a nested or repeated attach cannot inject twice.
      injected = true;

      // Fragments of any other type get no field injection.
      if (this instanceof ChannelsFragment) {

        ((ChannelsFragmentInjector) generatedComponent()).injectChannelsFragment((ChannelsFragment) this);

      } else if (this instanceof PlayerFragment) {

        ((PlayerFragmentInjector) generatedComponent()).injectPlayerFragment((PlayerFragment) this);

      }

    }

  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Wraps the default factory so the component supplies the view models it knows.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

  }
}
