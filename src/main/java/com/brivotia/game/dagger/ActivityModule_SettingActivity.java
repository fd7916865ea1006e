/*
 * Gives SettingActivity a factory in the injector map: on injection it creates this subcomponent
 * with the activity bound and injects it from SimpleActivityModule and the parent graph.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds SettingActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_SettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityModule_SettingActivity {
  private ActivityModule_SettingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingActivity> {
    }
  }
}
