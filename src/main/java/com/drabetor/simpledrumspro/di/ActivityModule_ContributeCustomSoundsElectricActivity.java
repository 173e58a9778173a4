/*
 * Lets Dagger inject CustomSoundsElectricActivity. It declares a subcomponent whose factory
 * creates the activity's AndroidInjector, and binds that factory into the injector map under the
 * activity's class.
 */
package com.drabetor.simpledrumspro.di;

import com.drabetor.simpledrumspro.activities.CustomSoundsElectricActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCustomSoundsElectricActivity.CustomSoundsElectricActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCustomSoundsElectricActivity {

    @Subcomponent
    public interface CustomSoundsElectricActivitySubcomponent extends AndroidInjector<CustomSoundsElectricActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CustomSoundsElectricActivity> {
        }
    }

    /**
     * The map entry is what DispatchingAndroidInjector finds when this activity asks to be
     * injected; without it, injecting the activity fails because no factory is found for its
     * class.
     */
    @ClassKey(CustomSoundsElectricActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomSoundsElectricActivitySubcomponent.Factory factory);

    private ActivityModule_ContributeCustomSoundsElectricActivity() {
    }
}
