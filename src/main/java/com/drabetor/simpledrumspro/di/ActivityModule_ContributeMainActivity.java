/*
 * Lets Dagger inject MainActivity. It declares a subcomponent for the activity and binds its
 * factory into the AndroidInjector factory map under the MainActivity class.
 */
package com.drabetor.simpledrumspro.di;

import com.drabetor.simpledrumspro.activities.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    /**
     * The entry is keyed by the exact class, so injection of MainActivity finds this factory
     * through the dispatching injector.
     */
    @ClassKey(MainActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    private ActivityModule_ContributeMainActivity() {
    }
}
