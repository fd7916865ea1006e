/*
 * Registers AboutUsActivity with dagger.android. The @Binds method puts the subcomponent's factory
 * into the injector map under the activity's class key. That subcomponent, in ActivityScope,
 * builds the activity's injector from AboutUsActivityModule, and the map entry is found by the
 * activity's class when it is injected.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.AboutUsActivityModule;
import com.brivotia.game.module.aboutus.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds AboutUsActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class ActivityModule_AboutUsActivity {
  /**
   * The constructor is private; Dagger only reads this class as a module and never instantiates
   * it.
   */
  private ActivityModule_AboutUsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutUsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AboutUsActivityModule.class)
  @ActivityScope
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsActivity> {
    }
  }
}
