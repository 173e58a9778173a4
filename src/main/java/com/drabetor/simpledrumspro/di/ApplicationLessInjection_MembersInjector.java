/*
 * Sets the activityInjector field of an ApplicationLessInjection from a Provider of
 * DispatchingAndroidInjector. injectMembers calls the provider's get() once per call and hands the
 * result to the static injectActivityInjector. Callers that already hold an injector can call
 * injectActivityInjector directly. create is a static factory that does the same as the
 * constructor.
 */
package com.drabetor.simpledrumspro.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApplicationLessInjection_MembersInjector implements MembersInjector<ApplicationLessInjection> {
  /**
   * Only read inside injectMembers, so each injection asks the provider again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  public ApplicationLessInjection_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<ApplicationLessInjection> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider) {
    return new ApplicationLessInjection_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(ApplicationLessInjection instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  @InjectedFieldSignature("com.drabetor.simpledrumspro.di.ApplicationLessInjection.activityInjector")
  public static void injectActivityInjector(ApplicationLessInjection instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
