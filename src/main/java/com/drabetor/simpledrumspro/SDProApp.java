/*
 * Application class that loads the native library "native-sd-pro-realm" in onCreate and then
 * publishes itself through the static instance field. Its native methods return strings, and
 * getNativeKey joins four of them in the fixed order B, V, U, Z; that order decides the resulting
 * key.
 */
package com.drabetor.simpledrumspro;

import appbase.BaseApplication;

import nativeloader.NativeLibraryLoader;

public class SDProApp extends BaseApplication {

    public static boolean isResumed;
    public static boolean isSoundSuppressed;

    public native String stringBJNI();

    public native String stringUJNI();

    public native String stringVJNI();

    public native String stringZJNI();

    public native static String stringJNI();

    public native static String stringKNI();

    public final String getNativeKey() {
        return stringBJNI() + stringVJNI() + stringUJNI() + stringZJNI();
    }

    public static SDProApp instance;

    @Override
    public final void onCreate() {
        super.onCreate();

        NativeLibraryLoader lib = new NativeLibraryLoader();

        NativeLibraryLoader.log("Beginning load of %s...", "native-sd-pro-realm");

        // load the library
        lib.loadLibrary(this,"native-sd-pro-realm",null);

        // Set after loadLibrary, so code that reaches the app through instance, such as
        // BaseActivity.handlePurchases, runs only after the library load was attempted.
        instance = this;
    }
}
