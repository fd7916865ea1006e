/*
 * Registers CloudGameActivity with dagger.android. The @Binds method puts the subcomponent factory
 * into the injector map under the activity's class key. The subcomponent, in ActivityScope,
 * injects the activity from CloudGameActivityModule when the activity is looked up by its class.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.CloudGameActivityModule;
import com.brivotia.game.module.room.cloud.CloudGameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds CloudGameActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent.class)
public abstract class ActivityModule_CloudGameActivity {
  /**
   * The constructor is private; Dagger reads this class as a module and never creates it.
   */
  private ActivityModule_CloudGameActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CloudGameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloudGameActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CloudGameActivityModule.class)
  @ActivityScope
  public interface CloudGameActivitySubcomponent extends AndroidInjector<CloudGameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloudGameActivity> {
    }
  }
}
