/*
 * Registers MMDevMainAct for dagger.android injection: the dispatching injector finds the factory
 * under its exact class, creates this subcomponent around the activity, and injects it from
 * SimpleActivityModule and parent bindings.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.devil.activity.MMDevMainAct;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds MMDevMainAct's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_MMDevMainAct.MMDevMainActSubcomponent.class)
public abstract class ActivityModule_MMDevMainAct {
  private ActivityModule_MMDevMainAct() {
  }

  @Binds
  @IntoMap
  @ClassKey(MMDevMainAct.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MMDevMainActSubcomponent.Factory builder);

  /**
   * Scoped bindings here live for one subcomponent, which is rebuilt on each injection of the
   * activity.
   */
  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface MMDevMainActSubcomponent extends AndroidInjector<MMDevMainAct> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MMDevMainAct> {
    }
  }
}
