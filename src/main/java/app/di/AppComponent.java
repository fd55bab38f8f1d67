/*
 * Builds the application's dependency graph by hand. The root component keeps three providers,
 * each wrapped in CachingProvider: a MainActivityHelper, a Retrofit-backed ServiceFactory, and the
 * Client proxy made from that factory. It also hands out builders for service and
 * activity-retained components. The retained component builds activity components; an activity
 * component builds fragment components and supplies the view-model factory inputs, whose builder
 * makes one view-model component per SavedStateHandle. Providers pick what to build by an integer
 * id in a switch, and an unhandled id throws AssertionError on get().
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.seltadex.appinventor.App;
import com.seltadex.appinventor.MainActivity;
import com.seltadex.appinventor.Splash;
import com.seltadex.appinventor.fragments.ChannelsFragment;
import com.seltadex.appinventor.fragments.PlayerFragment;
import com.seltadex.appinventor.helpers.PushService;
import com.seltadex.appinventor.viewmodels.ChannelsViewModel;
import com.seltadex.appinventor.viewmodels.ViewModelPlayer;
import com.seltadex.appinventor.viewmodels.ViewModelSplash;

import api.Client;
import data.Repository;

import builders.ActivityComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.RetainedComponentBuilder;
import app.di.ServiceComponentBuilder;
import app.di.ViewModelComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;

import caching.CachingProvider;

import collections.ArrayFixedMap;
import collections.ArrayFixedSet;
import collections.EntryChecks;
import collections.FixedSet;

import contexts.ContextUtils;

import converters.JsonConverterFactory;

import factories.ViewModelFactories;

import http.ServiceFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import json.JsonMapper;

import modules.ContextModule;

import net.HttpClient;
import net.WebUrl;

import providers.InstanceProvider;

import retainedlifecycle.RetainedLifecycle;

import support.MainActivityHelper;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppComponent extends ActivityRetainedBase {
  public final AppComponent self = this;

  /**
   * Source of the application context used for preferences, each Repository and the Application
   * lookup.
   */
  public final ContextModule appModule;

  /**
   * Provider of the MainActivityHelper assigned to MainActivity.adManager and passed to each
   * ViewModelSplash.
   */
  public InstanceProvider<MainActivityHelper> clientProvider;

  /**
   * Provider of the ServiceFactory (switch id 2) that the Client provider builds on.
   */
  public InstanceProvider<ServiceFactory> retrofitProvider;

  /**
   * Provider of the Client proxy (switch id 1), read by every Repository created.
   */
  public InstanceProvider<Client> apiProvider;

  private AppComponent(ContextModule appModuleParam) {
    this.appModule = appModuleParam;

    // Each SwitchingProvider is wrapped in CachingProvider unless it already is one, which a new
    // SwitchingProvider never is. Ids do not follow field order: the service factory is id 2 and
    // the Client is id 1. Providers resolve only on get(), so the Client provider reaches
    // retrofitProvider at that time.
    InstanceProvider clientSource = new SwitchingProvider<>(this, 0);
    clientProvider = !(clientSource instanceof CachingProvider) ? new CachingProvider<>(clientSource) : clientSource;
    InstanceProvider retrofitSource = new SwitchingProvider<>(this, 2);
    retrofitProvider = !(retrofitSource instanceof CachingProvider) ? new CachingProvider<>(retrofitSource) : retrofitSource;
    InstanceProvider apiSource = new SwitchingProvider<>(this, 1);
    apiProvider = !(apiSource instanceof CachingProvider) ? new CachingProvider<>(apiSource) : apiSource;

  }

  /**
   * The application's component manager builds the graph through this.
   */
  public static AppComponent create(ContextModule appModule) {

    return new AppComponent(appModule);

  }

  /**
   * Reads "api_url" from the private "rtstv" preferences and falls back to the built-in default
   * when the key is unset; a null application context throws NullPointerException. It runs again
   * for each ChannelsViewModel and ViewModelPlayer, so a changed preference reaches only view
   * models created afterwards.
   */
  public static String provideApiUrl(AppComponent appComponent) {

    Context context = appComponent.appModule.applicationContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    String apiUrl = context.getSharedPreferences("rtstv", Context.MODE_PRIVATE).getString("api_url", "https://streamhost.example/api/");
    Objects.requireNonNull(apiUrl);
    return apiUrl;

  }

  /**
   * Empty: the call from HiltApplication.onCreate sets no members on App.
   */
  @Override

  public void inject(App app) {

  }

  /**
   * Returns a ViewModelCBuilder; its build() makes the PushServiceCImpl service component and
   * throws NullPointerException unless service(...) was called first.
   */
  @Override

  public ServiceComponentBuilder b() {

    return new ViewModelCBuilder(self);

  }

  /**
   * No flags are set: the shared empty set is returned, cast through the raw Set type.
   */
  @Override

  public Set<Boolean> contextFixFlags() {

    return (Set<Boolean>) (Set) ArrayFixedSet.EMPTY;

  }

  /**
   * Returns a ServiceCBuilder, which makes a new ActivityRetainedC on every build() call, each
   * with its own lifecycle provider.
   */
  @Override

  public RetainedComponentBuilder d() {

    return new ServiceCBuilder(self);

  }

  /**
   * Builds the activity-retained component (handed out by d()).
   */
  public static final class ServiceCBuilder implements RetainedComponentBuilder {
    public final AppComponent appComponent;

    private ServiceCBuilder(AppComponent appComponent) {

      this.appComponent = appComponent;

    }

    @Override

    public ActivityRetainedComponent build() {

      return new ActivityRetainedC(appComponent);

    }
  }

  /**
   * Builds the service component (handed out by b()).
   */
  public static final class ViewModelCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final AppComponent appComponent;

    private ViewModelCBuilder(AppComponent appComponent) {

      this.appComponent = appComponent;

    }

    /**
     * Stores the service and returns this builder for chaining; a null service is accepted here
     * and rejected only by build().
     */
    @Override

    public ServiceComponentBuilder service(Service service) {

      this.service = service;

      return this;

    }

    @Override

    public ServiceComponent build() {

      Objects.requireNonNull(service, "service must be set");

      // PushServiceCImpl keeps neither the root component nor the service.
      return new PushServiceCImpl(appComponent, service);

    }
  }

  /**
   * Builds the view-model component for one SavedStateHandle (used by Hilt's view-model factory).
   */
  public static final class ViewWithFragmentCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    private ViewWithFragmentCBuilder(AppComponent appComponent, ActivityRetainedC activityRetainedC) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

    }

    @Override

    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {

      // Unlike service(...), a null handle fails here, not at build().
      this.savedStateHandle = Objects.requireNonNull(handle);

      return this;

    }

    @Override

    public ViewModelComponent build() {

      Objects.requireNonNull(savedStateHandle, "savedStateHandle must be set");

      return new ViewModelCImpl(appComponent, activityRetainedC, savedStateHandle);

    }
  }

  /**
   * Collects the fragment for a FragmentCImpl; the root, retained and activity components are
   * fixed when ActivityCImpl.d() creates the builder.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public androidx.fragment.app.n_2 fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    public final ActivityCImpl activityC;

    private FragmentCBuilder(AppComponent appComponent, ActivityRetainedC activityRetainedC, ActivityCImpl activityC) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

      this.activityC = activityC;

    }

    @Override

    public FragmentComponentBuilder fragment(Fragment fragment) {

      // Only screens.BaseFragment (an n_2) builds fragment components.
      this.fragment = (androidx.fragment.app.n_2) Objects.requireNonNull(fragment);

      return this;

    }

    @Override

    public FragmentComponent build() {

      Objects.requireNonNull(fragment, "fragment must be set");

      return new FragmentCImpl(appComponent, activityRetainedC, activityC, fragment);

    }

  }

  /**
   * Collects the Activity for an ActivityCImpl; ActivityRetainedC.a() creates it bound to that
   * retained component.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    private ActivityCBuilder(AppComponent appComponent, ActivityRetainedC activityRetainedC) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

    }

    @Override

    public ActivityComponentBuilder activity(Activity activity) {

      this.activity = Objects.requireNonNull(activity);

      return this;

    }

    @Override

    public ActivityComponent build() {

      Objects.requireNonNull(activity, "activity must be set");

      return new ActivityCImpl(appComponent, activityRetainedC, activity);

    }
  }

  /**
   * Service component whose constructor ignores both arguments and whose push-service injection
   * sets nothing.
   */
  public static final class PushServiceCImpl extends ServiceComponentBase {
    public PushServiceCImpl(AppComponent appComponent, Service service) {

    }

    @Override

    public void injectPushService(PushService pushService) {

      // do nothing

    }

  }

  /**
   * View-model component for one SavedStateHandle. Its three providers are not wrapped in
   * CachingProvider, so each get() builds a new view model with a new Repository.
   */
  public static final class ViewModelCImpl extends FragmentComponentBase {
    public final ViewModelCImpl self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    public final SavedStateHandle savedStateHandle;

    public InstanceProvider<ChannelsViewModel> channelsViewModelProvider;

    public InstanceProvider<ViewModelPlayer> viewModelPlayerProvider;

    public InstanceProvider<ViewModelSplash> viewModelSplashProvider;

    private ViewModelCImpl(AppComponent appComponent, ActivityRetainedC activityRetainedC, SavedStateHandle savedStateHandle) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

      this.savedStateHandle = savedStateHandle;

      channelsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedC, this, 0);

      viewModelPlayerProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedC, this, 1);

      viewModelSplashProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedC, this, 2);

    }

    /**
     * Builds a new Repository from the root Client provider and the application context; each view
     * model gets its own, and a null context throws NullPointerException.
     */
    public static Repository createRepository(ViewModelCImpl viewModelC) {

      Client client = viewModelC.appComponent.apiProvider.get();

      Context context = viewModelC.appComponent.appModule.applicationContext;

      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");

      return new Repository(client, context);

    }

    /**
     * Maps fully qualified view-model class names to their providers. The same three names make up
     * the key set built in ActivityCImpl.applicationCImpl, so the two lists must change together
     * when a view model is added.
     */
    @Override

    public Map<String, InstanceProvider<ViewModel>> getViewModelMap() {

      InstanceProvider<ChannelsViewModel> channels = channelsViewModelProvider;

      InstanceProvider<ViewModelPlayer> player = viewModelPlayerProvider;

      InstanceProvider<ViewModelSplash> splash = viewModelSplashProvider;

      EntryChecks.checkEntryNotNull("com.seltadex.appinventor.viewmodels.ChannelsViewModel", channels);

      EntryChecks.checkEntryNotNull("com.seltadex.appinventor.viewmodels.ViewModelPlayer", player);

      EntryChecks.checkEntryNotNull("com.seltadex.appinventor.viewmodels.ViewModelSplash", splash);

      // 3 is the entry count; the array alternates key and value, so it holds six elements.
      return ArrayFixedMap.create(3,
          new Object[]{"com.seltadex.appinventor.viewmodels.ChannelsViewModel", channels,
          "com.seltadex.appinventor.viewmodels.ViewModelPlayer", player,
          "com.seltadex.appinventor.viewmodels.ViewModelSplash", splash});

    }

    /**
     * Builds the view model chosen by id: 0 gives ChannelsViewModel, 1 gives ViewModelPlayer and 2
     * gives ViewModelSplash; any other id throws AssertionError. The retained component passed in
     * is not stored.
     */
    public static final class ViewModelSwitchingProvider<T> implements InstanceProvider<T> {
      public final AppComponent appComponent;

      public final ViewModelCImpl viewModelC;

      public final int id;

      public ViewModelSwitchingProvider(AppComponent appComponent, ActivityRetainedC activityRetainedC,
          ViewModelCImpl viewModelC, int id) {

        this.appComponent = appComponent;

        this.viewModelC = viewModelC;

        this.id = id;

      }

      @Override

      public T get() {

        int id = this.id;

        // The nested tests read from the inside out: id 2 returns the splash view model, id 1 the
        // player and id 0 falls through to channels.
        if (id != 0) {

          if (id != 1) {

            if (id != 2) {

              throw new AssertionError(this.id);

            }

            return (T) new ViewModelSplash(ViewModelCImpl.createRepository(this.viewModelC), appComponent.clientProvider.get());

          }

          // The player takes the handle first, then the Repository and the API URL.
          return (T) new ViewModelPlayer(this.viewModelC.savedStateHandle, ViewModelCImpl.createRepository(this.viewModelC),
              AppComponent.provideApiUrl(appComponent));

        }

        // Channels takes the Repository first and the handle second, the reverse of the player.
        return (T) new ChannelsViewModel(ViewModelCImpl.createRepository(this.viewModelC), this.viewModelC.savedStateHandle,
            AppComponent.provideApiUrl(appComponent));

      }

    }

  }

  /**
   * Fragment component that keeps only its ActivityCImpl. Both fragment injections set nothing,
   * and the view-model factory inputs come from the activity.
   */
  public static final class FragmentCImpl extends MainComponentBase {
    public final ActivityCImpl activityC;

    public FragmentCImpl(AppComponent appComponent, ActivityRetainedC activityRetainedC, ActivityCImpl activityC,
        androidx.fragment.app.n_2 fragment) {

      this.activityC = activityC;

    }

    @Override

    public ViewModelFactories.FactoryInputs activityCImpl() {

      // Delegates to the activity, so each call gets a new key set and a new view-model builder
      // bound to the activity's retained component.
      return activityC.applicationCImpl();

    }

    @Override

    public void injectChannelsFragment(ChannelsFragment fragment) {

    }

    @Override

    public void injectPlayerFragment(PlayerFragment fragment) {

    }

  }

  /**
   * Activity component; the Activity given to the constructor is not stored.
   */
  public static final class ActivityCImpl extends ActivityBase {
    public final ActivityCImpl self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    public ActivityCImpl(AppComponent appComponent, ActivityRetainedC activityRetainedC, Activity activity) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

    }

    /**
     * Looks up the Application from the application context and throws NullPointerException if
     * none is found. It pairs the Application with the three view-model keys and a new
     * ViewWithFragmentCBuilder for this activity's retained component.
     */
    @Override

    public ViewModelFactories.FactoryInputs applicationCImpl() {

      Application application = ContextUtils.getApplication(appComponent.appModule.applicationContext);

      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

      FixedSet viewModelKeys = FixedSet.of("com.seltadex.appinventor.viewmodels.ChannelsViewModel",
          "com.seltadex.appinventor.viewmodels.ViewModelPlayer",
          "com.seltadex.appinventor.viewmodels.ViewModelSplash");

      ViewWithFragmentCBuilder viewModelBuilder = new ViewWithFragmentCBuilder(appComponent, activityRetainedC);

      return new ViewModelFactories.FactoryInputs(application, viewModelKeys, viewModelBuilder);

    }

    @Override

    public FragmentComponentBuilder d() {

      return new FragmentCBuilder(appComponent, activityRetainedC, self);

    }

    @Override

    public void injectMainActivity(MainActivity mainActivity) {

      // Only adManager is injected, taken from the root clientProvider.
      mainActivity.adManager = appComponent.clientProvider.get();

    }

    @Override

    public void injectSplash(Splash splash) {

    }

  }

  /**
   * Activity-retained component that builds activity components and holds one wrapped lifecycle
   * provider.
   */
  public static final class ActivityRetainedC extends FragmentBase {
    public final ActivityRetainedC self = this;

    public final AppComponent appComponent;

    public InstanceProvider activityRetainedLifecycleProvider;

    private ActivityRetainedC(AppComponent appComponent) {
      this.appComponent = appComponent;
      // Wrapped in CachingProvider the same way as the root providers; LifecycleProvider itself
      // ignores its arguments and builds a new object on every get().
      InstanceProvider lifecycleSource = new LifecycleProvider<>(appComponent, this, 0);
      this.activityRetainedLifecycleProvider = !(lifecycleSource instanceof CachingProvider)
          ? new CachingProvider<>(lifecycleSource) : lifecycleSource;
    }

    @Override

    public ActivityComponentBuilder a() {

      return new ActivityCBuilder(appComponent, self);

    }

    @Override

    public RetainedLifecycle b() {

      // The cast is needed because the provider field has a raw type.
      return (RetainedLifecycle) activityRetainedLifecycleProvider.get();

    }

    public static final class LifecycleProvider<T> implements InstanceProvider<T> {
      public LifecycleProvider(AppComponent appComponent, ActivityRetainedC activityRetainedC, int id) {

      }

      @Override

      public T get() {

        return (T) new dagger.hilt.android.internal.managers.c_2.d();

      }

    }

  }

  /**
   * Root provider chosen by id: 0 gives a MainActivityHelper, 1 the Client proxy and 2 the
   * ServiceFactory; other ids throw AssertionError. Every get() builds a new object, so any
   * sharing comes only from the CachingProvider wrappers in the root constructor.
   */
  public static final class SwitchingProvider<T> implements InstanceProvider<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {

      this.appComponent = appComponent;

      this.id = id;

    }

    @Override

    public T get() {

      switch (id) {

        case 0:

        return (T) new MainActivityHelper();

        case 1: {

        // Builds the Client interface proxy on top of the shared service factory
        ServiceFactory serviceFactory = appComponent.retrofitProvider.get();
        // Client must be an interface before the hierarchy check and proxy creation run.
        if (!Client.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over Client and every interface it extends, rejecting any that
        // declares type parameters. If Client extended a generic Base<T>, the message would name
        // Base and add that it is an interface of Client; when Client itself is generic, that
        // clause is left out.
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(Client.class);
        while (!deque.isEmpty()) {
          Class<?> candidate = deque.removeFirst();
          if (candidate.getTypeParameters().length != 0) {
            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
            builder.append(candidate.getName());
            if (candidate != Client.class) {
              builder.append(" which is an interface of ");
              builder.append(Client.class.getName());
            }
            throw new IllegalArgumentException(builder.toString());
          }
          Collections.addAll(deque, candidate.getInterfaces());
        }
        Object client = serviceFactory.create(Client.class);
        return (T) client;

        }

        case 2: {

        // Assembles the HTTP service factory with JSON conversion and default call adapters
        ArrayList converterFactories = new ArrayList<>();
        WebUrl baseUrl = WebUrl.get("https://streamhost.example/api/");
        List<String> pathSegments = baseUrl.pathSegments;
        // A base URL that ends in a slash has an empty last path segment. A path of /api/ splits
        // into api plus an empty segment and passes, while /api gives only api and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
          throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Each call of api.Client takes its full URL, built from "api_url", with @Url.
        JsonMapper mapper = new JsonMapper();
        converterFactories.add(new JsonConverterFactory(mapper));
        // The HttpClient comes from a default Builder, and its underlying client is handed to
        // Retrofit.
        HttpClient httpClient = new HttpClient(new HttpClient.Builder());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl.url).client(httpClient.client);
        // The list holds only the JSON converter, so that is the one converter registered.
        for (Object converterFactory : converterFactories) {
          retrofitBuilder.addConverterFactory((Converter.Factory) converterFactory);
        }
        ServiceFactory serviceFactory = new ServiceFactory(retrofitBuilder.build());
        return (T) serviceFactory;

        }

        default: throw new AssertionError(id);

      }

    }

  }
}
