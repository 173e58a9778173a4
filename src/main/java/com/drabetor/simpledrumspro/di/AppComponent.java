package com.drabetor.simpledrumspro.di;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * Singleton root: AudioController and SoundPlayer are created once per component, every other
 * binding on each request.
 */
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityModule.class})
@Singleton
public interface AppComponent extends AndroidInjector {

   void inject(ApplicationLessInjection applicationLessInjection);

   @Override
   void inject(Object instance);
}
