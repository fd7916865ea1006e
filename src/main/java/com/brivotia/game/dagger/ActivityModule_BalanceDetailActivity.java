/*
 * Registers BalanceDetailActivity with dagger.android. The @Binds method stores the subcomponent
 * factory in the injector map under the activity's class key. The subcomponent, in ActivityScope,
 * builds the activity's injector from BalanceDetailActivityModule, and scoped bindings there are
 * shared only within that one subcomponent.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.dagger.module.BalanceDetailActivityModule;
import com.brivotia.game.module.recharge.activity.BalanceDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated-style contribution: binds BalanceDetailActivity's subcomponent factory into the injector map.
 */
@Module(subcomponents = ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent.class)
public abstract class ActivityModule_BalanceDetailActivity {
  /**
   * The constructor is private; the class only carries Dagger annotations.
   */
  private ActivityModule_BalanceDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BalanceDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BalanceDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BalanceDetailActivityModule.class)
  @ActivityScope
  public interface BalanceDetailActivitySubcomponent extends AndroidInjector<BalanceDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BalanceDetailActivity> {
    }
  }
}
