// Stand-in for dagger.android's HasAndroidInjector: an object that hands out the injector.
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
