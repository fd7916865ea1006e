/*
 * Lets PayProcessActivity obtain its dependencies: the factory mapped to its class builds a
 * subcomponent seeded with the activity, and PayProcessActivityModule plus the enclosing graph
 * satisfy the activity's @Inject members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.PayProcessActivityModule;
import com.brivotia.game.module.pay.PayProcessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds PayProcessActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent.class)
public abstract class ActivityModule_PayProcessActivity {
  private ActivityModule_PayProcessActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PayProcessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayProcessActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PayProcessActivityModule.class)
  @ActivityScope
  public interface PayProcessActivitySubcomponent extends AndroidInjector<PayProcessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayProcessActivity> {
    }
  }
}
