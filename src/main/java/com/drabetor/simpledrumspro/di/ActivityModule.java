package com.drabetor.simpledrumspro.di;

import dagger.Module;

/**
 * Declares no bindings of its own; AppComponent lists it by class.
 */
@Module
public abstract class ActivityModule {
}
