/*
 * Gives TaskNewListActivity its injector: the factory under its class key creates this
 * subcomponent holding the activity, whose @Inject members TaskNewListModule and the enclosing
 * component then satisfy.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.TaskNewListModule;
import com.brivotia.game.module.task.tasknew.TaskNewListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds TaskNewListActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent.class)
public abstract class ActivityModule_TaskNewListActivity {
  private ActivityModule_TaskNewListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TaskNewListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskNewListActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in TaskNewListModule are shared within this subcomponent only, which is
   * created anew on each injection of the activity.
   */
  @Subcomponent(modules = TaskNewListModule.class)
  @ActivityScope
  public interface TaskNewListActivitySubcomponent extends AndroidInjector<TaskNewListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskNewListActivity> {
    }
  }
}
