/*
 * Lets Dagger inject ElectricActivity. It declares an AndroidInjector subcomponent for the
 * activity and binds the subcomponent's factory into the injector map with ElectricActivity as
 * key.
 */
package com.drabetor.simpledrumspro.di;

import com.drabetor.simpledrumspro.activities.ElectricActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeElectricActivity.ElectricActivitySubcomponent.class)
public abstract class ActivityModule_ContributeElectricActivity {

    @Subcomponent
    public interface ElectricActivitySubcomponent extends AndroidInjector<ElectricActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ElectricActivity> {
        }
    }

    @ClassKey(ElectricActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ElectricActivitySubcomponent.Factory factory);

    private ActivityModule_ContributeElectricActivity() {
    }
}
