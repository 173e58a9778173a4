/*
 * Dagger factory for the ApplicationContext-qualified Context. Each get() reads the plain Context
 * from its provider and passes it through AppModule.bindContext, which returns it unchanged. The
 * static create and bindContext methods let a component build the factory or call the binding
 * directly.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.drabetor.simpledrumspro.di.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata
public final class AppModule_BindContextFactory implements Factory<Context> {
   private final AppModule module;
   private final Provider<Context> applicationContextProvider;

   public AppModule_BindContextFactory(AppModule module,
                                       Provider<Context> applicationContextProvider) {
      this.module = module;
      this.applicationContextProvider = applicationContextProvider;
   }

   @Override // javax.inject.Provider
   public Context get() {
      return bindContext(module, applicationContextProvider.get());
   }

   public static AppModule_BindContextFactory create(AppModule module,
                                                     Provider<Context> applicationContextProvider) {
      return new AppModule_BindContextFactory(module, applicationContextProvider);
   }

   public static Context bindContext(AppModule instance, Context application) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
      // null context fails here rather than where it is injected.
      return Preconditions.checkNotNullFromProvides(instance.bindContext(application));
   }
}
