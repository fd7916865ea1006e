/*
 * Lets MMCCowActivity receive injections: the factory stored under its class key creates this
 * subcomponent with the activity bound, and GameRoomModule plus the app component's bindings fill
 * its @Inject members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.GameRoomModule;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds MMCCowActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent.class)
public abstract class ActivityModule_MMCCowActivity {
  private ActivityModule_MMCCowActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MMCCowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MMCCowActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GameRoomModule.class)
  @ActivityScope
  public interface MMCCowActivitySubcomponent extends AndroidInjector<MMCCowActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MMCCowActivity> {
    }
  }
}
