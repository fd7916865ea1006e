/*
 * Gives PushTowerActivity an entry in the injector map; the mapped factory creates this
 * subcomponent with the activity bound and injects it from SimpleActivityModule together with the
 * app component's bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds PushTowerActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent.class)
public abstract class ActivityModule_PushTowerActivity {
  private ActivityModule_PushTowerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PushTowerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushTowerActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface PushTowerActivitySubcomponent extends AndroidInjector<PushTowerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushTowerActivity> {
    }
  }
}
