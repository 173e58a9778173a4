// Stand-in for dagger.android's AndroidInjectionModule: the module a component lists so that
// its injector maps exist; the generated component in the tree builds those maps itself.
package dagger.android;

import dagger.Module;

@Module
public abstract class AndroidInjectionModule {
    private AndroidInjectionModule() {
    }
}
