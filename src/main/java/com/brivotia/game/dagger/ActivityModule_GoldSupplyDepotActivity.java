/*
 * Gives GoldSupplyDepotActivity its own injector: the class-keyed entry below hands the app's
 * dispatching injector a factory whose subcomponent injects the activity using
 * GoldSupplyDepotActivityModule and inherited parent bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.GoldSupplyDepotActivityModule;
import com.brivotia.game.module.task.tasknew.GoldSupplyDepotActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds GoldSupplyDepotActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent.class)
public abstract class ActivityModule_GoldSupplyDepotActivity {
  private ActivityModule_GoldSupplyDepotActivity() {
  }

  /**
   * Dagger writes the body; binding the same class key twice in one component stops compilation
   * with a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(GoldSupplyDepotActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoldSupplyDepotActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GoldSupplyDepotActivityModule.class)
  public interface GoldSupplyDepotActivitySubcomponent extends AndroidInjector<GoldSupplyDepotActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoldSupplyDepotActivity> {
    }
  }
}
