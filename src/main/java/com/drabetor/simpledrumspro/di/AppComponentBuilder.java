/*
 * Dagger component builder that binds a supplied Android Context instance.
 */
package com.drabetor.simpledrumspro.di;

import android.content.Context;

import dagger.BindsInstance;

public interface AppComponentBuilder {
    @BindsInstance
    AppComponentBuilder context(Context context);
}
