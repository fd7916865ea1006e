/*
 * Lets dagger.android inject PushVideoGuideActivity: the dispatching injector finds the factory
 * under the activity's exact class, creates this subcomponent with the activity bound, and uses
 * SimpleActivityModule and parent bindings to fill its members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds PushVideoGuideActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent.class)
public abstract class ActivityModule_PushVideoGuideActivity {
  private ActivityModule_PushVideoGuideActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PushVideoGuideActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushVideoGuideActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings inside are shared only within this subcomponent instance, never with the other
   * screens that reuse SimpleActivityModule.
   */
  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface PushVideoGuideActivitySubcomponent extends AndroidInjector<PushVideoGuideActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushVideoGuideActivity> {
    }
  }
}
