/*
 * Provider whose get() builds a new BaseActivity subcomponent factory on every call, passing the
 * component's appComponentImpl field and null.
 */
package com.drabetor.simpledrumspro.di;

import javax.inject.Provider;

public final class BaseActivitySubcomponentFactoryProvider
    implements Provider {
  public final DaggerAppComponent$AppComponentImpl appComponentImpl;

  public BaseActivitySubcomponentFactoryProvider(DaggerAppComponent$AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public Object get() {
    return new DaggerAppComponent$BaseActivitySubcomponentFactory(appComponentImpl.appComponentImpl, null);
  }
}
