/*
 * Registers AndroidOPermissionActivity with dagger.android. The @Binds method places the
 * subcomponent factory in the injector map keyed by the activity's class. The subcomponent, in
 * ActivityScope, injects the activity using the shared SimpleActivityModule rather than a
 * dedicated module.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.version.AndroidOPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds AndroidOPermissionActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent.class)
public abstract class ActivityModule_AndroidOPermissionActivity {
  /**
   * The constructor is private; the class only serves as a Dagger module declaration.
   */
  private ActivityModule_AndroidOPermissionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AndroidOPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AndroidOPermissionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface AndroidOPermissionActivitySubcomponent extends AndroidInjector<AndroidOPermissionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AndroidOPermissionActivity> {
    }
  }
}
