/*
 * Singleton-scoped Dagger component built from AndroidInjectionModule, AppModule and
 * ActivityModule. Its builder binds the given Context, which every AppModule provider takes.
 * inject(ApplicationLessInjection) fills that object's activityInjector.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityModule.class})
@Singleton
public interface AppComponent extends AndroidInjector {

   void inject(ApplicationLessInjection applicationLessInjection);

   @Component.Builder
   interface Builder {
      @BindsInstance
      Builder context(Context context);

      AppComponent build();
   }

   @Override
   void inject(Object instance);
}
