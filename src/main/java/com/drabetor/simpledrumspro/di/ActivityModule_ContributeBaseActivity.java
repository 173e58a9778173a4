/*
 * Lets Dagger inject BaseActivity. It declares a subcomponent whose factory builds an
 * AndroidInjector for BaseActivity, and binds that factory into the injector map under the
 * BaseActivity class key.
 */
package com.drabetor.simpledrumspro.di;

import com.drabetor.simpledrumspro.activities.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBaseActivity {

    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BaseActivity> {
        }
    }

    /**
     * DispatchingAndroidInjector looks this map up by the exact runtime class, so a subclass of
     * BaseActivity does not match this entry.
     */
    @ClassKey(BaseActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory factory);

    private ActivityModule_ContributeBaseActivity() {
    }
}
