/*
 * Supplies MMGemActivity's injector: the factory bound under its class creates a subcomponent
 * holding the activity, whose @Inject members are then satisfied by GameRoomModule and the app
 * component.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.GameRoomModule;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds MMGemActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_MMGemActivity.MMGemActivitySubcomponent.class)
public abstract class ActivityModule_MMGemActivity {
  private ActivityModule_MMGemActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MMGemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MMGemActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GameRoomModule.class)
  @ActivityScope
  public interface MMGemActivitySubcomponent extends AndroidInjector<MMGemActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MMGemActivity> {
    }
  }
}
