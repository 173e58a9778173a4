/*
 * Builds the app's object graph from AppModule and an Android Context, and injects activities
 * through one subcomponent per activity class. The builder checks the context and constructs the
 * component, whose constructor runs initialize to wire every provider.
 * inject(ApplicationLessInjection) hands that object a DispatchingAndroidInjector backed by a map
 * from five activity classes to subcomponent factory providers. A lookup yields a fresh factory,
 * which makes a subcomponent whose inject writes a sound player, a Realm and, for the two
 * custom-sound screens, preferences into the activity. The sound player and audio controller are
 * cached for the component's life, while Realm and preferences come from the module on each
 * injection.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import com.drabetor.simpledrumspro.activities.BaseActivity;
import com.drabetor.simpledrumspro.activities.BaseActivity_MembersInjector;
import com.drabetor.simpledrumspro.activities.CustomSoundsActivity;
import com.drabetor.simpledrumspro.activities.CustomSoundsActivity_MembersInjector;
import com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity;
import com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity_MembersInjector;
import com.drabetor.simpledrumspro.activities.ElectricActivity;
import com.drabetor.simpledrumspro.activities.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.realm.Realm;

import audio.AudioController;

import prefs.AppPreferences;

import app.sound.SoundPlayer;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw (Provider) casts that let typed subcomponent factory
 * providers go into the map of AndroidInjector.Factory providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept with context so getRealm and getPrefs can call the module methods directly instead of
   * going through providers.
   */
  private final AppModule appModule;

  private final Context context;

  /**
   * One of five factory providers, each assigned in initialize and read only when the injector map
   * is built.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent.Factory> electricActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent.Factory> customSoundsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent.Factory> customSoundsElectricActivitySubcomponentFactoryProvider;

  /**
   * Used only as an input to the sound manager factory. Activities get their Realm from getRealm,
   * not from here.
   */
  private Provider<Realm> providesRealmProvider;

  /**
   * DoubleCheck-wrapped, so the first get() builds the audio controller and later calls return
   * that same object.
   */
  private Provider<AudioController> providesAudioManagerProvider;

  private Provider<SoundPlayer> providesSoundManagerProvider;

  /**
   * Wraps the context as a provider because the module factories take a Provider<Context>.
   */
  private Provider<Context> contextProvider;

  /**
   * Reached through AppComponentBuilder.build. The provider fields stay null until initialize
   * returns, so nothing here may be used before that.
   */
  DaggerAppComponent(AppModule appModuleParam, Context contextParam) {
    this.context = contextParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, contextParam);
  }

  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new dispatcher is built on each call. The second map is empty, so only the class-keyed map
   * below decides which factory serves an instance.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Sized for exactly five entries, one per activity class. BaseActivity has an entry of its own
    // alongside the other four. Adding an activity means a new put here and a larger size.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(ElectricActivity.class, (Provider) electricActivitySubcomponentFactoryProvider)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider)
        .put(CustomSoundsActivity.class, (Provider) customSoundsActivitySubcomponentFactoryProvider)
        .put(
            CustomSoundsElectricActivity.class,
            (Provider) customSoundsElectricActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Calls the module method on every injection of the two custom-sound activities, so no
   * preferences object is held by the component.
   */
  private AppPreferences getPrefs() {
    return AppModule_ProvidesPrefsFactory.providesPrefs(appModule, context);
  }

  /**
   * Calls the module directly rather than going through providesRealmProvider, so every activity
   * injection gets its own Realm.
   */
  private Realm getRealm() {
    return AppModule_ProvidesRealmFactory.providesRealm(appModule, context);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Context contextParam) {
    // Every get() returns a new, stateless factory. It reaches the component's providers and
    // getRealm through the enclosing instance.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.electricActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent.Factory
              get() {
            return new ElectricActivitySubcomponentFactory();
          }
        };
    this.baseActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
            return new BaseActivitySubcomponentFactory();
          }
        };
    this.customSoundsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent.Factory get() {
            return new CustomSoundsActivitySubcomponentFactory();
          }
        };
    this.customSoundsElectricActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent.Factory get() {
            return new CustomSoundsElectricActivitySubcomponentFactory();
          }
        };
    // Order matters because each provider below captures the ones assigned before it.
    // contextProvider must exist before the Realm provider, and both the Realm and audio providers
    // must exist before the sound manager provider. Moving an assignment later would hand null to
    // the factory that captures it.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Not wrapped in DoubleCheck, so every get() makes a new Realm.
    this.providesRealmProvider = AppModule_ProvidesRealmFactory.create(appModuleParam, contextProvider);
    // Built from the context alone and cached, so every sound manager request sees this one audio
    // controller.
    this.providesAudioManagerProvider = DoubleCheck.provider(AppModule_ProvidesAudioManagerFactory.create(appModuleParam, contextProvider));
    // Takes the context, the uncached Realm provider and the cached audio provider. DoubleCheck
    // makes the first get() build the sound manager and every later injection receive that same
    // instance.
    this.providesSoundManagerProvider = DoubleCheck.provider(AppModule_ProvidesSoundManagerFactory.create(appModuleParam, contextProvider, providesRealmProvider, providesAudioManagerProvider));
  }

  /**
   * Returns the same object it was given, after setting its activity injector to a newly built
   * dispatcher.
   */
  private ApplicationLessInjection injectApplicationLessInjection(
      ApplicationLessInjection instance) {
    ApplicationLessInjection_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(ApplicationLessInjection app) {
    injectApplicationLessInjection(app);
  }

  /**
   * The untyped entry point passes this component and the object on to AppComponentInjector, which
   * decides what is injected.
   */
  @Override
  public void inject(Object instance) {
    AppComponentInjector.injectApplicationLessInjection(this, instance);
  }

  /**
   * Gathers the one required input, the context, before a component can be built.
   */
  public static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Stays null until context() is called, and build checks it.
     */
    public Context appContext;

    private AppComponentBuilder() {}

    @Override
    public AppComponent.Builder context(Context context) {
      // A null context fails here with a NullPointerException instead of later at build.
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when context() was never called.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      // Each build makes its own AppModule and component, so two built components share no cached
      // sound player or audio controller.
      return new DaggerAppComponent(new AppModule(), appContext);
    }
  }

  /**
   * Inner class so the subcomponents it makes can reach the outer component's providers. The
   * private constructor lets only this component create it.
   */
  public final class MainActivitySubcomponentFactory
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {}

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // A null activity is rejected with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(mainActivity);
      // The subcomponent constructor keeps nothing. The activity is passed again to inject.
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  public final class ElectricActivitySubcomponentFactory
      implements ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent.Factory {
    private ElectricActivitySubcomponentFactory() {}

    @Override
    public ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent create(
        ElectricActivity electricActivity) {
      Preconditions.checkNotNull(electricActivity);
      return new ElectricActivitySubcomponentImpl(electricActivity);
    }
  }

  public final class BaseActivitySubcomponentFactory
      implements ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private BaseActivitySubcomponentFactory() {}

    @Override
    public ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent create(
        BaseActivity baseActivity) {
      Preconditions.checkNotNull(baseActivity);
      return new BaseActivitySubcomponentImpl(baseActivity);
    }
  }

  public final class CustomSoundsActivitySubcomponentFactory
      implements ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent.Factory {
    private CustomSoundsActivitySubcomponentFactory() {}

    @Override
    public ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent create(
        CustomSoundsActivity customSoundsActivity) {
      Preconditions.checkNotNull(customSoundsActivity);
      return new CustomSoundsActivitySubcomponentImpl(customSoundsActivity);
    }
  }

  public final class CustomSoundsElectricActivitySubcomponentFactory
      implements ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent.Factory {
    private CustomSoundsElectricActivitySubcomponentFactory() {}

    @Override
    public ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent create(
        CustomSoundsElectricActivity customSoundsElectricActivity) {
      Preconditions.checkNotNull(customSoundsElectricActivity);
      return new CustomSoundsElectricActivitySubcomponentImpl(customSoundsElectricActivity);
    }
  }

  public final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is discarded, because inject receives the instance it writes to.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {}

    private MainActivity injectMainActivity(MainActivity instance) {
      // The sound manager is the shared cached instance, while the Realm is newly made for each
      // injection.
      BaseActivity_MembersInjector.injectSoundManager(instance, providesSoundManagerProvider.get());
      BaseActivity_MembersInjector.injectRealm(instance, getRealm());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  public final class ElectricActivitySubcomponentImpl
      implements ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent {
    private ElectricActivitySubcomponentImpl(ElectricActivity electricActivity) {}

    private ElectricActivity injectElectricActivity(ElectricActivity instance) {
      // Same values and order as the MainActivity path: the shared sound manager first, then a
      // Realm from the module.
      BaseActivity_MembersInjector.injectSoundManager(instance, providesSoundManagerProvider.get());
      BaseActivity_MembersInjector.injectRealm(instance, getRealm());
      return instance;
    }

    @Override
    public void inject(ElectricActivity activity) {
      injectElectricActivity(activity);
    }
  }

  public final class BaseActivitySubcomponentImpl
      implements ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
    /**
     * Stores nothing. Injection for this key uses the same BaseActivity setters as the other
     * activity subcomponents.
     */
    private BaseActivitySubcomponentImpl(BaseActivity baseActivity) {}

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Same values and order as the MainActivity path: the shared sound manager first, then a
      // Realm from the module.
      BaseActivity_MembersInjector.injectSoundManager(instance, providesSoundManagerProvider.get());
      BaseActivity_MembersInjector.injectRealm(instance, getRealm());
      return instance;
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }
  }

  public final class CustomSoundsActivitySubcomponentImpl
      implements ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent {
    /**
     * Holds no state. The instance to fill arrives through inject.
     */
    private CustomSoundsActivitySubcomponentImpl(CustomSoundsActivity customSoundsActivity) {}

    private CustomSoundsActivity injectCustomSoundsActivity(CustomSoundsActivity instance) {
      // The order differs from the BaseActivity subtypes: the Realm is set first, then the sound
      // manager, then prefs. Prefs is a new value for each injection.
      CustomSoundsActivity_MembersInjector.injectRealm(instance, getRealm());
      // Writes through CustomSoundsActivity_MembersInjector rather than
      // BaseActivity_MembersInjector, sharing the same cached sound manager the other activities
      // receive.
      CustomSoundsActivity_MembersInjector.injectSoundManager(instance, providesSoundManagerProvider.get());
      CustomSoundsActivity_MembersInjector.injectPrefs(instance, getPrefs());
      return instance;
    }

    @Override
    public void inject(CustomSoundsActivity activity) {
      injectCustomSoundsActivity(activity);
    }
  }

  public final class CustomSoundsElectricActivitySubcomponentImpl
      implements ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent {
    /**
     * Holds no state. The instance to fill arrives through inject.
     */
    private CustomSoundsElectricActivitySubcomponentImpl(
        CustomSoundsElectricActivity customSoundsElectricActivity) {}

    private CustomSoundsElectricActivity injectCustomSoundsElectricActivity(
        CustomSoundsElectricActivity instance) {
      // Matches the CustomSoundsActivity order, Realm, then sound manager, then prefs, using this
      // class's own injector.
      CustomSoundsElectricActivity_MembersInjector.injectRealm(instance, getRealm());
      CustomSoundsElectricActivity_MembersInjector.injectSoundManager(instance, providesSoundManagerProvider.get());
      // Another module call, so this activity's preferences object is separate from the one
      // CustomSoundsActivity receives.
      CustomSoundsElectricActivity_MembersInjector.injectPrefs(instance, getPrefs());
      return instance;
    }

    @Override
    public void inject(CustomSoundsElectricActivity activity) {
      // Runs the three writes and discards the returned instance, which is the same object passed
      // in.
      injectCustomSoundsElectricActivity(activity);
    }
  }
}
