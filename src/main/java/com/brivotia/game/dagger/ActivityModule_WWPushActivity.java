/*
 * Lets WWPushActivity receive its dependencies through dagger.android: the mapped factory creates
 * a subcomponent bound to the activity, and GameRoomModule plus the app component fill its @Inject
 * members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.GameRoomModule;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds WWPushActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_WWPushActivity.WWPushActivitySubcomponent.class)
public abstract class ActivityModule_WWPushActivity {
  private ActivityModule_WWPushActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WWPushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWPushActivitySubcomponent.Factory builder);

  /**
   * Uses the same GameRoomModule as the MMCCowActivity, MMGemActivity and MMBallActivity
   * subcomponents, yet scoped instances are never shared between them.
   */
  @Subcomponent(modules = GameRoomModule.class)
  @ActivityScope
  public interface WWPushActivitySubcomponent extends AndroidInjector<WWPushActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWPushActivity> {
    }
  }
}
