/*
 * Builder for the app component: context() keeps the given Context, throws on null through
 * Preconditions, and returns the builder itself for chaining.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppComponentBuilderImpl implements AppComponentBuilder {
  public Context context;

	private AppComponentBuilderImpl() {
	}

  @Override
  public AppComponentBuilder context(Context context) {
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  public AppComponentBuilderImpl(int ignored) {
    this();
  }
}
