/*
 * Registers MMBallActivity in the class-keyed injector map; the stored factory creates a
 * subcomponent around that activity and injects it using GameRoomModule and the parent component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.GameRoomModule;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds MMBallActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_MagicBallAct.MMBallActivitySubcomponent.class)
public abstract class ActivityModule_MagicBallAct {
  private ActivityModule_MagicBallAct() {
  }

  /**
   * The key is MMBallActivity, so the lookup succeeds only for instances of exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(MMBallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MMBallActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GameRoomModule.class)
  @ActivityScope
  public interface MMBallActivitySubcomponent extends AndroidInjector<MMBallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MMBallActivity> {
    }
  }
}
