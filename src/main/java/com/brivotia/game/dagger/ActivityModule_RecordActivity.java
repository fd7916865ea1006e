/*
 * Connects RecordActivity to dagger.android: the factory under its class key creates a
 * subcomponent seeded with the activity, which then injects it from SimpleActivityModule and the
 * app component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.profile.record.RecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds RecordActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_RecordActivity.RecordActivitySubcomponent.class)
public abstract class ActivityModule_RecordActivity {
  private ActivityModule_RecordActivity() {
  }

  /**
   * Body generated by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface RecordActivitySubcomponent extends AndroidInjector<RecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordActivity> {
    }
  }
}
