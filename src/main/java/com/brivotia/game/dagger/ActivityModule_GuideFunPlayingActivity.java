/*
 * Registers GuideFunPlayingActivity with the injector map: on injection, a new subcomponent is
 * created around the activity and supplies its members from SimpleActivityModule and the app
 * component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.wwpush.activity.GuideFunPlayingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds GuideFunPlayingActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent.class)
public abstract class ActivityModule_GuideFunPlayingActivity {
  private ActivityModule_GuideFunPlayingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GuideFunPlayingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuideFunPlayingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface GuideFunPlayingActivitySubcomponent extends AndroidInjector<GuideFunPlayingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuideFunPlayingActivity> {
    }
  }
}
