/*
 * Process-wide holder for the Dagger component. The first getInstance builds an AppComponent
 * around the given context and injects the DispatchingAndroidInjector, which androidInjector then
 * hands out to activities.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Inject;

public class ApplicationLessInjection implements HasAndroidInjector {
   private static volatile ApplicationLessInjection instance = null;
   @Inject DispatchingAndroidInjector<Object> activityInjector;

   public ApplicationLessInjection(Context appContext) {
      AppComponentBuilderImpl builder = new AppComponentBuilderImpl(0);
      builder.context(appContext);
      // Fails here if the context is null, before the component is created.
      Preconditions.checkBuilderRequirement(builder.context, Context.class);
      DaggerAppComponent appComponent = new
              DaggerAppComponent(new AppModule(), builder.context);
      appComponent.inject(this);
   }

   public static ApplicationLessInjection getInstance(Context appContext) {
      // Double-checked on a volatile field; once an instance exists, any context passed in later
      // is ignored.
      if (instance == null) {
         synchronized(ApplicationLessInjection.class) {
            if (instance == null) {
               instance = new ApplicationLessInjection(appContext);
            }
         }
      }
      return instance;
   }

   @Override // dagger.android.HasAndroidInjector
   public AndroidInjector<Object> androidInjector() {
      return activityInjector;
   }

   public void clear() {
      // After clear, the next getInstance builds a fresh component; objects already injected keep
      // the dependencies they received.
      instance = null;
   }
}
