/*
 * Registers TaskNewActivity in the injector map; its factory builds a subcomponent seeded with the
 * activity, and TaskNewModule plus the app component's bindings satisfy the activity's @Inject
 * members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.TaskNewModule;
import com.brivotia.game.module.task.tasknew.TaskNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds TaskNewActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent.class)
public abstract class ActivityModule_TaskNewActivity {
  private ActivityModule_TaskNewActivity() {
  }

  /**
   * Generated by Dagger from this declaration.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskNewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskNewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TaskNewModule.class)
  @ActivityScope
  public interface TaskNewActivitySubcomponent extends AndroidInjector<TaskNewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskNewActivity> {
    }
  }
}
