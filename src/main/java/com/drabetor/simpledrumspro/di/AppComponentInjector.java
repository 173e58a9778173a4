package com.drabetor.simpledrumspro.di;

public abstract class AppComponentInjector {
    /**
     * The cast is unchecked; any arg that is not an ApplicationLessInjection throws
     * ClassCastException.
     */
    public static void injectApplicationLessInjection(AppComponent builder, Object arg) {
        builder.inject((com.drabetor.simpledrumspro.di.ApplicationLessInjection) arg);
    }
}
