/*
 * Lets RedPacketDetailActivity be injected: its map entry supplies a factory that creates this
 * subcomponent around the activity, and RedPacketDetailActivityModule together with the enclosing
 * component's bindings provides every dependency it requests.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.RedPacketDetailActivityModule;
import com.brivotia.game.module.recharge.activity.RedPacketDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds RedPacketDetailActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent.class)
public abstract class ActivityModule_RedPacketDetailActivity {
  private ActivityModule_RedPacketDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RedPacketDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedPacketDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RedPacketDetailActivityModule.class)
  @ActivityScope
  public interface RedPacketDetailActivitySubcomponent extends AndroidInjector<RedPacketDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedPacketDetailActivity> {
    }
  }
}
