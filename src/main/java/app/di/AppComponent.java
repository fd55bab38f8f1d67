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

import app.ads.AdStateHolder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Application-scoped graph; its three providers are cached so each object is built at most once
 * per component.
 */
public final class AppComponent extends ActivityRetainedBase {
  public final AppComponent self = this;

  public final ApplicationContextModule appModule;

  public Provider<AdStateHolder> clientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<Client> apiProvider;

  public AppComponent(ApplicationContextModule appModuleParam) {
    this.appModule = appModuleParam;

    // Ids are SwitchingProvider case numbers: 0 helper, 1 Client proxy, 2 service factory.
    Provider clientSource = new SwitchingProvider<>(this, 0);
    // Wrapping in CachingProvider makes the helper a singleton; the instanceof check avoids double
    // wrapping.
    clientProvider = !(clientSource instanceof DoubleCheck) ? DoubleCheck.provider(clientSource) : clientSource;
    Provider retrofitSource = new SwitchingProvider<>(this, 2);
    retrofitProvider = !(retrofitSource instanceof DoubleCheck) ? DoubleCheck.provider(retrofitSource) : retrofitSource;
    // The Client provider reads retrofitProvider lazily in get(), so creating it before that field
    // is set is harmless.
    Provider apiSource = new SwitchingProvider<>(this, 1);
    apiProvider = !(apiSource instanceof DoubleCheck) ? DoubleCheck.provider(apiSource) : apiSource;

  }

  /**
   * Reads the URL on every call, so a changed "api_url" preference takes effect for view models
   * created afterwards.
   */
  public static String provideApiUrl(AppComponent appComponent) {

    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    // Falls back to the built-in URL when the preference is absent.
    String apiUrl = context.getSharedPreferences("rtstv", 0).getString("api_url", "https://streamhost.example/api/");
    Objects.requireNonNull(apiUrl);
    return apiUrl;

  }

  @Override

  public void inject(App app) {

  }

  @Override

  public ServiceComponentBuilder serviceComponentBuilder() {

    return new ViewModelCBuilder(self);

  }

  @Override

  public Set<Boolean> contextFixFlags() {

    // No context-fix flags are contributed, so the set is always empty.
    return ImmutableSet.of();

  }

  @Override

  public ActivityRetainedComponentBuilder retainedComponentBuilder() {

    return new ServiceCBuilder(self);

  }

  /**
   * Builds the activity-retained component (handed out by retainedComponentBuilder()).
   */
  public static final class ServiceCBuilder implements ActivityRetainedComponentBuilder {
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
   * Builds the service component (handed out by serviceComponentBuilder()).
   */
  public static final class ViewModelCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final AppComponent appComponent;

    private ViewModelCBuilder(AppComponent appComponent) {

      this.appComponent = appComponent;

    }

    @Override

    public ServiceComponentBuilder service(Service service) {

      this.service = service;

      return this;

    }

    @Override

    public ServiceComponent build() {

      Objects.requireNonNull(service, "service must be set");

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

      this.savedStateHandle = Objects.requireNonNull(handle);

      return this;

    }

    @Override

    public ViewModelComponent build() {

      Objects.requireNonNull(savedStateHandle, "savedStateHandle must be set");

      return new ViewModelCImpl(appComponent, activityRetainedC, savedStateHandle);

    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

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

      this.fragment = Objects.requireNonNull(fragment);

      return this;

    }

    @Override

    public FragmentComponent build() {

      Objects.requireNonNull(fragment, "fragment must be set");

      return new FragmentCImpl(appComponent, activityRetainedC, activityC, fragment);

    }

  }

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

  public static final class PushServiceCImpl extends ServiceComponentBase {
    public PushServiceCImpl(AppComponent appComponent, Service service) {

    }

    @Override

    public void injectPushService(PushService pushService) {

      // do nothing

    }

  }

  /**
   * View-model scope: one per saved-state handle; providers are not cached, so each get() builds a
   * new view model.
   */
  public static final class ViewModelCImpl extends FragmentComponentBase {
    public final ViewModelCImpl self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    public final SavedStateHandle savedStateHandle;

    public Provider<ChannelsViewModel> channelsViewModelProvider;

    public Provider<ViewModelPlayer> viewModelPlayerProvider;

    public Provider<ViewModelSplash> viewModelSplashProvider;

    private ViewModelCImpl(AppComponent appComponent, ActivityRetainedC activityRetainedC, SavedStateHandle savedStateHandle) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

      this.savedStateHandle = savedStateHandle;

      channelsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedC, this, 0);

      viewModelPlayerProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedC, this, 1);

      viewModelSplashProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedC, this, 2);

    }

    /**
     * Builds a fresh Repository per call while sharing the single application-wide Client.
     */
    public static Repository createRepository(ViewModelCImpl viewModelC) {

      Client client = viewModelC.appComponent.apiProvider.get();

      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelC.appComponent.appModule);

      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");

      return new Repository(client, context);

    }

    /**
     * Keys are fully qualified class names; they must match the key set in
     * ActivityCImpl.getHiltInternalFactoryFactory.
     */
    @Override

    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {

      Provider<ViewModel> channels = (Provider) channelsViewModelProvider;

      Provider<ViewModel> player = (Provider) viewModelPlayerProvider;

      Provider<ViewModel> splash = (Provider) viewModelSplashProvider;

      // Three entries given as alternating key/value pairs.
      return ImmutableMap.of(
          "com.seltadex.appinventor.viewmodels.ChannelsViewModel", channels,
          "com.seltadex.appinventor.viewmodels.ViewModelPlayer", player,
          "com.seltadex.appinventor.viewmodels.ViewModelSplash", splash);

    }

    /**
     * Ids: 0 ChannelsViewModel, 1 ViewModelPlayer, 2 ViewModelSplash; any other id throws
     * AssertionError.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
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

        if (id != 0) {

          if (id != 1) {

            if (id != 2) {

              throw new AssertionError(this.id);

            }

            return (T) new ViewModelSplash(ViewModelCImpl.createRepository(this.viewModelC), appComponent.clientProvider.get());

          }

          return (T) new ViewModelPlayer(this.viewModelC.savedStateHandle, ViewModelCImpl.createRepository(this.viewModelC),
              AppComponent.provideApiUrl(appComponent));

        }

        return (T) new ChannelsViewModel(ViewModelCImpl.createRepository(this.viewModelC), this.viewModelC.savedStateHandle,
            AppComponent.provideApiUrl(appComponent));

      }

    }

  }

  public static final class FragmentCImpl extends MainComponentBase {
    public final ActivityCImpl activityC;

    public FragmentCImpl(AppComponent appComponent, ActivityRetainedC activityRetainedC, ActivityCImpl activityC,
        Fragment fragment) {

      this.activityC = activityC;

    }

    @Override

    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

      return activityC.getHiltInternalFactoryFactory();

    }

    @Override

    public void injectChannelsFragment(ChannelsFragment fragment) {

    }

    @Override

    public void injectPlayerFragment(PlayerFragment fragment) {

    }

  }

  public static final class ActivityCImpl extends ActivityBase {
    public final ActivityCImpl self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedC activityRetainedC;

    public ActivityCImpl(AppComponent appComponent, ActivityRetainedC activityRetainedC, Activity activity) {

      this.appComponent = appComponent;

      this.activityRetainedC = activityRetainedC;

    }

    @Override

    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

      // Only view models named here are routed to the injected factory.
      Set<String> viewModelKeys = ImmutableSet.of("com.seltadex.appinventor.viewmodels.ChannelsViewModel",
          "com.seltadex.appinventor.viewmodels.ViewModelPlayer",
          "com.seltadex.appinventor.viewmodels.ViewModelSplash");

      ViewWithFragmentCBuilder viewModelBuilder = new ViewWithFragmentCBuilder(appComponent, activityRetainedC);

      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelBuilder);

    }

    @Override

    public FragmentComponentBuilder fragmentComponentBuilder() {

      return new FragmentCBuilder(appComponent, activityRetainedC, self);

    }

    @Override

    public void injectMainActivity(MainActivity mainActivity) {

      // Same cached MainActivityHelper instance for every activity.
      mainActivity.AssManger = appComponent.clientProvider.get();

    }

    @Override

    public void injectSplash(Splash splash) {

    }

  }

  /**
   * Survives configuration changes; its lifecycle object is cached, so
   * getActivityRetainedLifecycle() returns the same
   * instance every time.
   */
  public static final class ActivityRetainedC extends FragmentBase {
    public final ActivityRetainedC self = this;

    public final AppComponent appComponent;

    public Provider activityRetainedLifecycleProvider;

    private ActivityRetainedC(AppComponent appComponent) {
      this.appComponent = appComponent;
      Provider lifecycleSource = new LifecycleProvider<>(appComponent, this, 0);
      this.activityRetainedLifecycleProvider = !(lifecycleSource instanceof DoubleCheck)
          ? DoubleCheck.provider(lifecycleSource) : lifecycleSource;
    }

    @Override

    public ActivityComponentBuilder activityComponentBuilder() {

      return new ActivityCBuilder(appComponent, self);

    }

    @Override

    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {

      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();

    }

    public static final class LifecycleProvider<T> implements Provider<T> {
      public LifecycleProvider(AppComponent appComponent, ActivityRetainedC activityRetainedC, int id) {

      }

      @Override

      public T get() {

        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

      }

    }

  }

  /**
   * Dispatches on id to build application singletons; callers reach it only through
   * CachingProvider.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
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

        return (T) new AdStateHolder();

        case 1: {

        // Builds the Client interface proxy on top of the shared service factory
        Retrofit retrofit = appComponent.retrofitProvider.get();
        // The proxy below needs an interface; a class fails here.
        if (!Client.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over Client and all its super-interfaces, rejecting any generic one.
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
        // With eager validation every abstract method is parsed now rather than on first call;
        // default and static methods are skipped.
        Object client = retrofit.create(Client.class);
        return (T) client;

        }

        case 2: {

        // Assembles the HTTP service factory with JSON conversion and default call adapters
        // Service calls always use this fixed base URL, independent of the "api_url" preference.
        HttpUrl baseUrl = HttpUrl.get("https://streamhost.example/api/");
        List<String> pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty final path segment; relative endpoint paths resolve
        // wrongly without it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
          throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Each call of api.Client takes its full URL, built from "api_url", with @Url.
        Retrofit serviceFactory = new Retrofit.Builder().baseUrl(baseUrl)
            .client(new OkHttpClient()).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        return (T) serviceFactory;

        }

        default: throw new AssertionError(id);

      }

    }

  }
}
