/*
 * Lets MainActivity be injected through dagger.android: its class key selects the factory below,
 * which creates a subcomponent bound to the activity and fills its members from MainActivityModule
 * and the app component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.MainActivity;
import com.brivotia.game.dagger.module.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds MainActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_MainActivity {
  private ActivityModule_MainActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Unscoped, so any binding MainActivityModule declares must carry no scope and is built anew per
   * request.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
