/*
 * Lets Dagger inject CustomSoundsActivity. It declares a subcomponent for that activity and adds
 * the subcomponent's factory to the AndroidInjector factory map, keyed by the CustomSoundsActivity
 * class.
 */
package com.drabetor.simpledrumspro.di;

import com.drabetor.simpledrumspro.activities.CustomSoundsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCustomSoundsActivity.CustomSoundsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCustomSoundsActivity {

    @Subcomponent
    public interface CustomSoundsActivitySubcomponent extends AndroidInjector<CustomSoundsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CustomSoundsActivity> {
        }
    }

    /**
     * The key is matched against the injected object's exact class. A second binding with the same
     * key makes Dagger reject the map as a duplicate.
     */
    @ClassKey(CustomSoundsActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomSoundsActivitySubcomponent.Factory factory);

    private ActivityModule_ContributeCustomSoundsActivity() {
    }
}
