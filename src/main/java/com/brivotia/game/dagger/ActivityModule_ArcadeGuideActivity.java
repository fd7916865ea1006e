/*
 * Registers ArcadeGuideActivity with dagger.android. The @Binds method maps the activity's class
 * key to its subcomponent factory in the injector map. The subcomponent, in ActivityScope, injects
 * the activity from ArcadeGuideModule, so bindings declared there live as long as that
 * subcomponent.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.ArcadeGuideModule;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds ArcadeGuideActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent.class)
public abstract class ActivityModule_ArcadeGuideActivity {
  /**
   * The constructor is private; Dagger only reads the annotations on this class.
   */
  private ActivityModule_ArcadeGuideActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ArcadeGuideActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArcadeGuideActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ArcadeGuideModule.class)
  @ActivityScope
  public interface ArcadeGuideActivitySubcomponent extends AndroidInjector<ArcadeGuideActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArcadeGuideActivity> {
    }
  }
}
