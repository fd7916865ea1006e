/*
 * Lets TaskActivity be injected: the entry below maps its class to a factory that creates this
 * subcomponent with the activity bound, and TaskActivityModule with parent bindings fills its
 * members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.TaskActivityModule;
import com.brivotia.game.module.task.TaskActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds TaskActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_TaskActivity.TaskActivitySubcomponent.class)
public abstract class ActivityModule_TaskActivity {
  private ActivityModule_TaskActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskActivitySubcomponent.Factory builder);

  /**
   * Carries no scope, so TaskActivityModule's bindings must be unscoped and are created fresh per
   * request.
   */
  @Subcomponent(modules = TaskActivityModule.class)
  public interface TaskActivitySubcomponent extends AndroidInjector<TaskActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskActivity> {
    }
  }
}
