package com.drabetor.simpledrumspro.di;

public abstract class AppComponentInjector {
    /**
     * The cast is unchecked; any target that is not an ApplicationLessInjection throws
     * ClassCastException.
     */
    public static void injectApplicationLessInjection(AppComponent component, Object target) {
        component.inject((com.drabetor.simpledrumspro.di.ApplicationLessInjection) target);
    }
}
