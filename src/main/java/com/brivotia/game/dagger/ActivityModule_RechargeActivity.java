/*
 * Registers RechargeActivity in the class-keyed factory map; when the activity is injected, the
 * factory builds a subcomponent around it whose SimpleActivityModule and inherited bindings
 * satisfy its @Inject members.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.module.recharge.activity.RechargeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds RechargeActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_RechargeActivity.RechargeActivitySubcomponent.class)
public abstract class ActivityModule_RechargeActivity {
  private ActivityModule_RechargeActivity() {
  }

  /**
   * A subclass of RechargeActivity would not match this key, since lookup uses the exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(RechargeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RechargeActivitySubcomponent.Factory builder);

  /**
   * One instance per scoped binding per subcomponent.
   */
  @Subcomponent(modules = SimpleActivityModule.class)
  @ActivityScope
  public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RechargeActivity> {
    }
  }
}
