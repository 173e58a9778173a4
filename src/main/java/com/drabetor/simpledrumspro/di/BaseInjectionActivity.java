/*
 * Base activity that injects itself before its superclass onCreate runs. A subclass returning true
 * from shouldResetInjector gets the shared ApplicationLessInjection instance cleared first. The
 * injector is then fetched from that instance, and a null injector stops creation with a
 * NullPointerException.
 */
package com.drabetor.simpledrumspro.di;

import android.os.Bundle;

import dagger.android.AndroidInjector;

import appcompat.AppCompatActivity;

public abstract class BaseInjectionActivity extends AppCompatActivity {

    public abstract boolean shouldResetInjector();


    @Override
    public void onCreate(Bundle savedInstanceState) {
            if(shouldResetInjector()) {
        ApplicationLessInjection.getInstance(getApplicationContext()).clear();
            }
        AndroidInjector<Object> injector =
            ApplicationLessInjection.getInstance(getApplicationContext()).androidInjector();
        if (injector == null) {
          throw new NullPointerException(
              "ApplicationlessInjection.activityInjector() returned null");
        }
        injector.inject(this);

        super.onCreate(savedInstanceState);

    }

}
