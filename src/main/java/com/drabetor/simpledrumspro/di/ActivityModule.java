package com.drabetor.simpledrumspro.di;

import dagger.Module;

/**
 * Declares no bindings of its own; AppComponent lists it by class, and it brings in the
 * contributor module of each injected activity.
 */
@Module(includes = {ActivityModule_ContributeMainActivity.class, ActivityModule_ContributeElectricActivity.class,
        ActivityModule_ContributeBaseActivity.class, ActivityModule_ContributeCustomSoundsActivity.class,
        ActivityModule_ContributeCustomSoundsElectricActivity.class})
public abstract class ActivityModule {
}
